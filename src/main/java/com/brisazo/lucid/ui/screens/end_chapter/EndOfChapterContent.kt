/*
 * Chooses which end-of-chapter screen the activity shows, based on its view model's state. It
 * collects the goal, visibility and chapter flows. A non-null goal state shows the goal screen.
 * Otherwise the end-of-chapter screen appears only when the show flag is true, and nothing is
 * drawn when it is false. Button callbacks go back through the activity: next chapter runs in its
 * lifecycle scope, and close goes through its back-press dispatcher.
 */
package com.brisazo.lucid.ui.screens.end_chapter

import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

internal class EndOfChapterContent(private val activity: EndOfChapterActivity) {
    @Composable
    operator fun invoke() {
        // Each collectAsStateWithLifecycle call reads the flow's current value and recomposes this
        // function when the value changes. Collection pauses while the activity is below the
        // started state.
        val endOfChapterReadingGoalState = activity.viewModel.endOfChapterGoalUiState.collectAsStateWithLifecycle().value
        val showContent = activity.viewModel.showEndOfChapterScreen.collectAsStateWithLifecycle().value
        // The next chapter id is read before branching, so the goal screen's next-chapter callback
        // captures the id from this composition.
        val nextChapterId = activity.viewModel.endOfChapterUiState.collectAsStateWithLifecycle().value.nextChapterId
        // The goal state takes priority. Because this let block returns Unit, the elvis branch
        // below runs only when the goal state is null.
        endOfChapterReadingGoalState?.let { goalState ->
            EndOfChapterGoalScreen(
                title = goalState.title,
                subtitle = goalState.subtitle,
                buttonText = goalState.buttonText,
                animationRes = goalState.lottieFile,
                goalProgressText = goalState.goalProgressText,
                goalProgress = goalState.goalProgress,
                isGoalComplete = goalState.goalComplete,
                currentStreak = goalState.currentStreak,
                buttonColor = goalState.bookColor,
                darkModeButtonColor = goalState.bookColorDark,
                onNextChapterClick = {
                    activity.lifecycleScope.launch {
                        // Launching in the activity's lifecycle scope means this call is cancelled
                        // if the activity is destroyed before it finishes.
                        activity.nextChapterClick(nextChapterId)
                    }
                },
                onChapterCloseClick = {
                    activity.onBackPressedDispatcher.onBackPressed()
                },
            )
        } ?: if (showContent) {
            // The same chapter flow is collected again inside this branch, so this screen gets the
            // full state object and not just the next chapter id.
            val state = activity.viewModel.endOfChapterUiState.collectAsStateWithLifecycle().value
            activity.EndOfChapterScreen(
                false,
                state.title ?: "",
                state.color,
                state.colorDark,
                uiState = state,
                onClose = {
                    activity.onBackPressedDispatcher.onBackPressed()
                },
                chaptersRead = state.chaptersReadToday,
                streakDays = state.currentStreak
            )
        } else {}
    }
}
