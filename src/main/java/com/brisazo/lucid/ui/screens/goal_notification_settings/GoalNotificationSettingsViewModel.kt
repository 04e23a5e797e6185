/*
 * Holds the on/off state of goal notifications for a settings screen. It reads the starting value
 * from GoalsRepository when constructed and logs a screen-seen event. The turn-on and turn-off
 * methods write the repository before updating the exposed flow, so the UI follows the stored
 * value. Enable and disable events are not tracked by those methods, so callers must call the
 * tracking methods themselves.
 */
package com.brisazo.lucid.ui.screens.goal_notification_settings

import androidx.lifecycle.ViewModel
import com.brisazo.lucid.analytics.mixpanel.MixpanelAnalyticsManager
import com.brisazo.lucid.repositories.GoalsRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class GoalNotificationSettingsViewModel constructor(
    private val goalsRepository: GoalsRepository,
    private val mixpanelAnalyticsManager: MixpanelAnalyticsManager
) : ViewModel() {

    /**
     * The false default is replaced in init before the constructor returns, so no collector can
     * see it.
     */
    private val _notificationsEnabled = MutableStateFlow(false)
    val notificationsEnabled: StateFlow<Boolean> = _notificationsEnabled


    init {
        _notificationsEnabled.value = goalsRepository.getIsGoalNotificationEnabled()
        mixpanelAnalyticsManager.track("Goals_GoalNotificationScreen_Seen")
    }

    fun turnOnGoalNotifications() {
        goalsRepository.setIsGoalNotificationEnabled(true)
        _notificationsEnabled.value = true
    }

    fun turnOffGoalNotifications() {
        goalsRepository.setIsGoalNotificationEnabled(false)
        _notificationsEnabled.value = false
    }

    fun trackGoalNotificationsEnabled() {
        mixpanelAnalyticsManager.track("Goals_GoalNotificationScreen_Enable")
    }

    fun trackGoalNotificationsDisabled() {
        mixpanelAnalyticsManager.track("Goals_GoalNotificationScreen_Disable")
    }
}
