/*
 * Shows one onboarding page: a fixed message, a Lottie animation loaded from a raw resource, and a
 * continue button. Tapping the button turns it off, reports a "viewed" answer for the
 * MULTIPLE_WAYS_TO_LEARN screen through the view model, then asks the view model for the next
 * page. The only local state is the button's enabled flag, which is kept with remember.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.material3.Text
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.brisazo.lucid.R
import com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel
import com.brisazo.lucid.ui.screens.freemium.onboarding.components.ContinueButton
import com.brisazo.lucid.ui.screens.freemium.onboarding.onboardingButtonBottomPadding
import com.brisazo.lucid.ui.screens.onboarding.OnboardingScreen
import app.ui.theme.AppFonts
import com.brisazo.lucid.util.getNonScaledSp

@Composable
fun OnboardingComplexTopics(
    viewModel: OnboardingFreemiumViewModel
) {
    // The composition loads asynchronously and stays null until it is ready, so the animation area
    // draws nothing at first.
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.onboarding_multiple_ways_to_learn))
    // Progress runs from 0 to 1 once the composition is available and, with default arguments,
    // plays a single time.
    val progress by animateLottieCompositionAsState(composition)

    Column {
        val fontSizeNonScaledSp = 24.getNonScaledSp()

        Text(
            text = "With Imprint you can learn something in as little as two minutes, or spend weeks mastering complex topics.",
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 40.dp)
                .padding(horizontal = 40.dp),
            color = colorResource(id = R.color.imprint_black),
            fontSize = fontSizeNonScaledSp,
            fontFamily = AppFonts.gotham,
        )

        // The progress is read inside a lambda, so the animation's frame updates don't recompose
        // the whole Column. weight(1f) gives the animation all the height left after the text and
        // button, which keeps the button at the bottom.
        LottieAnimation(
            composition = composition,
            progress = { progress },
            modifier = Modifier
                .weight(1f)
                .padding(bottom = 40.dp)
                .padding(horizontal = 32.dp)
        )

        // The flag starts true and is never set back, so after the first tap further taps are
        // ignored while this composition lives.
        var showButton by remember { mutableStateOf(true) }

        val continueButtonModifier = Modifier
            .padding(bottom = onboardingButtonBottomPadding)
            .padding(horizontal = 24.dp)

        // Tracking runs before nextPage so the answer is recorded against this screen before the
        // page changes.
        ContinueButton(
            onClick = {
                // Disable the button so the page is only advanced once
                showButton = false
                viewModel.trackSubmitAnswer(
                    OnboardingScreen.MULTIPLE_WAYS_TO_LEARN.trackingName,
                    OnboardingScreen.MULTIPLE_WAYS_TO_LEARN.screenText,
                    "viewed"
                )
                viewModel.nextPage()
            }, modifier = continueButtonModifier, enabled = showButton)
    }
}
