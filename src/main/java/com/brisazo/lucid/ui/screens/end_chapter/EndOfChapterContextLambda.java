/*
 * Defers a call to EndOfChapterActivity.invokeSuggestionAction. The context, UI state and activity
 * are captured when the object is built. The call runs only when invoke() is called and returns
 * that method's result unchanged.
 */
package com.brisazo.lucid.ui.screens.end_chapter;

import android.content.Context;

import kotlin.jvm.functions.Function0;

public final class EndOfChapterContextLambda implements Function0 {
    public final Context context;
    public final com.brisazo.lucid.ui.screens.end_chapter.EndOfChapterUiState uiState;
    public final EndOfChapterActivity activity;

    public EndOfChapterContextLambda(Context context, com.brisazo.lucid.ui.screens.end_chapter.EndOfChapterUiState uiState, EndOfChapterActivity activity) {
        this.context = context;
        this.uiState = uiState;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return EndOfChapterActivity.invokeSuggestionAction(this.context, this.uiState, this.activity);
    }
}
