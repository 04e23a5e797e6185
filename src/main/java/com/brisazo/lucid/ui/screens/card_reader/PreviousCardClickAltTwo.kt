/*
 * Captures a view model, previous and current card states, a coroutine scope and animation
 * objects, and exposes them as a no-argument function that calls onPreviousClick with them. It has
 * no state beyond its private vals, each passed on by name. The Animatable and MutableState
 * objects stay shared with the code that created the instance.
 */
package com.brisazo.lucid.ui.screens.card_reader

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.Easing
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

class PreviousCardClickAltTwo(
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
        // Passing the State holders rather than their values means onPreviousClick reads each card
        // as it is at that moment. Because previousText is a MutableState, that function can also
        // write to the caller's text.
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
