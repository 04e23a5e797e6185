package com.brisazo.lucid.ui.screens.course.maps

import analytics.BrazeManager
import androidx.lifecycle.ViewModel
import com.brisazo.lucid.util.SharedPref

class NotificationPromptViewModel(
    private val brazeManager: BrazeManager,
    private val sharedPref: SharedPref): ViewModel() {

    /**
     * Marks the maps prompt as seen, then reports the chosen time's eventName to Braze as
     * "timeOption".
     */
    fun submitNotificationTime(notificationTime: NotificationTime) {
        sharedPref.setHasSeenMapsNotificationPrompt()
        brazeManager.track(
            eventName = "MapsNotificationSetupViewEvent_EnabledNotifications",
            map = mapOf("timeOption" to notificationTime.eventName)
        )
    }
}
