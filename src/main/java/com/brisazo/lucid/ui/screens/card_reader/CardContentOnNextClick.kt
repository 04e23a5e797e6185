/*
 * Bundles the view model, the current and next card states, a coroutine scope and the animatables
 * for the previous text, the lottie and the text into one object. That object can be handed out
 * wherever a no-argument callback is expected. It keeps only these references and does no work of
 * its own. Everything happens in onNextClick, which receives the same values on every call.
 */
package com.brisazo.lucid.ui.screens.card_reader

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.Easing
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

// Click handler that forwards its captured card and animation state to onNextClick.
class CardContentOnNextClick(
    private val viewModel: CardReaderViewModel,
    private val currentCard: State<CardReaderViewModel.CardState?>,
    private val nextCard: State<CardReaderViewModel.CardState?>,
    private val scope: CoroutineScope,
    private val previousTextAlpha: Animatable<Float, AnimationVector1D>,
    private val cardAnimationDuration: Int,
    private val previousTextDelegate: MutableState<String>,
    private val cardEasing: Easing,
    private val previousTextXOffset: Animatable<Float, AnimationVector1D>,
    private val cardOffsetDistance: Float,
    private val lottieAlpha: Animatable<Float, AnimationVector1D>,
    private val lottieXOffset: Animatable<Float, AnimationVector1D>,
    private val textAlpha: Animatable<Float, AnimationVector1D>,
    private val textXOffset: Animatable<Float, AnimationVector1D>
) : () -> Unit {
    /**
     * Passes the State holders rather than their values, so onNextClick can read the card states
     * as they stand at the moment of the tap, not as they were when this object was built.
     */
    override fun invoke() {
        // The arguments must follow onNextClick's parameter order. Several neighbours share the
        // Animatable type, so swapping two of them would still compile but would animate the wrong
        // element.
        onNextClick(
            viewModel,
            currentCard,
            nextCard,
            scope,
            previousTextAlpha,
            cardAnimationDuration,
            previousTextDelegate,
            cardEasing,
            previousTextXOffset,
            cardOffsetDistance,
            lottieAlpha,
            lottieXOffset,
            textAlpha,
            textXOffset
        )
    }
}
