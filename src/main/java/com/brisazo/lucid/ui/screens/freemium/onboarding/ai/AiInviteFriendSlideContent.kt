/*
 * Renders the bottom of the invite-a-friend slide: a primary button that opens the share flow and
 * a centred "Not now" text that skips the slide. Both controls depend on share.isSharing. While
 * sharing, the button is disabled and InviteFriendNextAction ignores taps on the skip text. The
 * skip tap is built by InviteFriendClickableModifier, which adds a clickable with no visual
 * indication.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.ai

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.brisazo.lucid.R
import com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel
import com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingInviteShare
import com.brisazo.lucid.util.getNonScaledSp
import app.ui.theme.AppFonts

internal class AiInviteFriendSlideContent(
    private val share: OnboardingInviteShare,
    private val viewModel: OnboardingFreemiumViewModel,
) {
    @Composable
    operator fun invoke() {
        Column {
            AiSlideFooter(
                enabled = !share.isSharing,
                text = "Invite a Friend",
                onClick = { launchShare(share) },
            )
            Text(
                text = "Not now",
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .composed { InviteFriendClickableModifier(share, viewModel)(this) }
                        .padding(bottom = 32.dp),
                color = colorResource(R.color.imprint_green),
                fontSize = 14.getNonScaledSp(),
                fontWeight = FontWeight.Normal,
                fontFamily = AppFonts.gotham,
                textAlign = TextAlign.Center,
            )
        }
    }

    private companion object {
        fun launchShare(share: OnboardingInviteShare) {
            share.launch()
        }
    }
}
