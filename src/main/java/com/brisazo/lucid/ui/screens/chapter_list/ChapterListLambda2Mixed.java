/*
 * Serves two call sites through one two-argument function selected by kind: kind 0 renders a
 * chapter-list item slot from the chapter-list view model and its states, and any other kind
 * renders the home screen's category chip selector. The fourth field is typed pk.h_2 and is cast
 * to Function0 or Function1 depending on the branch.
 */
package com.brisazo.lucid.ui.screens.chapter_list;

import com.brisazo.lucid.ui.screens.home.HomeFragment;
import com.brisazo.lucid.ui.screens.home.HomeViewModel;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ChapterListLambda2Mixed implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final pk.h_2 fourth;
    public final int fifth;

    /**
     * kind comes last in the parameter list; the Object fields must hold the types the chosen
     * branch casts to, or invoke fails with ClassCastException.
     */
    public ChapterListLambda2Mixed(Object first, Object second, Object third, pk.h_2 fourth, int fifth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        // Every value except 0 takes the default branch.
        switch (this.kind) {
            case 0:
                return ChapterListScreenKt.chapterListItemSlot((ChapterListViewModel) this.first, (ChapterListViewModel.ChapterListUiState) this.second, (ChapterListViewModel.ChapterListItemUiState) this.third, (Function0) this.fourth, this.fifth, (r0.k_2) p1, ((Integer) p2).intValue());
            default:
                return HomeFragment.renderCategoryChipSelector((HomeFragment) this.first, (List) this.second, (HomeViewModel.Category) this.third, (Function1) this.fourth, this.fifth, (r0.k_2) p1, ((Integer) p2).intValue());
        }
    }
}
