/*
 * Shows an onboarding page with a centered two-line heading, a Lottie animation filling the
 * leftover height and a continue button. A start event is tracked when the page enters
 * composition. The button click disables the button first, then records a "viewed" answer for
 * A_NEW_WAY_TO_LEARN, and only then asks the view model to move to the next page.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.screens

import app.ui.theme.AppFonts.gotham
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.brisazo.lucid.R
import com.brisazo.lucid.ui.screens.freemium.onboarding.onboardingButtonBottomPadding
import com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel
import com.brisazo.lucid.ui.screens.freemium.onboarding.components.ContinueButton
import com.brisazo.lucid.ui.screens.onboarding.OnboardingScreen
import com.brisazo.lucid.util.getNonScaledSp

@Composable
fun OnBoardingANewWayToLearn(
    viewModel: OnboardingFreemiumViewModel
) {
    // The key is a constant, so this runs once each time the page enters composition and not on
    // recompositions. The start event is therefore not logged again while the page stays shown.
    LaunchedEffect("") {
        viewModel.track("Onboarding_Questions_Start")
    }
    val composition by
    rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.onboarding_a_new_way_to_learn))
    // With the library's default settings the animation plays once. Progress stays at 0 until the
    // raw resource has loaded and the composition is non-null.
    val progress by animateLottieCompositionAsState(composition)
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Text(
            text = "Imprint is a completely\nnew way to learn.",
            modifier = Modifier.padding(start = 40.dp, end = 40.dp, top = 40.dp),
            fontSize = 24.getNonScaledSp(),
            fontFamily = gotham,
            textAlign = TextAlign.Center,
            lineHeight = 28.getNonScaledSp()
        )
        // The 1f weight gives the animation whatever height the heading and button leave over, so
        // it shrinks on short screens instead of pushing the button off.
        LottieAnimation(
            composition = composition,
            progress = { progress},
            modifier = Modifier.weight(1f)
        )
        // The remembered flag lets the first tap turn the button off. Extra taps before the page
        // changes then cannot track the answer or call nextPage a second time.
        var visible by remember { mutableStateOf(true) }
        ContinueButton(
            modifier = Modifier
                .padding(bottom = onboardingButtonBottomPadding)
                .padding(horizontal = 24.dp),
            enabled = visible,
            onClick = {
                visible = false
                val screen = OnboardingScreen.A_NEW_WAY_TO_LEARN
                viewModel.trackSubmitAnswer(
                    screen.trackingName,
                    screen.screenText,
                    "viewed"
                )
                viewModel.nextPage()
            }
        )
    }
}
