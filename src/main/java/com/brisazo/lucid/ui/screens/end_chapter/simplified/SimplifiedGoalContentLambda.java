/*
 * A Kotlin Function2 that captures the nine arguments of one SimplifiedGoalScreen call so the same
 * call can be made again with a new composer. invoke casts its first argument to r0.k_2, unboxes
 * the second as an int, and passes both after the captured values, returning whatever
 * SimplifiedGoalScreen returns.
 */
package com.brisazo.lucid.ui.screens.end_chapter.simplified;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SimplifiedGoalContentLambda implements Function2 {

    public final String title;

    public final String subtitle;

    public final int count;

    public final String label;

    public final gi.a_2 progress;

    public final boolean enabled;

    public final long color;

    public final Function0 onClick;

    public final int changed;

    public SimplifiedGoalContentLambda(String title, String subtitle, int count, String label, gi.a_2 progress, boolean enabled, long color, Function0 onClick, int changed) {
        this.title = title;
        this.subtitle = subtitle;
        this.count = count;
        this.label = label;
        this.progress = progress;
        this.enabled = enabled;
        this.color = color;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        r0.k_2 composer = (r0.k_2) obj;
        // The second argument must be a non-null Integer; null fails unboxing and any other type
        // fails the cast.
        int iIntValue = ((Integer) obj2).intValue();
        return SimplifiedGoalScreenKt.SimplifiedGoalScreen(this.title, this.subtitle, this.count, this.label, this.progress, this.enabled, this.color, this.onClick, this.changed, composer, iIntValue);
    }
}
