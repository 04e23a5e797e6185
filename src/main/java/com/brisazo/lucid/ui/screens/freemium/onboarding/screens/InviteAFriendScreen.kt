/*
 * Renders the onboarding step that offers to invite a friend, with a heading, a body line and an
 * image above two actions. The share handle from rememberOnboardingInviteShare supplies launch()
 * and an isSharing flag, and both actions read that flag. "Invite a Friend" records a
 * submit-answer event and then starts the share. "Not now" records its own event and moves the
 * view model to the next page.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.material3.Text
import com.brisazo.lucid.R
import com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel
import com.brisazo.lucid.ui.screens.freemium.onboarding.components.ContinueButton
import com.brisazo.lucid.ui.screens.freemium.onboarding.rememberOnboardingInviteShare
import com.brisazo.lucid.ui.screens.onboarding.OnboardingScreen
import com.brisazo.lucid.util.nonScaledSp
import app.ui.theme.AppFonts.gotham

@Composable
fun OnboardingInviteAFriend(
    viewModel: OnboardingFreemiumViewModel
) {
    // The share handle is created here and captured by both click handlers, so they always see the
    // same isSharing state.
    val share = rememberOnboardingInviteShare(viewModel)

    // The inner weighted column takes all the height left after the button and the "Not now" link,
    // which keeps those two pinned to the bottom.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(top = 40.dp),
    ) {
        Column(
            modifier = Modifier
                .weight(1f)
        ) {
            // The three weight-1f spacers split the leftover height equally: above the heading,
            // between the body text and the image, and below the image. For example, 300dp of free
            // space gives 100dp to each.
            Spacer(Modifier.weight(1f))

            Text(
                "Want to invite a friend?",
                modifier = Modifier
                    .padding(start = 40.dp, end = 40.dp)
                    .fillMaxWidth(),
                fontSize = 24.nonScaledSp,
                fontWeight = FontWeight.Bold,
                fontFamily = gotham,
                textAlign = TextAlign.Center
            )

            Text(
                "Learning with a friend makes you both 4x more likely to achieve your goals.",
                modifier = Modifier
                    .padding(start = 40.dp, top = 12.dp, end = 40.dp),
                fontSize = 20.nonScaledSp,
                fontFamily = gotham,
                lineHeight = 28.nonScaledSp,
                textAlign = TextAlign.Center
            )

            Spacer(Modifier.weight(1f))

            // A null contentDescription means accessibility services skip the image.
            Image(
                painter = painterResource(id = R.drawable.onboarding_invite_pass),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 60.dp)
            )

            Spacer(Modifier.weight(1f))
        }
        // The handler calls the tracking method before launch(). Because enabled is false while
        // isSharing is true, the button cannot start a second share until the first one finishes.
        ContinueButton(
            onClick = {
                viewModel.trackSubmitAnswer(
                    OnboardingScreen.INVITE_FRIEND.trackingName,
                    OnboardingScreen.INVITE_FRIEND.screenText,
                    "viewed"
                )
                share.launch()
            },
            modifier = Modifier
                .padding(bottom = 16.dp).padding(horizontal = 24.dp),
            text = "Invite a Friend",
            enabled = !share.isSharing,  // Disable when sharing
        )

        // composed lets each use of this modifier remember its own MutableInteractionSource, and
        // indication = null removes the ripple.
        Text(
            "Not now",
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 40.dp)
                .composed {
                    // Clickable without a ripple indication
                    clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) {
                        // This check matches the button's disabled state: while a share is
                        // running, taps are ignored, so the page does not advance under the share
                        // sheet.
                        if (!share.isSharing) {
                            // The event is logged before nextPage(), so it is recorded while this
                            // screen is still current.
                            viewModel.track("Onboarding_InviteFriend_NotNow")
                            viewModel.nextPage()
                        }
                    }
                },
            color = colorResource(R.color.imprint_green),
            fontSize = 14.nonScaledSp,
            fontWeight = FontWeight.Bold,
            fontFamily = gotham,
            textAlign = TextAlign.Center
        )
    }
}
