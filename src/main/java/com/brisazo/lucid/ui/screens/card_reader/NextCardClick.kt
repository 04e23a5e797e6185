/*
 * Bundles a view model, card states, a coroutine scope and a set of animation values into a
 * no-argument function, so that each call runs onNextClick with exactly those values. The class
 * keeps no state of its own. Every field is a private val, forwarded unchanged by name. The
 * Animatable and MutableState objects remain shared with whoever built the instance.
 */
package com.brisazo.lucid.ui.screens.card_reader

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.Easing
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

class NextCardClick(
    private val viewModel: CardReaderViewModel,
    private val currentCard: State<CardReaderViewModel.CardState?>,
    private val nextCard: State<CardReaderViewModel.CardState?>,
    private val scope: CoroutineScope,
    private val previousTextAlpha: Animatable<Float, AnimationVector1D>,
    private val cardAnimationDuration: Int,
    private val previousText: MutableState<String>,
    private val cardEasing: Easing,
    private val previousTextXOffset: Animatable<Float, AnimationVector1D>,
    private val cardOffsetDistance: Float,
    private val lottieAlpha: Animatable<Float, AnimationVector1D>,
    private val lottieXOffset: Animatable<Float, AnimationVector1D>,
    private val textAlpha: Animatable<Float, AnimationVector1D>,
    private val textXOffset: Animatable<Float, AnimationVector1D>
) : () -> Unit {
    override fun invoke() {
        // The State holders are passed instead of their current values. So onNextClick sees
        // whatever the cards hold when it reads them, not what they held when this object was
        // built.
        onNextClick(
            viewModel = viewModel,
            currentCard = currentCard,
            nextCard = nextCard,
            scope = scope,
            previousTextAlpha = previousTextAlpha,
            cardAnimationDuration = cardAnimationDuration,
            previousText = previousText,
            cardEasing = cardEasing,
            previousTextXOffset = previousTextXOffset,
            cardOffsetDistance = cardOffsetDistance,
            lottieAlpha = lottieAlpha,
            lottieXOffset = lottieXOffset,
            textAlpha = textAlpha,
            textXOffset = textXOffset
        )
    }
}
