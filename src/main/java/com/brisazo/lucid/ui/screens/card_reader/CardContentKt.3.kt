package com.brisazo.lucid.ui.screens.card_reader

import android.content.Context
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.rememberLottieAnimatable
import com.airbnb.lottie.compose.resetToBeginning
import com.brisazo.lucid.R
import com.brisazo.lucid.ui.screens.card_reader.CardReaderViewModel.CardState
import com.brisazo.lucid.util.MediaManager
import com.brisazo.lucid.util.getNonScaledSp
import components.AsyncImage
import kotlinx.coroutines.CoroutineScope
import theme.gotham

// Draws the card's media: JSON media plays as a Lottie animation, anything else is loaded as an image URL.
@Composable
private fun ImageSection(
    currentCard: State<CardState?>,
    composition: LottieComposition?,
    alphaAnimation: Animatable<Float, AnimationVector1D>,
    offsetAnimation: Animatable<Float, AnimationVector1D>,
    modifier: Modifier
) {
    val marker = currentCard.value
    // Only media ending in "json" plays as Lottie. Null media or media with no card falls through
    // to the image branch.
    if (marker?.media?.endsWith("json") == true) {
        val lottieAnimatable = rememberLottieAnimatable()
        // Keyed on the composition, so a new composition restarts playback from its first frame
        // rather than resuming at the old progress.
        LaunchedEffect(composition) {
            lottieAnimatable.resetToBeginning()
            lottieAnimatable.animate(composition)
        }
        LottieAnimation(
            composition = lottieAnimatable.composition,
            progress = { lottieAnimatable.progress },
            modifier = modifier
                .fillMaxWidth()
                .alpha(alphaAnimation.value)
                .offset(y = offsetAnimation.value.dp),
            alignment = Alignment.TopCenter
        )
    } else {
        // Unlike the Lottie branch, the image only takes the vertical offset and not the fade.
        AsyncImage(
            MediaManager.getFirebaseUrlOrEmptyString(currentCard.value?.media),
            modifier.fillMaxWidth().offset(y = offsetAnimation.value.dp),
            null
        )
    }
}

/**
 * Shows a card's lines one at a time as narration reveals them. Taps on the left or right go back
 * or move forward through lines and cards.
 */
@Composable
private fun MultilineTextCard(
    currentCard: State<CardState?>,
    viewModel: CardReaderViewModel,
    previousCard: State<CardState?>,
    scope: CoroutineScope,
    offsetAnimation: Animatable<Float, AnimationVector1D>,
    cardEasing: Easing,
    cardAlphaAnimation: Animatable<Float, AnimationVector1D>,
    scaleAnimation: Animatable<Float, AnimationVector1D>,
    secondaryOffsetAnimation: Animatable<Float, AnimationVector1D>,
    secondaryAlphaAnimation: Animatable<Float, AnimationVector1D>,
    secondaryScaleAnimation: Animatable<Float, AnimationVector1D>,
    nextCard: State<CardState?>,
    context: Context,
    cardOffsetDistance: Float,
    cardAnimationDuration: Int,
    isMarkerVisible: MutableState<String>
) {
    // With no current card the list is empty, so nothing is drawn and no lines count as revealed.
    val multilineCardContent = currentCard.value?.multilineText ?: listOf()
    val revealedLines = viewModel.narration.state.collectAsStateWithLifecycle().value.revealedLines
    // At least the first line always shows, even before narration reveals anything. For example, 0
    // revealed gives 1 line and 3 gives the first 3. If the count is larger than the list, the
    // whole list is taken.
    val linesToDisplay =
        multilineCardContent.take(if (revealedLines < 1) 1 else revealedLines)

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .padding(vertical = 24.dp)
    ) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.CenterStart
        ) {
            Box {
                // Every line is laid out invisibly so the card keeps its full height while lines are revealed.
                Column(
                    verticalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    multilineCardContent.forEach {
                        Markdown(
                            text = it,
                            color = Color.Transparent,
                            fontSize = 19.getNonScaledSp(),
                            fontFamily = gotham,
                            maxLines = 5,
                            onLinkClicked = { url -> CardReaderStringFunction(viewModel, context, url) },
                            modifier = Modifier
                                .wrapContentHeight()
                                .padding(horizontal = 36.dp)
                        )
                    }
                }

                // This column is sized to the invisible one, so revealing lines never changes the
                // card's height.
                Column(
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                    modifier = Modifier.matchParentSize(),
                ) {
                    linesToDisplay.forEach { line ->
                        val xPosAnimation = remember(line) { Animatable(cardOffsetDistance) }
                        val alphaAnimation = remember(line) { Animatable(0f) }

                        LaunchedEffect(line) {
                            // Snapping first makes every restart slide in from the full offset,
                            // not from wherever a previous run stopped.
                            xPosAnimation.snapTo(cardOffsetDistance)
                            xPosAnimation.animateTo(
                                0f,
                                animationSpec = tween(
                                    durationMillis = cardAnimationDuration,
                                    delayMillis = 0,
                                    easing = cardEasing,
                                )
                            )
                        }
                        LaunchedEffect(line) {
                            alphaAnimation.snapTo(0f)
                            alphaAnimation.animateTo(
                                1f,
                                animationSpec = tween(
                                    durationMillis = cardAnimationDuration,
                                    delayMillis = 0,
                                    easing = cardEasing,
                                )
                            )
                        }

                        Markdown(
                            text = line,
                            color = colorResource(id = R.color.imprint_black),
                            fontSize = 19.getNonScaledSp(),
                            fontFamily = gotham,
                            maxLines = 5,
                            onLinkClicked = { url -> CardReaderStringFunction(viewModel, context, url) },
                            modifier = Modifier
                                .wrapContentHeight()
                                .padding(horizontal = 36.dp)
                                .graphicsLayer {
                                    // The animated values are read inside graphicsLayer, so each
                                    // frame only redraws and does not re-measure the text.
                                    translationX = xPosAnimation.value
                                    alpha = alphaAnimation.value
                                }
                        )
                    }
                }
            }

            // The overlay covers the text area, so taps there go to the previous and next
            // handlers. onNextTap gets both the shown lines and all lines, so it can compare how
            // many are still hidden.
            ClickOverlay(
                Modifier.matchParentSize(),
                {
                    onPreviousTap(
                        previousCard, currentCard, viewModel, scope, offsetAnimation, cardAnimationDuration,
                        cardEasing, cardAlphaAnimation, scaleAnimation, cardOffsetDistance, isMarkerVisible,
                        secondaryOffsetAnimation, secondaryAlphaAnimation, secondaryScaleAnimation
                    )
                },
                {
                    onNextTap(
                        linesToDisplay, multilineCardContent, viewModel, currentCard, nextCard, scope,
                        cardAlphaAnimation, cardAnimationDuration, isMarkerVisible, cardEasing,
                        secondaryScaleAnimation, cardOffsetDistance, secondaryOffsetAnimation,
                        secondaryAlphaAnimation, offsetAnimation, scaleAnimation
                    )
                },
                false,
                linesToDisplay
            )
        }
    }
}
