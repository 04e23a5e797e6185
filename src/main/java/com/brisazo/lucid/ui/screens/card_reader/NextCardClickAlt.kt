/*
 * Turns a fixed set of view model, card state, coroutine scope and animation objects into a
 * no-argument function. Each call hands them all to onNextClick. Nothing is stored or changed
 * here: every field is a private val, passed on by name. The Animatable and MutableState instances
 * stay shared with the code that created this object.
 */
package com.brisazo.lucid.ui.screens.card_reader

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.Easing
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

class NextCardClickAlt(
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
        // The currentCard and nextCard holders themselves are forwarded, not snapshots. Any read
        // inside onNextClick therefore reflects their values at that moment, not at construction.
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
