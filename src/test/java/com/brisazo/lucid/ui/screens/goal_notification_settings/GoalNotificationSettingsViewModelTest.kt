/*
 * Checks that switching goal reminders on and off through GoalNotificationSettingsViewModel writes
 * to the goals repository of a LearningTestGraph, and that a freshly made view model reads the
 * stored choice.
 */
package com.brisazo.lucid.ui.screens.goal_notification_settings

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.brisazo.lucid.ui.screens.LearningTestGraph
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GoalNotificationSettingsViewModelTest {
    private val graph = LearningTestGraph(ApplicationProvider.getApplicationContext())

    /**
     * Builds a new view model on each call, so each read of notificationsEnabled shows what the
     * repository holds rather than one instance's memory.
     */
    private fun viewModel() = GoalNotificationSettingsViewModel(graph.goalsRepository, graph.mixpanel)

    @Test
    fun goalRemindersTurnOnAndOffAndTheScreenReadsTheStoredChoice() {
        viewModel().turnOnGoalNotifications()
        // The switch is stored in the repository, not only in the view model that made it.
        assertTrue(graph.goalsRepository.getIsGoalNotificationEnabled())
        assertTrue(viewModel().notificationsEnabled.value)

        viewModel().turnOffGoalNotifications()
        assertFalse(viewModel().notificationsEnabled.value)
    }
}
