/*
 * Shows a centered white card on a full-screen solid background that asks the user to confirm the
 * signed-in account is new. Continue records an analytics event and calls
 * OnboardingFreemium.launchOnboardingFirstPage. Log out records its own event and passes control
 * to the view model's logOut. The screen keeps no state of its own. It reads the Android context
 * once and passes that same context to both actions.
 */
package com.brisazo.lucid.ui.screens.create_account_and_login

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.brisazo.lucid.R
import com.brisazo.lucid.analytics.mixpanel.MixpanelAnalyticsManager
import com.brisazo.lucid.ui.components.ClickAnimationOverlay
import com.brisazo.lucid.ui.components.RoundedCornerButton
import com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemium

import app.ui.theme.AppFonts

/**
 * Both dependencies come in as parameters instead of being built here, so the caller decides how
 * long the view model lives and which analytics manager gets the two events.
 */
@Composable
fun NewAccountWarningScreen(
    viewModel: NewAccountWarningViewModel,
    mixpanelAnalyticsManager: MixpanelAnalyticsManager
) {

    // The context is read during composition because the click lambdas run outside composition and
    // cannot read LocalContext themselves. They still need a Context for the onboarding launcher
    // and for logOut.
    val context = LocalContext.current

    // systemBarsPadding comes after background in the chain. The solid color therefore fills the
    // area behind the status and navigation bars, while the centered card stays inside them.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(
                colorResource(R.color.gradient_solid),
                RectangleShape
            )
            .systemBarsPadding(),
        contentAlignment = Alignment.Center
    ) {
        // The horizontal padding comes before background and border. This makes the white card
        // start 32dp in from each screen edge, and its 1dp outline follows the same 16dp rounded
        // corners as the fill.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 32.dp)
                .background(
                    colorResource(R.color.white),
                    RoundedCornerShape(16.dp)
                )
                .border(
                    1.dp,
                    colorResource(R.color.gray_t1),
                    RoundedCornerShape(16.dp)
                ),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                modifier = Modifier.padding(
                    top = 24.dp
                ),
                text = "This is a new account.",
                color = colorResource(id = R.color.imprint_black),
                fontSize = 20.sp,
                fontFamily = AppFonts.gotham,
                fontWeight = FontWeight.Bold
            )
            // This subtitle is smaller and uses normal weight, and its 16dp top gap separates it
            // from the bold 20sp heading above.
            Text(
                modifier = Modifier.padding(
                    top = 16.dp
                ),
                text = "Is that right?",
                color = colorResource(id = R.color.imprint_black),
                fontSize = 16.sp,
                fontFamily = AppFonts.gotham,
                fontWeight = FontWeight.Normal
            )
            // The two padding calls add together: 8dp above and 12dp on each side. fillMaxWidth
            // then stretches the button across the card width that is left.
            RoundedCornerButton(
                modifier = Modifier
                    .padding(
                        top = 8.dp
                    )
                    .padding(horizontal = 12.dp)
                    .fillMaxWidth(),
                text = "Continue",
                onClick = {
                    mixpanelAnalyticsManager.track("Onboarding_NewUserLogin_Continue")
                    OnboardingFreemium.launchOnboardingFirstPage(context)
                },
                buttonColor = SolidColor(colorResource(R.color.gradient_solid))
            )
            // The trailing content lambda draws the visible "Log out" label.
            ClickAnimationOverlay(
                modifier = Modifier
                    .padding(
                        top = 16.dp,
                        bottom = 24.dp
                    ),
                onClick = {
                    mixpanelAnalyticsManager.track("Onboarding_NewUserLogin_LogOut")
                    viewModel.logOut(context)
                }
            ) {
                // The label has no padding of its own. The 16dp above and the 24dp that closes the
                // bottom of the card come from the overlay's modifier.
                Text(
                    text = "Log out",
                    color = colorResource(id = R.color.imprint_black),
                    fontSize = 16.sp,
                    fontFamily = AppFonts.gotham
                )
            }
        }
    }

}
