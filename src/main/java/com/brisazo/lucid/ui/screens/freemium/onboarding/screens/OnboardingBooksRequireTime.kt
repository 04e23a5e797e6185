/*
 * Shows a two-step onboarding page in one composable, switching on a local step counter rather
 * than on navigation. Step 1 shows a prompt, a Lottie animation and a continue button, and tapping
 * it moves to step 2. Step 2 fades and slides in a second prompt and starts a second animation.
 * Its continue button records the answer through the view model and then asks it for the next
 * page.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.screens

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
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
import com.brisazo.lucid.util.getNonScaledSp
import app.ui.theme.AppFonts.gotham

@Composable
fun OnBoardingBooksRequireTime(viewModel: OnboardingFreemiumViewModel) {
    // Starts at 1 and is only ever set to 2, so the page never returns to the first step.
    var step by remember { mutableStateOf(1) }
    // Starts the second animation once the first step is left
    var showButton by remember { mutableStateOf(false) }

    val animationA = rememberLottieComposition(spec = LottieCompositionSpec.RawRes(R.raw.onboarding_page_08))
    val progressA = animateLottieCompositionAsState(composition = animationA.value)

    // Both compositions are loaded up front, so the second one is already loading while step 1 is
    // visible.
    val animationB = rememberLottieComposition(spec = LottieCompositionSpec.RawRes(R.raw.onboarding_page_09))
    // Because isPlaying is tied to showButton, progressB stays at its start until the first
    // continue tap flips it to true.
    val progressB = animateLottieCompositionAsState(composition = animationB.value, isPlaying = showButton)
    Column {
        if (step == 1) {
            Text(
                "It's hard to set aside as much time as you'd like for books and courses.",
                modifier = Modifier
                    .padding(start = 40.dp, end = 40.dp, top = 40.dp)
                    .defaultMinSize(minHeight = 130.dp),
                fontFamily = gotham,
                fontSize = 24.getNonScaledSp(),
                lineHeight = 28.getNonScaledSp()
            )
            // The progress is passed as a lambda, so the animation reads it on each frame;
            // weight(1f) lets it fill the height left between the text and the button.
            LottieAnimation(
                animationA.value,
                { progressA.value },
                modifier = Modifier
                    .weight(1f)
                    .padding(bottom = 40.dp)
            )
            // This state is remembered inside the step-1 branch, so it is dropped once step
            // becomes 2.
            val showContinue = remember { mutableStateOf(true) }
            // The click disables this button, switches to step 2 and starts animationB together.
            ContinueButton(
                onClick = {
                    showContinue.value = false
                    step = 2
                    showButton = true
                },
                modifier = Modifier
                    .padding(bottom = onboardingButtonBottomPadding)
                    .padding(horizontal = 24.dp),
                enabled = showContinue.value
            )
        } else {
            // These animatables are created the first time the step-2 branch composes. Alpha runs
            // from 0 to 1 while the y offset runs from 16.dp to 0, both over 500 ms.
            val fadeIn = remember { Animatable(0f) }
            val slideIn = remember { Animatable(16f) }
            // The constant key means each effect launches once, when the branch enters
            // composition, and does not restart on recomposition.
            LaunchedEffect("") {
                fadeIn.animateTo(1f, tween(500))
            }
            LaunchedEffect("") {
                slideIn.animateTo(0f, tween(500))
            }
            Text(
                "Imprints' bite-sized chapters make it easy to learn in just a few minutes at a time.",
                modifier = Modifier
                    .padding(start = 40.dp, end = 40.dp, top = 40.dp)
                    .defaultMinSize(minHeight = 130.dp)
                    .alpha(fadeIn.value)
                    .offset(y = slideIn.value.dp),
                fontFamily = gotham,
                fontSize = 24.getNonScaledSp(),
                lineHeight = 28.getNonScaledSp()
            )
            LottieAnimation(
                animationB.value,
                { progressB.value },
                modifier = Modifier
                    .weight(1f)
                    .padding(bottom = 40.dp)
            )
            // Cleared on the first click and passed as enabled, so a repeated tap should not
            // record the answer or advance the page twice.
            val enabledButton = remember { mutableStateOf(true) }
            ContinueButton(
                onClick = {
                    enabledButton.value = false
                    viewModel.trackSubmitAnswer(
                        OnboardingScreen.BOOKS_REQUIRE_TIME.trackingName,
                        OnboardingScreen.BOOKS_REQUIRE_TIME.screenText,
                        "viewed"
                    )
                    // move to the next page
                    viewModel.nextPage()
                },
                modifier = Modifier
                    .padding(bottom = onboardingButtonBottomPadding)
                    .padding(horizontal = 24.dp),
                enabled = enabledButton.value
            )
        }
    }
}
