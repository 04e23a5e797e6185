/*
 * Captures an activity, a ChapterRating, a boolean, a UI state, a modifier and four ints. Each
 * two-argument call passes all of them to EndOfChapterActivity.invokeRatingPushNextContainer.
 */
package com.brisazo.lucid.ui.screens.end_chapter;

import kotlin.jvm.functions.Function2;

public final class EndOfChapterLayoutLambda implements Function2 {
    public final EndOfChapterActivity activity;
    public final com.brisazo.lucid.ui.screens.end_chapter.ChapterRating rating;
    public final boolean flag;
    public final com.brisazo.lucid.ui.screens.end_chapter.EndOfChapterUiState state;
    public final androidx.compose.ui.e_2 modifier;
    public final int firstInt;
    public final int secondInt;
    public final int thirdInt;
    public final int fourthInt;

    /**
     * The four ints are stored in the order received. Because they share a type, any reordering at
     * the call site compiles but shifts every value by position.
     */
    public EndOfChapterLayoutLambda(EndOfChapterActivity activity, com.brisazo.lucid.ui.screens.end_chapter.ChapterRating rating, boolean flag, com.brisazo.lucid.ui.screens.end_chapter.EndOfChapterUiState state, androidx.compose.ui.e_2 modifier, int firstInt, int secondInt, int thirdInt, int fourthInt) {
        this.activity = activity;
        this.rating = rating;
        this.flag = flag;
        this.state = state;
        this.modifier = modifier;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
        this.thirdInt = thirdInt;
        this.fourthInt = fourthInt;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // Arguments keep the constructor's order, with the two call arguments cast to r0.k_2 and
        // Integer at the end. A mismatch throws ClassCastException.
        return EndOfChapterActivity.invokeRatingPushNextContainer(this.activity, this.rating, this.flag, this.state, this.modifier, this.firstInt, this.secondInt, this.thirdInt, this.fourthInt, (r0.k_2) p0, (Integer) p1);
    }
}
