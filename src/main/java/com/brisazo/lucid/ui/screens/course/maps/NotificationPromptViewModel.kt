/*
 * Records a chosen notification time by marking the maps notification prompt as seen in
 * preferences, then sending a Braze event tagged with the time option's event name.
 */
package com.brisazo.lucid.ui.screens.course.maps

import app.braze.BrazeManager
import androidx.lifecycle.ViewModel
import com.brisazo.lucid.util.ImprintPreferences

class NotificationPromptViewModel(
    private val brazeManager: BrazeManager,
    private val sharedPref: ImprintPreferences): ViewModel() {

    fun submitNotificationTime(notificationTime: NotificationTime) {
        // Set before tracking, so the prompt stays marked as seen even if the track call throws.
        sharedPref.setHasSeenMapsNotificationPrompt()
        brazeManager.track(
            event = "MapsNotificationSetupViewEvent_EnabledNotifications",
            properties = mapOf("timeOption" to notificationTime.eventName)
        )
    }
}
