/*
 * Adds tap handling for the invite slide's "Not now" text: a clickable with no ripple or other
 * indication whose action is InviteFriendNextAction.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.ai

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel
import com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingInviteShare

internal class InviteFriendClickableModifier(
    private val share: OnboardingInviteShare,
    private val viewModel: OnboardingFreemiumViewModel,
) {
    @Composable
    operator fun invoke(modifier: Modifier): Modifier =
        modifier.clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
            onClick = InviteFriendNextAction(share, viewModel),
        )
}
