/*
 * Captures eight values and, when invoked with no arguments, passes them unchanged and in
 * constructor order to ChapterListScreenKt.launchSaveBookCoroutine, returning its result. Nothing
 * is computed here; the object only carries state from where it is built to where it is called.
 */
package com.brisazo.lucid.ui.screens.chapter_list;

import android.content.Context;

import kotlin.jvm.functions.Function0;

import r0.n1_2;
import r0.x3_2;

public final class BookSearchDaoImpl implements Function0 {
    public final ql.d_2 first;
    public final ChapterListViewModel.ChapterListItemUiState second;
    public final x3_2 third;
    public final ChapterListViewModel fourth;
    public final ChapterListViewModel.ChapterListUiState fifth;
    public final Context sixth;
    public final x3_2 seventh;
    public final Function0 eighth;

    /**
     * The third and seventh parameters are declared as n1_2 but stored in x3_2 fields, so an n1_2
     * must be assignable to x3_2.
     */
    public BookSearchDaoImpl(ql.d_2 first, ChapterListViewModel.ChapterListItemUiState second, n1_2 third, ChapterListViewModel fourth, ChapterListViewModel.ChapterListUiState fifth, Context sixth, n1_2 seventh, Function0 eighth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ChapterListScreenKt.launchSaveBookCoroutine(this.first, this.second, this.third, this.fourth, this.fifth, this.sixth, this.seventh, this.eighth);
    }
}
