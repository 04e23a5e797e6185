/*
 * Lets screens log analytics by passing each event name unchanged to the Mixpanel manager given at
 * construction.
 */
package com.brisazo.lucid.ui.screens.invite_a_friend

import androidx.lifecycle.ViewModel
import com.brisazo.lucid.analytics.mixpanel.MixpanelAnalyticsManager

class InviteAFriendViewModel(private val mixpanelAnalyticsManager: MixpanelAnalyticsManager) : ViewModel() {

    fun track(event: String) {
        mixpanelAnalyticsManager.track(event)
    }
}
