/*
 * Wraps the activity's RatingPushNextContainer as AnimatedVisibility content. It forwards the
 * chapter rating, the full UI state, and the chapters-read and streak counts fixed at
 * construction.
 */
package com.brisazo.lucid.ui.screens.end_chapter

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable

internal class RatingContainerContent(
    private val activity: EndOfChapterActivity,
    private val state: EndOfChapterViewModel.EndOfChapterUiState,
    private val chaptersReadToday: Int,
    private val currentStreak: Int
) {
    @Composable
    operator fun AnimatedVisibilityScope.invoke() {
        // The second positional argument is always false from this wrapper.
        activity.RatingPushNextContainer(
            state.chapterRating,
            false,
            state = state,
            chaptersReadToday = chaptersReadToday,
            currentStreak = currentStreak
        )
    }
}
