/*
 * Stores four values and, as a two-argument function, forwards them with its own two arguments to
 * WeeklyCourseActivityKt.forwardWeeklyCourseScreen.
 */
package com.brisazo.lucid.ui.screens.chapter_list;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class ButtonState implements Function2 {
    public final WeeklyCourseViewModel.WeeklyCourseUiState first;
    public final List second;
    public final WeeklyCourseViewModel third;
    public final int fourth;

    public ButtonState(WeeklyCourseViewModel.WeeklyCourseUiState first, List second, WeeklyCourseViewModel third, int fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        // p1 is cast to r0.k_2 and p2 is unboxed from Integer, so a null p2 throws
        // NullPointerException and a wrong type throws ClassCastException.
        return WeeklyCourseActivityKt.forwardWeeklyCourseScreen(this.first, this.second, this.third, this.fourth, (r0.k_2) p1, ((Integer) p2).intValue());
    }
}
