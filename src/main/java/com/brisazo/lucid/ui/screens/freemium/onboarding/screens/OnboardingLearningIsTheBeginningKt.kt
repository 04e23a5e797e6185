/*
 * Renders an onboarding page with one paragraph at the top, a Lottie animation, and a continue
 * button, and behaves like the goal-set page. The button disables itself on the first tap, records
 * a "viewed" answer for LEARNING_IS_THE_BEGINNING through the view model, and then moves to the
 * next page.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.brisazo.lucid.R
import com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel
import com.brisazo.lucid.ui.screens.freemium.onboarding.onboardingButtonBottomPadding
import com.brisazo.lucid.ui.screens.freemium.onboarding.components.ContinueButton
import com.brisazo.lucid.ui.screens.onboarding.OnboardingScreen
import app.ui.theme.AppFonts.gotham
import com.brisazo.lucid.util.nonScaledSp

@Composable
fun OnboardingLearningIsTheBeginning(viewModel: OnboardingFreemiumViewModel) {

    // Goes false on the first tap to block duplicate tracking and navigation, and resets only when
    // the page is composed again.
    var enabled by remember {
        mutableStateOf(true)
    }

    // The composition is null until the raw resource finishes loading, and the animated progress
    // runs once from 0 to 1 after that.
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.onboarding_page_18))
    val progress by animateLottieCompositionAsState(composition)

    Column {
        Text(
            text = "Learning is only the beginning. Imprint makes it easy to apply what you learn to your life.",
            modifier = Modifier
                .padding(start = 40.dp, end = 40.dp, top = 40.dp),
            fontSize = 24.nonScaledSp,
            fontFamily = gotham,
            lineHeight = 28.nonScaledSp
        )
        // This is the only weighted child, so it takes all the height between the paragraph and
        // the button, less 60 dp of padding above and below.
        LottieAnimation(
            composition = composition,
            progress = { progress },
            modifier = Modifier
                .weight(1f)
                .padding(vertical = 60.dp)
        )

        ContinueButton(
            onClick = {
                enabled = false
                OnboardingScreen.LEARNING_IS_THE_BEGINNING.let {
                    // The answer is recorded before nextPage is called, so the event still belongs
                    // to this page.
                    viewModel.trackSubmitAnswer(
                        it.trackingName,
                        it.screenText,
                        "viewed"
                    )
                }
                viewModel.nextPage()
            },
            modifier = Modifier
                .padding(bottom = onboardingButtonBottomPadding)
                .padding(horizontal = 24.dp),
            enabled = enabled
        )
    }
}
