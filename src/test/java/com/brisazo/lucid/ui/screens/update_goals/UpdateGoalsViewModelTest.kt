/*
 * Checks that choosing a goal enables the save button and that updateGoal stores it where a newly
 * built view model picks it up as the selected goal.
 */
package com.brisazo.lucid.ui.screens.update_goals

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.brisazo.lucid.repositories.GoalsRepository.Goal
import com.brisazo.lucid.ui.screens.LearningTestGraph
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UpdateGoalsViewModelTest {
    private val graph = LearningTestGraph(ApplicationProvider.getApplicationContext())

    @Test
    fun aNewDailyGoalEnablesTheButtonAndIsSaved() {
        val viewModel = UpdateGoalsViewModel(graph.goalsRepository, graph.mixpanel)
        assertFalse(viewModel.uiState.value.buttonEnabled)

        viewModel.setSelectedGoal(Goal.ADVANCED)
        assertTrue(viewModel.uiState.value.buttonEnabled)
        viewModel.updateGoal()

        // Waiting on the repository keeps the next assertion from racing the save that updateGoal
        // starts.
        graph.await { graph.goalsRepository.getCurrentGoalLocally() == Goal.ADVANCED }
        // A fresh instance on the same repository shows that the goal came from stored state, not
        // from the first view model.
        assertEquals(Goal.ADVANCED, UpdateGoalsViewModel(graph.goalsRepository, graph.mixpanel).uiState.value.selectedGoal)
    }
}
