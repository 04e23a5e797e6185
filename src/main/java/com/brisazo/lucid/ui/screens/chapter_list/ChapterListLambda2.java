/*
 * Stores a list, a long, the weekly-course view model and an int, and forwards them with its two
 * arguments to WeeklyCourseActivityKt.forwardAllEpisodes.
 */
package com.brisazo.lucid.ui.screens.chapter_list;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class ChapterListLambda2 implements Function2 {
    public final List first;
    public final long second;
    public final WeeklyCourseViewModel third;
    public final int fourth;

    public ChapterListLambda2(List first, long second, WeeklyCourseViewModel third, int fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        // The second argument is unboxed from Integer, so passing null throws
        // NullPointerException.
        return WeeklyCourseActivityKt.forwardAllEpisodes(this.first, this.second, this.third, this.fourth, (r0.k_2) p1, ((Integer) p2).intValue());
    }
}
