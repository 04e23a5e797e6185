/*
 * Shows an onboarding page with a centred title, a Lottie animation loaded from a raw resource,
 * and a continue button pinned to the bottom. The composition is loaded asynchronously, and its
 * progress is derived from it and passed to LottieAnimation. Clicking the button first disables
 * it, then reports a "viewed" answer for the LUCID_HELPS screen through the view model, and
 * finally asks the view model to move to the next page.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import app.ui.theme.AppFonts.gotham
import com.brisazo.lucid.R
import com.brisazo.lucid.ui.screens.freemium.onboarding.onboardingButtonBottomPadding
import com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel
import com.brisazo.lucid.ui.screens.freemium.onboarding.components.ContinueButton
import com.brisazo.lucid.ui.screens.onboarding.OnboardingScreen
import com.brisazo.lucid.util.getNonScaledSp

@Composable
fun OnboardingImprintHelpsYou(
    viewModel: OnboardingFreemiumViewModel
) {
    // The delegated composition is null until the raw resource has loaded, so the animation draws
    // nothing until then.
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.onboarding_imprint_helps_you))
    // With the default arguments, the progress runs from 0 to 1 once the composition is available
    // and does not loop.
    val animatableLogo by animateLottieCompositionAsState(composition)
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            "Imprint helps you...", modifier = Modifier
                .padding(start = 40.dp, top = 40.dp, end = 40.dp),
            fontSize = 24.getNonScaledSp(),
            fontFamily = gotham,
            textAlign = TextAlign.Center,
            lineHeight = 28.getNonScaledSp()
        )
        // weight(1f) gives this column all the height left after the title and button, so the
        // animation sits vertically centred between them.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            LottieAnimation(
                composition = composition,
                progress = { animatableLogo },
                modifier = Modifier
                    .padding(vertical = 60.dp)
            )
        }

        // The remembered flag survives recomposition and is passed as enabled, so after the first
        // click the button is drawn disabled while the page change is pending.
        val button = remember { mutableStateOf(true) }
        ContinueButton(
            onClick = {
                button.value = false
                OnboardingScreen.LUCID_HELPS.apply {
                    // Inside apply, trackingName and screenText resolve to the LUCID_HELPS entry,
                    // so the event is recorded under that screen rather than this composable's
                    // name.
                    viewModel.trackSubmitAnswer(
                        trackingName,
                        screenText,
                        "viewed"
                    )
                }
                viewModel.nextPage()
            },
            modifier = Modifier
                .padding(bottom = onboardingButtonBottomPadding)
                .padding(horizontal = 24.dp),
            enabled = button.value
        )
    }
}
