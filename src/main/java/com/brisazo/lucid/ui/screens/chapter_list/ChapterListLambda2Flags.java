/*
 * Holds chapter-list state, two callbacks, the view model and an int, and as a two-argument
 * function hands them, followed by its own arguments, to
 * ChapterListScreenKt.chapterListScreenSlot.
 */
package com.brisazo.lucid.ui.screens.chapter_list;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ChapterListLambda2Flags implements Function2 {
    public final ChapterListViewModel.ChapterListUiState first;
    public final Function0 second;
    public final Function0 third;
    public final ChapterListViewModel fourth;
    public final int fifth;

    public ChapterListLambda2Flags(ChapterListViewModel.ChapterListUiState first, Function0 second, Function0 third, ChapterListViewModel fourth, int fifth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        // p1 is cast to r0.k_2 and p2 unboxed to int; the captured int fifth and the call-time int
        // p2 are separate values, and both are passed.
        return ChapterListScreenKt.chapterListScreenSlot(this.first, this.second, this.third, this.fourth, this.fifth, (r0.k_2) p1, ((Integer) p2).intValue());
    }
}
