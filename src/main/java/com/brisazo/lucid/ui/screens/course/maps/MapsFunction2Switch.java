/*
 * A two-argument function that branches on variant. Variant 0 sends the captured value as a List
 * to BadgeViewsKt.badgeGrid, and any other value sends it as a String to
 * ThreeWaysToLearnScreenKt.access$bulletPointItemContent. Both branches also receive changedFlags,
 * the first argument cast to r0.k_2 and the second unboxed from Integer.
 */
package com.brisazo.lucid.ui.screens.course.maps;

import com.brisazo.lucid.ui.screens.freemium.onboarding.screens.ThreeWaysToLearnScreenKt;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class MapsFunction2Switch implements Function2 {
    public final int variant;
    public final int changedFlags;
    public final Object captured;

    public MapsFunction2Switch(int changedFlags, int variant, Object captured) {
        this.variant = variant;
        this.captured = captured;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch(this.variant) {
            case 0:
                return BadgeViewsKt.badgeGrid((List)this.captured, this.changedFlags, (r0.k_2)composer, ((Integer)changed).intValue());
            default:
                return ThreeWaysToLearnScreenKt.access$bulletPointItemContent((String)this.captured, this.changedFlags, (r0.k_2)composer, ((Integer)changed).intValue());
        }
    }
}
