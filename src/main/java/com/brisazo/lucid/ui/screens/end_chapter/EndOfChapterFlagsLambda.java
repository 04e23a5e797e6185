/*
 * Captures an activity, a ChapterRating, a boolean, a modifier and two ints. It replays them into
 * EndOfChapterActivity.invokeRatingBar each time it is called with two arguments.
 */
package com.brisazo.lucid.ui.screens.end_chapter;

import kotlin.jvm.functions.Function2;

public final class EndOfChapterFlagsLambda implements Function2 {
    public final EndOfChapterActivity activity;
    public final com.brisazo.lucid.ui.screens.end_chapter.ChapterRating rating;
    public final boolean flag;
    public final androidx.compose.ui.e_2 modifier;
    public final int firstIndex;
    public final int secondIndex;

    public EndOfChapterFlagsLambda(EndOfChapterActivity activity, com.brisazo.lucid.ui.screens.end_chapter.ChapterRating rating, boolean flag, androidx.compose.ui.e_2 modifier, int firstIndex, int secondIndex) {
        this.activity = activity;
        this.rating = rating;
        this.flag = flag;
        this.modifier = modifier;
        this.firstIndex = firstIndex;
        this.secondIndex = secondIndex;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // The two call arguments follow the captured values, cast to r0.k_2 and Integer. The
        // rating-bar method's return value is passed back unchanged.
        return EndOfChapterActivity.invokeRatingBar(this.activity, this.rating, this.flag, this.modifier, this.firstIndex, this.secondIndex, (r0.k_2) p0, (Integer) p1);
    }
}
