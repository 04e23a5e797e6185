/*
 * Shows a waiting page with a message and a Lottie animation loaded from a raw resource, followed
 * by a continue button. The button stays disabled until the animation's progress reaches exactly
 * 1f and until it has been pressed once. On press it records the page as "viewed" and moves to the
 * next page, in the same way as the other onboarding pages.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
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
fun OnboardingPersonalizedExperience(
    viewModel: OnboardingFreemiumViewModel
) {
    // The composition is null until the raw resource has loaded, and during that time the
    // animation draws nothing.
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.onboarding_page_22))
    // The progress runs from 0f to 1f over a single play. Because it is read as delegated state,
    // this composable recomposes on every frame of the animation.
    val progress by animateLottieCompositionAsState(composition)

    Column(
        modifier = Modifier
            .background(colorResource(id = R.color.white)),
    ) {
        Text(
            text = "Just a moment while we\npersonalize your Imprint\nexperience…",
            modifier = Modifier.padding(top = 40.dp, start = 40.dp, end = 40.dp),
            fontSize = 24.getNonScaledSp(),
            fontFamily = gotham,
            lineHeight = 28.getNonScaledSp()
        )

        // Weight 1f gives the animation all the height that the text and button leave free, minus
        // 40.dp above and below.
        LottieAnimation(
            modifier = Modifier
                .weight(1f)
                .padding(vertical = 40.dp),
            composition = composition,
            progress = { progress },
        )

        // Both conditions must hold. For example, at progress 0.8f the button is disabled even
        // though the flag is true, and after a press it stays disabled at 1f.
        val showContinue = remember { mutableStateOf(true) }
        ContinueButton(
            onClick = {
                onPersonalizedExperienceContinue(onboardingState = showContinue, viewModel = viewModel)
            },
            modifier = Modifier
                .padding(bottom = onboardingButtonBottomPadding)
                .padding(horizontal = 24.dp),
            enabled = showContinue.value && progress == 1f
        )
    }
}

private fun onPersonalizedExperienceContinue(onboardingState: MutableState<Boolean>, viewModel: OnboardingFreemiumViewModel) {
    // Clearing the flag before the tracking call and nextPage stops a repeat tap from firing
    // either of them twice.
    onboardingState.value = false
    val state = OnboardingScreen.PERSONALIZING_EXPERIENCE
    viewModel.trackSubmitAnswer(
        trackingName = state.trackingName,
        cardTextId = state.screenText,
        answer = "viewed"
    )
    viewModel.nextPage()
}
