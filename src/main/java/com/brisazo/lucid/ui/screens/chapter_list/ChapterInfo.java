/*
 * One two-argument function class serves two unrelated call sites, chosen by kind: kind 0 builds
 * the chapter-list images section from four strings and an int, and any other kind builds the
 * saved-card title screen. Fields are typed Object and cast only inside invoke.
 */
package com.brisazo.lucid.ui.screens.chapter_list;

import com.brisazo.lucid.ui.screens.saved.SavedCardViewModel;
import com.brisazo.lucid.ui.screens.saved.components.SavedCardsComponentsKt;
import com.brisazo.lucid.util.ImprintPreferences;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class ChapterInfo implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int fifth;

    /**
     * kind is the last parameter but stored first; callers must pass values that match the chosen
     * kind, because a mismatch only shows up as a ClassCastException when invoke runs.
     */
    public ChapterInfo(Object first, Object second, Object third, Object fourth, int fifth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                return ChapterListScreenKt.chapterListImagesSectionSlot((String) this.first, (String) this.second, (String) this.third, (String) this.fourth, this.fifth, (r0.k_2) p1, ((Integer) p2).intValue());
            // Any kind other than 0, including negative values, lands here.
            default:
                return SavedCardsComponentsKt.invokeSavedCardTitleScreen((androidx.compose.ui.e_2) this.first, (List) this.second, (SavedCardViewModel) this.third, (ImprintPreferences) this.fourth, this.fifth, (r0.k_2) p1, ((Integer) p2).intValue());
        }
    }
}
