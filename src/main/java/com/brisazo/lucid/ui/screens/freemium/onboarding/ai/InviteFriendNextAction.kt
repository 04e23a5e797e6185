/*
 * Click action for skipping the invite slide; as a function type it can be passed directly as
 * onClick.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.ai

import com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel
import com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingInviteShare
import com.brisazo.lucid.ui.screens.onboarding.OnboardingScreen

internal class InviteFriendNextAction(
    private val share: OnboardingInviteShare,
    private val viewModel: OnboardingFreemiumViewModel,
) : () -> Unit {
    override fun invoke() {
        // Skipping is ignored while a share sheet is still open
        if (!share.isSharing) {
            // Passes InviteFriendNotNowAction to nextPage as the follow-up lambda that logs the
            // skip.
            viewModel.nextPage(OnboardingScreen.AI_INVITE_FRIEND, InviteFriendNotNowAction(viewModel))
        }
    }
}
