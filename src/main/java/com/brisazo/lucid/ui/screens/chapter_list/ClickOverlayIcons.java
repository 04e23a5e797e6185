/*
 * Captures two floats and two ints and, as a two-argument function, forwards them with its own
 * arguments to ChapterListScreenKt.dividerSlot.
 */
package com.brisazo.lucid.ui.screens.chapter_list;

import kotlin.jvm.functions.Function2;

public final class ClickOverlayIcons implements Function2 {
    public final float first;
    public final float second;
    public final int third;
    public final int fourth;

    public ClickOverlayIcons(float first, float second, int third, int fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        // The call-time Integer is unboxed, so a null second argument throws NullPointerException.
        return ChapterListScreenKt.dividerSlot(this.first, this.second, this.third, this.fourth, (r0.k_2) p1, ((Integer) p2).intValue());
    }
}
