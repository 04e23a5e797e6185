/*
 * Captures five values and, when invoked, calls
 * ChapterListScreenKt.StartChapterItem.onContinueClick with them in constructor order, returning
 * that method's result.
 */
package com.brisazo.lucid.ui.screens.chapter_list;

import android.content.Context;

import kotlin.jvm.functions.Function0;

public final class ChapterListLambda0Context implements Function0 {
    public final ql.d_2 first;
    public final ChapterListViewModel.ChapterListUiState second;
    public final ChapterListViewModel third;
    public final Context fourth;
    public final Function0 fifth;

    /**
     * The Function0 in fifth is only passed along; whether and when it runs is decided by
     * onContinueClick.
     */
    public ChapterListLambda0Context(ql.d_2 first, ChapterListViewModel.ChapterListUiState second, ChapterListViewModel third, Context fourth, Function0 fifth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ChapterListScreenKt.StartChapterItem.onContinueClick(this.first, this.second, this.third, this.fourth, this.fifth);
    }
}
