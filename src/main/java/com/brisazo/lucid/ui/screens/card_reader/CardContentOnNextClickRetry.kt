/*
 * Holds the same set of captured references as a no-argument callback: the view model, the card
 * states, the scope, the easing, the offset distance and the animatables. It forwards all of them
 * to onNextClick on each call. Because nothing here changes between calls, repeated invocations
 * differ only in what the State holders and animatables contain by then.
 */
package com.brisazo.lucid.ui.screens.card_reader

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.Easing
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

// Second click handler bound to the same onNextClick with the same captured state.
class CardContentOnNextClickRetry(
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
     * The State objects themselves are forwarded, so each invocation lets onNextClick see the
     * current and next cards as they are at click time.
     */
    override fun invoke() {
        // The order must match onNextClick's signature. The four trailing Animatables share a
        // type, so a misordered pair would compile yet move the lottie or text with the wrong
        // animation.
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
