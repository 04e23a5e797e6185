/*
 * A function object used as the "Not now" click handler that logs two decline events, then
 * advances onboarding via nextPage.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.screens

import com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel

class OnboardingNotificationsNotNowAction(
    private val viewModel: OnboardingFreemiumViewModel
) : () -> Unit {

    override fun invoke() {
        viewModel.track("Goals_OnboardingGoalNotificationScreen_NotNow")
        viewModel.track("NotificationPrompt_Disabled")
        viewModel.nextPage()
    }
}
