/*
 * Bundles the card screen's state holders and animatables into a no-argument callback. Calling it
 * forwards every captured value to CardActivity.cardContentOnPreviousClick. The State and
 * MutableState holders themselves are captured, not their contents, so the callee works with the
 * holders as they stand at click time.
 */
package com.brisazo.lucid.ui.screens.card

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.Easing
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

/**
 * Takes previousCard first, then currentCard, and places lottieAlpha and lottieXOffset before
 * previousTextXOffset, which differs from NextCardClick's order.
 */
class PreviousCardClick(
    private val previousCard: State<Card>,
    private val currentCard: State<Card>,
    private val activity: CardActivity,
    private val scope: CoroutineScope,
    private val textAlpha: Animatable<Float, AnimationVector1D>,
    private val cardAnimationDuration: Int,
    private val cardEasing: Easing,
    private val textXOffset: Animatable<Float, AnimationVector1D>,
    private val cardOffsetDistance: Float,
    private val previousHtml: MutableState<String>,
    private val previousTextAlpha: Animatable<Float, AnimationVector1D>,
    private val lottieAlpha: Animatable<Float, AnimationVector1D>,
    private val lottieXOffset: Animatable<Float, AnimationVector1D>,
    private val previousTextXOffset: Animatable<Float, AnimationVector1D>,
    private val dividerOffset: Animatable<Float, AnimationVector1D>
) : Function0<Unit> {
    /**
     * Passes all fifteen captured values unchanged and in constructor order, and its Unit result
     * is whatever the callee returns.
     */
    override fun invoke() = CardActivity.cardContentOnPreviousClick(
        previousCard, currentCard, activity, scope, textAlpha, cardAnimationDuration, cardEasing,
        textXOffset, cardOffsetDistance, previousHtml, previousTextAlpha, lottieAlpha,
        lottieXOffset, previousTextXOffset, dividerOffset
    )
}
