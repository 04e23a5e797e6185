/*
 * No-argument function that picks one of three calls by kind on its single captured value:
 * deleting the saved book through the weekly-course view model for 0, a content-card adapter
 * helper for 1, and an in-app message manager helper otherwise.
 */
package com.brisazo.lucid.ui.screens.chapter_list;

import com.braze.models.cards.Card;
import com.braze.ui.contentcards.adapters.ContentCardAdapter;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;

import kotlin.jvm.functions.Function0;

public final class ChapterListThunkSingle implements Function0 {
    public final int kind;
    public final Object first;

    public ChapterListThunkSingle(Object first, int kind) {
        this.kind = kind;
        this.first = first;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return WeeklyCourseActivityKt.WeeklyCourseActionsContent.onDeleteSavedBook((WeeklyCourseViewModel) this.first);
            case 1:
                return ContentCardAdapter.c((Card) this.first);
            default:
                // The value is cast to Integer, so for kinds other than 0 and 1 it must be an
                // Integer or null.
                return BrazeInAppMessageManager.f((Integer) this.first);
        }
    }
}
