/*
 * Tracks which share target the user picked from the invite chooser, but only when the callback
 * intent yields selection properties.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding

import android.content.Context
import android.content.Intent
import com.brisazo.lucid.analytics.mixpanel.MixpanelAnalyticsManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class OnboardingInviteShareReceiver : Hilt_OnboardingInviteShareReceiver() {
    @Inject
    lateinit var analytics: MixpanelAnalyticsManager

    override fun onReceive(context: Context, intent: Intent) {
        // Must run first, because the Hilt base class injects analytics here.
        super.onReceive(context, intent)
        val props = inviteShareSelectionProperties(intent) ?: return
        analytics.trackEventWithParams("Onboarding_InviteFriend_ShareTargetSelected", props)
    }
}
