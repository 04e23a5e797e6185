/*
 * Shows a two-step onboarding panel that swaps its caption and Lottie animation in place before
 * handing control back to the view model. The local page state picks the step. The first tap
 * records a tracking event, switches page to 2 and starts the second animation, which was loaded
 * up front but held paused. The second tap records another event and calls nextPage to leave the
 * panel.
 */
package com.brisazo.lucid.ui.screens.freemium.mapboarding.screens

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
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
import com.brisazo.lucid.ui.screens.freemium.mapboarding.MapboardingScreen
import com.brisazo.lucid.ui.screens.freemium.mapboarding.MapboardingViewModel
import com.brisazo.lucid.ui.screens.freemium.onboarding.components.ContinueButton
import com.brisazo.lucid.util.getNonScaledSp
import app.ui.theme.AppFonts

@Composable
fun MapboardingCoursesHelpYouLearn(viewModel: MapboardingViewModel) {

    // Starts at 1, and only the first button sets it to 2; nothing sets it back, so the panel
    // moves forward once. Both values are remembered above the branch, so they survive the switch
    // between steps.
    var page by remember { mutableStateOf(1) }
    var isPlayingSecond by remember { mutableStateOf(false) }

    // With the default playing flag and a single iteration, the first animation runs once as soon
    // as its file is ready and then holds its last frame.
    val firstComposition by rememberLottieComposition(
        LottieCompositionSpec.RawRes(R.raw.mapboarding_1)
    )
    val firstProgress by animateLottieCompositionAsState(
        firstComposition
    )

    // Loaded while step one is showing, so it is ready at the switch; isPlaying stays false until
    // the first tap, which keeps its progress at the start until then.
    val secondComposition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.mapboarding_2))
    val secondProgress by animateLottieCompositionAsState(
        secondComposition,
        isPlaying = isPlayingSecond
    )
    Column {
        if (page == 1) {
            Text(
                text = "Courses help you learn\ncomplex topics...",
                modifier = Modifier
                    .padding(start = 40.dp, top = 40.dp, end = 40.dp)
                    .defaultMinSize(minHeight = 130.dp),
                fontSize = 24.getNonScaledSp(),
                fontFamily = AppFonts.gotham,
                lineHeight = 28.getNonScaledSp()
            )
            // Progress is passed as a lambda so frame changes are read when drawing; weight(1f)
            // gives the animation the height left between the caption and the button.
            LottieAnimation(
                composition = firstComposition,
                progress = { firstProgress },
                modifier = Modifier
                    .weight(1f)
                    .padding(bottom = 40.dp)
            )
            // Remembered inside the branch, so this flag is dropped when page becomes 2, and the
            // second step gets its own fresh flag.
            var buttonEnabled by remember { mutableStateOf(true) }
            // Disabling on the first tap stops repeated taps from sending the tracking event again
            // before the step changes.
            ContinueButton(
                onClick = {
                    buttonEnabled = false
                    viewModel.trackSubmitAnswer(
                        MapboardingScreen.COURSES_HELP_YOU_LEARN.trackingName,
                        MapboardingScreen.COURSES_HELP_YOU_LEARN.screenText,
                        "viewed"
                    )
                    page = 2
                    isPlayingSecond = true
                },
                modifier = Modifier
                    .navigationBarsPadding()
                    .padding(bottom = 52.dp)
                    .padding(horizontal = 24.dp),
                enabled = buttonEnabled
            )
        } else {
            // Created when the second branch first composes, so the caption starts fully
            // transparent and 16 dp to the right.
            val visibility = remember { Animatable(0f) }
            val xOffset = remember { Animatable(16f) }

            // The constant key makes each effect start once when this branch enters composition
            // and not restart on recomposition; the two effects run side by side, so the fade and
            // the slide both finish after 500 ms.
            LaunchedEffect("") {
                visibility.animateTo(
                    targetValue = 1f,
                    animationSpec = tween(durationMillis = 500)
                )
            }
            LaunchedEffect("") {
                xOffset.animateTo(
                    targetValue = 0f,
                    animationSpec = tween(durationMillis = 500)
                )
            }
            // Reading the animated values here recomposes the caption on every frame, so alpha
            // rises from 0 to 1 while the offset shrinks from 16 dp to 0 over the same span.
            Text(
                text = "... by breaking them\ninto bite-sized lessons.",
                modifier = Modifier
                    .padding(start = 40.dp, top = 40.dp, end = 40.dp)
                    .defaultMinSize(minHeight = 130.dp)
                    .alpha(visibility.value)
                    .offset(x = xOffset.value.dp),
                fontSize = 24.getNonScaledSp(),
                fontFamily = AppFonts.gotham,
                lineHeight = 28.getNonScaledSp()
            )
            LottieAnimation(
                composition = secondComposition,
                progress = { secondProgress },
                modifier = Modifier
                    .weight(1f)
                    .padding(bottom = 40.dp)
            )
            var buttonEnabled by remember { mutableStateOf(true) }
            // Leaving the panel is left to nextPage; this tap is tracked under a screen entry
            // separate from the first step's.
            ContinueButton(
                onClick = {
                    buttonEnabled = false
                    viewModel.trackSubmitAnswer(
                        MapboardingScreen.BY_BREAKING_THEM_DOWN.trackingName,
                        MapboardingScreen.BY_BREAKING_THEM_DOWN.screenText,
                        "viewed"
                    )
                    viewModel.nextPage()
                },
                modifier = Modifier
                    .navigationBarsPadding()
                    .padding(bottom = 52.dp)
                    .padding(horizontal = 24.dp),
                enabled = buttonEnabled
            )
        }
    }
}
