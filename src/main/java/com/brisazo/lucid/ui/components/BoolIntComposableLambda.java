/*
 * Captures a lesson-completion flag and a rating. It forwards them, with the composer and change
 * bits passed at call time, to InAppReviewComponentsKt.invokeSuccessOrFailureDialog.
 */
package com.brisazo.lucid.ui.components;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class BoolIntComposableLambda implements Function2 {
    public final boolean $justCompletedLesson;
    public final int $selectedRating;

    /**
     * Takes the rating before the flag, the reverse of the field order.
     */
    public BoolIntComposableLambda(int selectedRating, boolean justCompletedLesson) {
        this.$justCompletedLesson = justCompletedLesson;
        this.$selectedRating = selectedRating;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return InAppReviewComponentsKt.invokeSuccessOrFailureDialog(this.$justCompletedLesson, this.$selectedRating, (Composer) composer, (Integer) changed);
    }
}
