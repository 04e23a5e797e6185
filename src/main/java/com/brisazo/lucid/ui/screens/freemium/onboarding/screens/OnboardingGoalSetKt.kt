/*
 * Renders the onboarding page that confirms a goal was set. A heading and paragraph sit in the top
 * half, a Lottie animation fills the lower half, and a continue button is at the bottom. Tapping
 * the button disables it, records a "viewed" answer for the GOAL_SET screen through the view
 * model, and then asks the view model for the next page. The only local state is the enabled flag,
 * which only ever goes from true to false.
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
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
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
fun OnboardingGoalSet(viewModel: OnboardingFreemiumViewModel) {

    // Set to false on the first tap so that repeated taps cannot record the answer again or
    // advance more than once. It is remembered only while this page stays composed, so it starts
    // as true again if the page re-enters composition.
    var enabled by remember {
        mutableStateOf(true)
    }

    // The composition loads from the raw resource asynchronously and is null until it is ready, so
    // the animation draws nothing at first. The progress below plays once from 0 to 1.
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.goal_set_animation))
    val progress by animateLottieCompositionAsState(composition)

    Column {
        // This column and the animation both have weight 1f, so each gets half of the height left
        // after the button.
        Column(Modifier.weight(1f)) {
            Text(
                text = "Goal set.",
                modifier = Modifier
                    .padding(start = 40.dp, end = 40.dp, top = 64.dp)
                    .fillMaxWidth(),
                fontSize = 24.nonScaledSp,
                fontWeight = FontWeight.Bold,
                fontFamily = gotham,
                textAlign = TextAlign.Center
            )
            Text(
                text = "People who commit to a goal learn more. Even with just a few minutes a day you can master complex topics.",
                modifier = Modifier
                    .padding(start = 40.dp, end = 40.dp, top = 24.dp),
                fontSize = 20.nonScaledSp,
                fontFamily = gotham,
                textAlign = TextAlign.Center,
                lineHeight = 28.nonScaledSp
            )
        }

        // Progress is passed as a lambda, so the value is read when the animation draws and not
        // when the Column composes.
        LottieAnimation(
            composition = composition,
            progress = { progress },
            modifier = Modifier
                .weight(1f)
                .padding(bottom = 40.dp)
                .fillMaxWidth()
        )

        ContinueButton(
            onClick = {
                enabled = false
                OnboardingScreen.GOAL_SET.let {
                    // Tracking runs before nextPage, so the event is recorded while this page is
                    // still the current one.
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
