/*
 * Shows one onboarding step: a heading, a Lottie graph animation and a continue button stacked in
 * a column. Tapping the button disables it, records the screen as viewed through the view model
 * and then moves to the next page.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.brisazo.lucid.R
import com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel
import com.brisazo.lucid.ui.screens.freemium.onboarding.components.ContinueButton
import com.brisazo.lucid.ui.screens.freemium.onboarding.onboardingButtonBottomPadding
import com.brisazo.lucid.ui.screens.onboarding.OnboardingScreen
import com.brisazo.lucid.util.getNonScaledSp
import app.ui.theme.AppFonts.gotham

@Composable
fun OnboardingScreenTime(viewModel: OnboardingFreemiumViewModel) {
    // The composition loads from the raw resource asynchronously and is null until ready, so the
    // animation draws nothing at first.
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.onboarding_screen_time_graph))
    // Progress animates from 0 to 1 once the composition is available, and is read lazily through
    // the lambda below.
    val progress by animateLottieCompositionAsState(composition)

    Column {
        // The chained paddings add up: 40dp + 32dp = 72dp above, 32dp below and 40dp on each side.
        Text(
            text = stringResource(R.string.screen_time_graph),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 40.dp)
                .padding(horizontal = 40.dp)
                .padding(vertical = 32.dp),
            color = colorResource(R.color.imprint_black),
            fontSize = 24.getNonScaledSp(),
            fontFamily = gotham
        )
        // weight(1f) gives the animation whatever height the text and button leave free.
        LottieAnimation(
            composition = composition,
            progress = { progress },
            modifier = Modifier
                .weight(1f)
                .padding(bottom = 40.dp)
                .padding(horizontal = 24.dp)
        )
        // Remembered across recompositions, so after the first tap the button stays disabled and a
        // quick double tap cannot track twice or skip two pages.
        var isButtonActive = remember { mutableStateOf(true) }
        ContinueButton(
            onClick = {
                isButtonActive.value = false
                val screen = OnboardingScreen.SCREEN_TIME_GRAPH
                viewModel.trackSubmitAnswer(
                    screen.trackingName,
                    screen.screenText,
                    "viewed"
                )
                viewModel.nextPage()
            },
            modifier = Modifier
                .padding(bottom = onboardingButtonBottomPadding)
                .padding(horizontal = 24.dp),
            enabled = isButtonActive.value
        )
    }
}
