/*
 * Wraps a view model, two card states, a coroutine scope and several animation objects into a
 * no-argument function, so each call runs onPreviousClick with those same objects. Nothing is
 * computed or stored beyond the private vals, which are handed over by name. The caller that built
 * the instance keeps sharing every Animatable and MutableState.
 */
package com.brisazo.lucid.ui.screens.card_reader

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.Easing
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

class PreviousCardClickAlt(
    private val previousCard: State<CardReaderViewModel.CardState?>,
    private val currentCard: State<CardReaderViewModel.CardState?>,
    private val viewModel: CardReaderViewModel,
    private val scope: CoroutineScope,
    private val textAlpha: Animatable<Float, AnimationVector1D>,
    private val cardAnimationDuration: Int,
    private val cardEasing: Easing,
    private val previousTextAlpha: Animatable<Float, AnimationVector1D>,
    private val textXOffset: Animatable<Float, AnimationVector1D>,
    private val cardOffsetDistance: Float,
    private val previousText: MutableState<String>,
    private val lottieAlpha: Animatable<Float, AnimationVector1D>,
    private val lottieXOffset: Animatable<Float, AnimationVector1D>,
    private val previousTextXOffset: Animatable<Float, AnimationVector1D>
) : () -> Unit {
    override fun invoke() {
        // The holders themselves are forwarded, not their current values, so onPreviousClick reads
        // the cards as they are when it looks. previousText arrives as a MutableState, giving that
        // function write access to the caller's text.
        onPreviousClick(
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
            previousTextXOffset = previousTextXOffset
        )
    }
}
