/*
 * Wraps the activity's FeedbackOptions composable as AnimatedVisibility content. The activity and
 * UI state are fixed when the object is built.
 */
package com.brisazo.lucid.ui.screens.end_chapter

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable

internal class FeedbackOptionsContent(
    private val activity: EndOfChapterActivity,
    private val state: EndOfChapterViewModel.EndOfChapterUiState
) {
    @Composable
    operator fun AnimatedVisibilityScope.invoke() {
        activity.FeedbackOptions(state = state)
    }
}
