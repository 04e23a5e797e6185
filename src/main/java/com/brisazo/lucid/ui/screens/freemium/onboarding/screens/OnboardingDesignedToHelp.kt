/*
 * Runs a four-step onboarding sequence inside one composable, using a local page counter to pick
 * which headline, Lottie animation and Continue button are drawn. All four Lottie compositions and
 * their progress states are created up front, outside the branches, so they persist while pages
 * change. Each Continue tap disables its button, then records a "viewed" answer for that step
 * through the view model. On steps 1 to 3 the tap then advances the local page and turns on that
 * page's animation flag; on step 4 it calls viewModel.nextPage() instead. Headlines on steps 2 to
 * 4 fade and slide in when their page appears.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.screens

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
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
fun OnboardingDesignedToHelp(
    viewModel: OnboardingFreemiumViewModel
) {

    // Holds values 1 to 4, each selecting a branch of the when below. It is only ever set by the
    // Continue handlers, one step at a time, and is never reset.
    var page by remember { mutableStateOf(1) }
    // These flags are set to true in the same click handler that changes page, so each animation
    // starts just as its page appears. None of them is ever set back to false.
    var isSecondAnimationPlaying by remember { mutableStateOf(false) }
    var isThirdAnimationPlaying by remember { mutableStateOf(false) }
    var isFourthAnimationPlaying by remember { mutableStateOf(false) }

    // The headline font for every page is gotham, bound here to the local name poppins.
    val poppins = gotham

    // The composition loads from a raw resource and is null until ready; LottieAnimation draws
    // nothing for a null composition.
    val firstAnimationComposition by rememberLottieComposition(
        LottieCompositionSpec.RawRes(R.raw.onboarding_page_13)
    )

    // The first animation plays right away; the later ones start when their page is reached.
    val firstAnimationProgress by animateLottieCompositionAsState(
        firstAnimationComposition
    )

    // Loading starts at the top level, not inside the page 2 branch, so the asset can be ready
    // before page 2 is shown. While isPlaying is false, this progress stays at its start value.
    val secondAnimationComposition by rememberLottieComposition(
        LottieCompositionSpec.RawRes(R.raw.onboarding_page_14)
    )

    val secondAnimationProgress by animateLottieCompositionAsState(
        secondAnimationComposition,
        isPlaying = isSecondAnimationPlaying
    )

    val thirdAnimationComposition by rememberLottieComposition(
        LottieCompositionSpec.RawRes(R.raw.onboarding_page_15)
    )

    val thirdAnimationProgress by animateLottieCompositionAsState(
        thirdAnimationComposition,
        isPlaying = isThirdAnimationPlaying
    )

    val fourthAnimationComposition by rememberLottieComposition(
        LottieCompositionSpec.RawRes(R.raw.onboarding_page_16)
    )

    val fourthAnimationProgress by animateLottieCompositionAsState(
        fourthAnimationComposition,
        isPlaying = isFourthAnimationPlaying
    )

    // The Column has no size modifier. The weight(1f) on the headline and on the animation splits
    // the leftover height equally between them, and the button keeps its natural height.
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier
    ) {

        // Each branch calls remember at its own position. Leaving a branch drops its remembered
        // xOffset, alpha and isClickable, so the next page always starts with fresh state.
        when (page) {
            1 -> {
                Text(
                    text = "Imprint is designed to help you focus",
                    modifier = Modifier
                        .padding(start = 40.dp, top = 40.dp, end = 40.dp)
                        .weight(1f),
                    fontFamily = poppins,
                    fontSize = 24.getNonScaledSp(),
                    lineHeight = 28.getNonScaledSp()
                )
                // Progress is passed as a lambda, so the value is read when the frame is drawn
                // rather than when this branch is composed.
                LottieAnimation(
                    composition = firstAnimationComposition,
                    progress = { firstAnimationProgress },
                    modifier = Modifier
                        .weight(1f)
                        .padding(bottom = 40.dp)
                        .fillMaxWidth(1f),
                )


                // Blocks a second tap from tracking twice or advancing the page twice before the
                // recomposition that switches pages.
                var isClickable by remember {
                    mutableStateOf(true)
                }

                ContinueButton(
                    onClick = {
                        isClickable = false

                        OnboardingScreen.LUCID_DESIGNED_TO_HELP.also {
                            // Sends this step's trackingName and screenText with the fixed answer
                            // "viewed". The other three steps do the same with their own
                            // OnboardingScreen entry.
                            viewModel.trackSubmitAnswer(
                                trackingName = it.trackingName,
                                cardTextId = it.screenText,
                                answer = "viewed",
                            )
                        }

                        page = 2

                        isSecondAnimationPlaying = true
                    },
                    modifier = Modifier
                        .padding(bottom = onboardingButtonBottomPadding)
                        .padding(horizontal = 24.dp),
                    enabled = isClickable
                )
            }

            // Reached only from the page 1 button, which also turns on the second animation in the
            // same handler.
            2 -> {
                // The headline starts 16 dp to the right and fully transparent. It ends at offset
                // 0 and alpha 1.
                val xOffset = remember { Animatable(16f) }
                val alpha = remember { Animatable(0f) }

                // A constant key means the effect starts once when this branch enters composition
                // and is cancelled if the branch leaves. Using two separate effects lets the fade
                // and the slide run at the same time over the same 500 ms, not one after the
                // other.
                LaunchedEffect("") {
                    alpha.animateTo(1f, animationSpec = tween(500))
                }

                LaunchedEffect("") {
                    xOffset.animateTo(0f, animationSpec = tween(500))
                }

                // alpha.value and xOffset.value are read during composition, so this Text
                // recomposes on every animation frame until both animations finish.
                Text(
                    text = "Lessons are visual and tappable, to hold your attention.",
                    modifier = Modifier
                        .padding(start = 40.dp, top = 40.dp, end = 40.dp)
                        .weight(1f)
                        .alpha(alpha.value)
                        .offset(x = xOffset.value.dp),
                    fontFamily = poppins,
                    fontSize = 24.getNonScaledSp(),
                    lineHeight = 28.getNonScaledSp()
                )
                LottieAnimation(
                    composition = secondAnimationComposition,
                    progress = { secondAnimationProgress },
                    modifier = Modifier
                        .weight(1f)
                        .padding(bottom = 40.dp)
                        .fillMaxWidth(1f),
                )


                var isClickable by remember {
                    mutableStateOf(true)
                }

                // Advances to page 3 and starts the third animation in one handler, matching the
                // page 1 pattern.
                ContinueButton(
                    onClick = {
                        isClickable = false

                        OnboardingScreen.LESSONS_ARE_VISUAL.also {
                            viewModel.trackSubmitAnswer(
                                trackingName = it.trackingName,
                                cardTextId = it.screenText,
                                answer = "viewed",
                            )
                        }

                        page = 3

                        isThirdAnimationPlaying = true
                    },
                    modifier = Modifier
                        .padding(bottom = onboardingButtonBottomPadding)
                        .padding(horizontal = 24.dp),
                    enabled = isClickable
                )
            }

            // This step repeats the page 2 layout with the third composition and its own freshly
            // remembered animatables.
            3 -> {
                val xOffset = remember { Animatable(16f) }
                val alpha = remember { Animatable(0f) }

                // Runs again on entry to this branch because the branch's remember slots are new,
                // even though the key is the same constant as on page 2.
                LaunchedEffect("") {
                    alpha.animateTo(1f, animationSpec = tween(500))
                }

                LaunchedEffect("") {
                    xOffset.animateTo(0f, animationSpec = tween(500))
                }

                Text(
                    text = "Visuals help you remember what you've learned.",
                    modifier = Modifier
                        .padding(start = 40.dp, top = 40.dp, end = 40.dp)
                        .weight(1f)
                        .alpha(alpha.value)
                        .offset(x = xOffset.value.dp),
                    fontFamily = poppins,
                    fontSize = 24.getNonScaledSp(),
                    lineHeight = 28.getNonScaledSp()
                )
                LottieAnimation(
                    composition = thirdAnimationComposition,
                    progress = { thirdAnimationProgress },
                    modifier = Modifier
                        .weight(1f)
                        .padding(bottom = 40.dp)
                        .fillMaxWidth(1f),
                )


                var isClickable by remember {
                    mutableStateOf(true)
                }

                // Advances to page 4, the last local step, and starts the fourth animation.
                ContinueButton(
                    onClick = {
                        isClickable = false

                        OnboardingScreen.VISUALS_HELP_YOU.also {
                            viewModel.trackSubmitAnswer(
                                trackingName = it.trackingName,
                                cardTextId = it.screenText,
                                answer = "viewed",
                            )
                        }

                        page = 4

                        isFourthAnimationPlaying = true
                    },
                    modifier = Modifier
                        .padding(bottom = onboardingButtonBottomPadding)
                        .padding(horizontal = 24.dp),
                    enabled = isClickable
                )
            }

            // Last local step: its button leaves this composable's sequence through the view model
            // instead of changing page.
            4 -> {
                // Same 16 dp to 0 slide and 0 to 1 fade as the earlier steps, lasting 500 ms.
                val xOffset = remember { Animatable(16f) }
                val alpha = remember { Animatable(0f) }

                LaunchedEffect("") {
                    alpha.animateTo(1f, animationSpec = tween(500))
                }

                LaunchedEffect("") {
                    xOffset.animateTo(0f, animationSpec = tween(500))
                }

                Text(
                    text = "Then, quizzes and collectible cards help you commit key concepts to long-term memory.",
                    modifier = Modifier
                        .padding(start = 40.dp, top = 40.dp, end = 40.dp)
                        .weight(1f)
                        .alpha(alpha.value)
                        .offset(x = xOffset.value.dp),
                    fontFamily = poppins,
                    fontSize = 24.getNonScaledSp(),
                    lineHeight = 28.getNonScaledSp()
                )
                LottieAnimation(
                    composition = fourthAnimationComposition,
                    progress = { fourthAnimationProgress },
                    modifier = Modifier
                        .weight(1f)
                        .padding(bottom = 40.dp)
                        .fillMaxWidth(1f),
                )


                // Pages 1 to 3 leave their branch right after a tap, but this branch stays
                // composed after the tap. The button therefore stays disabled for as long as this
                // screen is shown.
                var isClickable by remember {
                    mutableStateOf(true)
                }

                // Tracking runs before nextPage(), so the "viewed" answer for the last step is
                // recorded before the view model moves on.
                ContinueButton(
                    onClick = {

                        isClickable = false

                        OnboardingScreen.QUIZZES_HELP_YOU.also {
                            viewModel.trackSubmitAnswer(
                                trackingName = it.trackingName,
                                cardTextId = it.screenText,
                                answer = "viewed",
                            )
                        }

                        viewModel.nextPage()
                    },
                    modifier = Modifier
                        .padding(bottom = onboardingButtonBottomPadding)
                        .padding(horizontal = 24.dp),
                    enabled = isClickable
                )
            }
        }
    }
}
