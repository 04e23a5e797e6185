/*
 * Packages the card reader's back-navigation inputs into a no-argument callback that a click can
 * fire. The constructor captures the previous and current card states, the view model, a coroutine
 * scope, the timing and easing, and the animatables and text holder used for the transition.
 * invoke hands every one of them to onPreviousClick by name, one argument per field.
 */
package com.brisazo.lucid.ui.screens.card_reader

import androidx.compose.animation.core.Easing
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

class PreviousClickAction(
    private val previousCard: State<CardReaderViewModel.CardState?>,
    private val currentCard: State<CardReaderViewModel.CardState?>,
    private val viewModel: CardReaderViewModel,
    private val scope: CoroutineScope,
    private val textAlpha: androidx.compose.animation.core.Animatable<Float, androidx.compose.animation.core.AnimationVector1D>,
    private val cardAnimationDuration: Int,
    private val cardEasing: Easing,
    private val previousTextAlpha: androidx.compose.animation.core.Animatable<Float, androidx.compose.animation.core.AnimationVector1D>,
    private val textXOffset: androidx.compose.animation.core.Animatable<Float, androidx.compose.animation.core.AnimationVector1D>,
    private val cardOffsetDistance: Float,
    private val previousText: androidx.compose.runtime.MutableState<String>,
    private val lottieAlpha: androidx.compose.animation.core.Animatable<Float, androidx.compose.animation.core.AnimationVector1D>,
    private val lottieXOffset: androidx.compose.animation.core.Animatable<Float, androidx.compose.animation.core.AnimationVector1D>,
    private val previousTextXOffset: androidx.compose.animation.core.Animatable<Float, androidx.compose.animation.core.AnimationVector1D>,
) : () -> Unit {
    /**
     * Each call forwards the State and Animatable holders themselves rather than their current
     * values. onPreviousClick therefore reads what they hold at click time, not what they held
     * when this object was built.
     */
    override fun invoke() {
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
            previousTextXOffset = previousTextXOffset,
        )
    }
}
