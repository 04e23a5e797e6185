/*
 * Function2 capturing the six arguments of an XpCounter call: a list, two ints, a long, a boolean
 * and changed. invoke casts the first argument to the composer type, unboxes the second, and
 * passes all eight to ExperienceScreenKt.XpCounter.
 */
package com.brisazo.lucid.ui.screens.experience;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class ExperienceListLambda implements Function2 {

    public final List items;

    public final int count;

    public final int total;

    public final long color;

    public final boolean enabled;

    public final int changed;

    public ExperienceListLambda(List items, int count, int total, long color, boolean enabled, int changed) {
        this.items = items;
        this.count = count;
        this.total = total;
        this.color = color;
        this.enabled = enabled;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        r0.k_2 composer = (r0.k_2) obj;
        // A null or non-Integer second argument throws before XpCounter is reached.
        int iIntValue = ((Integer) obj2).intValue();
        return ExperienceScreenKt.XpCounter(this.items, this.count, this.total, this.color, this.enabled, this.changed, composer, iIntValue);
    }
}
