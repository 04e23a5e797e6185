/*
 * Carries chapter-list state, a long, the view model, a Context and two callbacks, and when
 * applied to one argument forwards all of them with it to
 * ChapterListScreenKt.populateChapterListItems.
 */
package com.brisazo.lucid.ui.screens.chapter_list;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ChapterListFunction1Pair implements Function1 {
    public final ChapterListViewModel.ChapterListUiState first;
    public final long second;
    public final ChapterListViewModel third;
    public final Context fourth;
    public final Function0 fifth;
    public final Function0 sixth;

    public ChapterListFunction1Pair(ChapterListViewModel.ChapterListUiState first, long second, ChapterListViewModel third, Context fourth, Function0 fifth, Function0 sixth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        // The argument is cast to b0.g0_2; the two Function0 callbacks are handed over without
        // being called here.
        return ChapterListScreenKt.populateChapterListItems(this.first, this.second, this.third, this.fourth, this.fifth, this.sixth, (b0.g0_2) p1);
    }
}
