/*
 * Holds the weekly-course state, a long, an x3_2 value, a Context, a list and the view model, and
 * as a one-argument function passes them with its argument to
 * WeeklyCourseActivityKt.forwardWeeklyCourseList.
 */
package com.brisazo.lucid.ui.screens.chapter_list;

import android.content.Context;

import java.util.List;

import kotlin.jvm.functions.Function1;

import r0.n1_2;
import r0.x3_2;

public final class ChapterListFunction1 implements Function1 {
    public final WeeklyCourseViewModel.WeeklyCourseUiState first;
    public final long second;
    public final x3_2 third;
    public final Context fourth;
    public final List fifth;
    public final WeeklyCourseViewModel sixth;

    /**
     * third arrives as n1_2 and is kept in an x3_2 field, so n1_2 must be assignable to x3_2.
     */
    public ChapterListFunction1(WeeklyCourseViewModel.WeeklyCourseUiState first, long second, n1_2 third, Context fourth, List fifth, WeeklyCourseViewModel sixth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        // The argument must be a b0.g0_2 or null; any other type throws ClassCastException.
        return WeeklyCourseActivityKt.forwardWeeklyCourseList(this.first, this.second, this.third, this.fourth, this.fifth, this.sixth, (b0.g0_2) p1);
    }
}
