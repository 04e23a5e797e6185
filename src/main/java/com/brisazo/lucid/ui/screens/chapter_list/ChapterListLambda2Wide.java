/*
 * Captures ten values, among them a string, a long, four callbacks, a flag, the chapter-list view
 * model and two ints, and passes all of them with its own two arguments to
 * ChapterListScreenKt.startChapterSectionSlot. None of the four callbacks is invoked here.
 */
package com.brisazo.lucid.ui.screens.chapter_list;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ChapterListLambda2Wide implements Function2 {
    public final String first;
    public final long second;
    public final Function0 third;
    public final Function0 fourth;
    public final Function0 fifth;
    public final Function0 sixth;
    public final boolean seventh;
    public final ChapterListViewModel eighth;
    public final int ninth;
    public final int tenth;

    /**
     * Parameter order matches the callee's order exactly; swapping two of the Function0 callbacks
     * or the two trailing ints still compiles but changes behaviour.
     */
    public ChapterListLambda2Wide(String first, long second, Function0 third, Function0 fourth, Function0 fifth, Function0 sixth, boolean seventh, ChapterListViewModel eighth, int ninth, int tenth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
        this.ninth = ninth;
        this.tenth = tenth;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        return ChapterListScreenKt.startChapterSectionSlot(this.first, this.second, this.third, this.fourth, this.fifth, this.sixth, this.seventh, this.eighth, this.ninth, this.tenth, (r0.k_2) p1, ((Integer) p2).intValue());
    }
}
