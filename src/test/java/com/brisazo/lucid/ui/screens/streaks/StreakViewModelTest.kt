/*
 * Checks the streak screen's state after a single finished chapter. The test stores a chapter
 * completion through the goals repository, then builds StreakViewModel from the graph's
 * repositories with that chapter's id as the NODE_ID saved-state argument. It waits for the
 * asynchronously filled UI state and expects a streak of 1, today marked achieved in the week, and
 * the goal screen to come next.
 */
package com.brisazo.lucid.ui.screens.streaks

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.brisazo.lucid.ui.screens.LearningTestGraph
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.time.DayOfWeek
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StreakViewModelTest {
    private val graph = LearningTestGraph(ApplicationProvider.getApplicationContext())

    @Test
    fun afterTheFirstChapterTheStreakIsOneWithTodayAchievedAndTheGoalScreenFollows() {
        // The completion is stored before the view model is built, so its first computed state can
        // already include this chapter.
        runBlocking { graph.goalsRepository.saveChapterComplete("stub-lesson-1") }
        val viewModel = with(graph) {
            StreakViewModel(SavedStateHandle(mapOf("NODE_ID" to "stub-lesson-1")), streakRepository, goalsRepository, streakChapterEvents)
        }

        // streakUiState stays null until the view model has computed it, so the test polls through
        // the graph rather than reading it at once.
        graph.await { viewModel.streakUiState.value != null }
        val state = viewModel.streakUiState.value!!
        assertEquals(1, state.streak)
        val week = state.streakWeek
        // Maps today's java.time day to the matching field of streakWeek. Saturday is the else
        // branch, so every DayOfWeek picks exactly one field; on a Wednesday, for example,
        // week.wednesday is checked.
        val today = when (LocalDate.now().dayOfWeek) {
            DayOfWeek.SUNDAY -> week.sunday
            DayOfWeek.MONDAY -> week.monday
            DayOfWeek.TUESDAY -> week.tuesday
            DayOfWeek.WEDNESDAY -> week.wednesday
            DayOfWeek.THURSDAY -> week.thursday
            DayOfWeek.FRIDAY -> week.friday
            else -> week.saturday
        }
        assertTrue(today.achieved)
        // One chapter read against the default one-chapter goal.
        assertTrue(runBlocking { viewModel.shouldLaunchGoalScreen() })
    }
}
