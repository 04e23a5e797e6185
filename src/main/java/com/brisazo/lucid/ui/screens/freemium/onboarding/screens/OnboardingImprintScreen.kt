/*
 * Builds one onboarding page and moves the flow forward when the user continues. The page shows a
 * text block, a Lottie animation and a ContinueButton stacked in a Column. The view model's
 * skills-test flag chooses which text appears. A click first disables the button, then records a
 * "viewed" answer for the LUCID_HELPS_YOU_LEARN screen, then asks the view model for the next
 * page.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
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
import com.brisazo.lucid.util.nonScaledSp
import app.ui.theme.AppFonts.gotham

@Composable
fun OnboardingImprintHelpsYouLearn(
    viewModel: OnboardingFreemiumViewModel
) {
    // The composition loads asynchronously from the raw resource and may be null at first;
    // LottieAnimation draws nothing until it arrives.
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.onboarding_page_05))
    // With default arguments, progress runs from 0 to 1 once and then stops on the last frame.
    val progress by animateLottieCompositionAsState(composition)
    // This is read during composition, so it picks one of the two text layouts below.
    val inSkillsOnboardingTest = viewModel.isInSkillsOnboardingTest()

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
    ) {
        // The test variant shows a bold centered heading and a centered paragraph that wraps on
        // its own. The other variant shows one left-aligned block whose line breaks are fixed by
        // the newlines in the string.
        if (inSkillsOnboardingTest) {
            Text(
                text = "Great choices.",
                fontSize = 24.nonScaledSp,
                fontWeight = FontWeight.Bold,
                fontFamily = gotham,
                color = colorResource(id = R.color.imprint_black),
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 40.dp)
                    .padding(horizontal = 40.dp)
            )

            Text(
                text = "Imprint helps you learn these topics more effectively, with a unique format optimized for bite-sized lessons.",
                fontSize = 24.nonScaledSp,
                fontFamily = gotham,
                color = colorResource(id = R.color.imprint_black),
                textAlign = TextAlign.Center,
                modifier = Modifier.fillMaxWidth()
                    .padding(top = 20.dp)
                    .padding(horizontal = 40.dp),
            )
        } else {
            Text(
                text = "Imprint helps you learn\n" +
                        "these topics more\n" +
                        "effectively, with a\n" +
                        "unique format\n" +
                        "optimized for bite-\n" +
                        "sized lessons.",
                fontSize = 24.nonScaledSp,
                fontFamily = gotham,
                color = colorResource(id = R.color.imprint_black),
                modifier = Modifier.wrapContentSize()
                    .padding(top = 40.dp)
                    .padding(horizontal = 40.dp),
            )
        }

        // Lottie Animation
        LottieAnimation(
            composition,
            { progress },
            Modifier.weight(1f)
                .padding(bottom = 40.dp)
                .padding(horizontal = 32.dp)
        )

        // The remember call keeps this flag across recompositions. It starts true and is only ever
        // set to false, in onAnswerSubmitted, so the button stays disabled for as long as this
        // page stays composed.
        val showButton = remember { mutableStateOf(true) }

        ContinueButton(
            onClick = {
                onAnswerSubmitted(showButton, viewModel)
            },
            enabled = showButton.value,
            modifier = Modifier
                .padding(bottom = onboardingButtonBottomPadding)
                .padding(horizontal = 24.dp)
        )
    }
}

/**
 * The order is: disable the button, log the answer, then advance. Tracking comes before nextPage,
 * so the event is recorded while this page is still the current one.
 */
private fun onAnswerSubmitted(
    showButton: MutableState<Boolean>,
    viewModel: OnboardingFreemiumViewModel
) {
    // Once this recomposes, the button renders as disabled, which stops later taps from logging
    // the answer again or advancing more than once.
    showButton.value = false
    val screen = OnboardingScreen.LUCID_HELPS_YOU_LEARN
    // The page offers no choices, so the literal "viewed" is sent as the answer, next to the
    // screen's tracking name and text.
    viewModel.trackSubmitAnswer(
        screen.trackingName,
        screen.screenText,
        "viewed"
    )
    viewModel.nextPage()
}
