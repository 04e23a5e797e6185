package com.brisazo.lucid.ui.screens.card_reader

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp
import images.ImageSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Binds the card reader's view model state to the swipe-card layout and its yes/no animations.
 */
object CardReaderBindings {
    @Composable
    private fun cardContentSelectionSwipeCard(
        currentCard: State<CardReaderViewModel.CardState?>,
        previousCard: State<CardReaderViewModel.CardState?>,
        scope: CoroutineScope,
        textAlpha: Animatable<Float, AnimationVector1D>,
        cardEasing: Easing,
        previousTextAlpha: Animatable<Float, AnimationVector1D>,
        textXOffset: Animatable<Float, AnimationVector1D>,
        lottieAlpha: Animatable<Float, AnimationVector1D>,
        lottieXOffset: Animatable<Float, AnimationVector1D>,
        previousTextXOffset: Animatable<Float, AnimationVector1D>,
        viewModel: CardReaderViewModel,
        imageSource: ImageSource,
        cardAnimationDuration: Int,
        cardOffsetDistance: Float,
        previousText: MutableState<String>,
        cardId: String
    ) {
        val cardAlpha    = remember { Animatable(1f) }
        val cardRotation = remember { Animatable(0f) }

        // Answers are ordered by their order field; index 0 labels the left button and index 1 the
        // right one. Fewer than two answers, or no card, falls back to "No"/"Yes".
        val answers = currentCard.value?.answers
            ?.sortedBy { it.order }

        // Reset the card and fade it back in whenever the card changes.
        LaunchedEffect(cardId) {
            // Alpha is snapped to 0 before rotation is reset, so the new card never shows at the
            // old tilt.
            cardAlpha.snapTo(0f)
            cardRotation.snapTo(0f)
            cardAlpha.animateTo(1f, tween(350))
        }

        Column {
            Box(modifier = Modifier.weight(1f)) {
                cardContentImageSection(
                    currentCard = currentCard,
                    imageSource = imageSource,
                    lottieAlpha = lottieAlpha,
                    lottieXOffset = lottieXOffset,
                    modifier = Modifier
                        .fillMaxSize()
                        .graphicsLayer {
                            rotationX = cardRotation.value
                            // The pivot sits three box heights below the top edge, so the card
                            // swings on a wide arc. For a 400 px tall box, the pivot is at y =
                            // 1200 px.
                            transformOrigin = TransformOrigin(0.5f, 3f)
                            alpha = cardAlpha.value
                        }
                )

                // The overlay covers the whole image area, and a tap there goes back to the
                // previous card.
                ClickOverlay(modifier = Modifier.fillMaxSize(), onClick = {
                    cardContentOnPreviousClick(
                        previousCard = previousCard,
                        currentCard = currentCard,
                        viewModel = viewModel,
                        scope = scope,
                        textAlpha = textAlpha,
                        cardAnimationDuration = cardAnimationDuration,
                        cardEasing = cardEasing,
                        previousTextAlpha = previousTextAlpha,
                        textXOffset = textXOffset,
                        cardOffsetDistance = cardOffsetDistance,
                        previousText = previousText,
                        lottieAlpha = lottieAlpha,
                        lottieXOffset = lottieXOffset,
                        previousTextXOffset = previousTextXOffset,
                    )
                }, {}, false)
            }

            Row (
                modifier = Modifier.padding(8.dp),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A duration of 0 makes the tilt jump to 90 degrees at once. The fade starts after
                // 230 ms, and the answer is sent about 430 ms after the tap.
                YesOrNoButton(
                    modifier = Modifier.weight(1f),
                    checked = false,
                    text = answers?.getOrNull(0)?.title ?: "No",
                    onClick = {
                        launchRotateCardOut(scope, cardRotation, 0, cardAlpha, 230, viewModel)
                    }
                )
                YesOrNoButton(
                    modifier = Modifier.weight(1f),
                    checked = true,
                    text = answers?.getOrNull(1)?.title ?: "Yes",
                    onClick = {
                        launchRotateCardIn(scope, cardRotation, 0, cardAlpha, 230, viewModel)
                    }
                )
            }
        }
    }

    /**
     * The tilt and the delayed fade run as separate coroutines. The view model is called only
     * after the fade finishes, so cancelling the scope first drops the answer.
     */
    private fun launchRotateCardOut(
        scope: CoroutineScope,
        cardRotation: Animatable<Float, *>,
        animDuration: Long,
        cardAlpha: Animatable<Float, *>,
        delayMs: Long,
        viewModel: CardReaderViewModel,
    ) {
        scope.launch {
            cardRotation.animateTo(90f, tween(animDuration.toInt()))
        }
        scope.launch {
            delay(delayMs)
            cardAlpha.animateTo(0f, tween(200))
            viewModel.processCardWithNoAnswer()
        }
    }

    /**
     * This mirrors launchRotateCardOut but tilts to -90 degrees and sends a yes answer.
     */
    private fun launchRotateCardIn(
        scope: CoroutineScope,
        cardRotation: Animatable<Float, *>,
        animDuration: Long,
        cardAlpha: Animatable<Float, *>,
        delayMs: Long,
        viewModel: CardReaderViewModel,
    ) {
        scope.launch {
            cardRotation.animateTo(-90f, tween(animDuration.toInt()))
        }
        scope.launch {
            delay(delayMs)
            cardAlpha.animateTo(0f, tween(200))
            viewModel.processCardWithYESAnswer()
        }
    }
}
