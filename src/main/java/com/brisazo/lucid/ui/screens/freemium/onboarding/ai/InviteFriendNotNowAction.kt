/*
 * Function object that only logs the "not now" choice through viewModel.track.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.ai

import com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel

internal class InviteFriendNotNowAction(
    private val viewModel: OnboardingFreemiumViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.track("Onboarding_InviteFriend_NotNow")
    }
}
