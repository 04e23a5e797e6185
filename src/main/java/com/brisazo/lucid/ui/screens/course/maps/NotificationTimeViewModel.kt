/*
 * Records the user's chosen notification time by marking the maps notification prompt as seen and
 * sending a Braze event tagged with that choice's event name.
 */
package com.brisazo.lucid.ui.screens.course.maps

import androidx.lifecycle.ViewModel
import app.braze.BrazeManager
import com.brisazo.lucid.util.ImprintPreferences
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class NotificationTimeViewModel @Inject constructor(
    private val brazeManager: BrazeManager,
    private val sharedPref: ImprintPreferences,
): ViewModel() {
    /**
     * The prompt flag is set whichever time was chosen.
     */
    fun submitNotificationTime(notificationTime: NotificationTime) {
        sharedPref.setHasSeenMapsNotificationPrompt()
        val eventName = notificationTime.eventName
        brazeManager.track("MapsNotificationSetupViewEvent_EnabledNotifications", mapOf("timeOption" to eventName))
    }
}
