/*
 * Binds an EndOfChapterActivity, a modifier, a UI state and two ints. A later two-argument call
 * forwards them to the static EndOfChapterActivity.invokeFeedbackOptions.
 */
package com.brisazo.lucid.ui.screens.end_chapter;

import kotlin.jvm.functions.Function2;

public final class EndOfChapterContentLambda implements Function2 {
    public final EndOfChapterActivity activity;
    public final androidx.compose.ui.e_2 modifier;
    public final com.brisazo.lucid.ui.screens.end_chapter.EndOfChapterUiState uiState;
    public final int startIndex;
    public final int endIndex;

    public EndOfChapterContentLambda(EndOfChapterActivity activity, androidx.compose.ui.e_2 modifier, com.brisazo.lucid.ui.screens.end_chapter.EndOfChapterUiState uiState, int startIndex, int endIndex) {
        this.activity = activity;
        this.modifier = modifier;
        this.uiState = uiState;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // The activity is passed in explicitly because the target is a static method. The two call
        // arguments are cast to r0.k_2 and Integer, and a mismatch throws ClassCastException.
        return EndOfChapterActivity.invokeFeedbackOptions(this.activity, this.modifier, this.uiState, this.startIndex, this.endIndex, (r0.k_2) p0, (Integer) p1);
    }
}
