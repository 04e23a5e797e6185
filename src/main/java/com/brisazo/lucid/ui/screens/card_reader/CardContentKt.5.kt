package com.brisazo.lucid.ui.screens.card_reader

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

private fun animateTextIn(
    scope: CoroutineScope,
    textAlpha: Animatable<Float, AnimationVector1D>,
    cardAnimationDuration: Int,
    cardEasing: Easing,
    previousTextAlpha: Animatable<Float, AnimationVector1D>,
    textXOffset: Animatable<Float, AnimationVector1D>,
    cardOffsetDistance: Float,
    currentCard: State<CardReaderViewModel.CardState>,
    previousText: MutableState<String>,
    reverse: Boolean = false,
) {
    scope.launch {
        // Snapping first makes every call restart from fully hidden.
        textAlpha.snapTo(0f)
        textAlpha.animateTo(
            targetValue = 1f,
            animationSpec = tween(
                durationMillis = cardAnimationDuration,
                easing = cardEasing,
            )
        )
        // This fade waits until the new text is fully in, so both texts are fully visible for a
        // moment and this coroutine takes about two card durations in total.
        previousTextAlpha.snapTo(1f)
        previousTextAlpha.animateTo(
            targetValue = 0f,
            animationSpec = tween(
                durationMillis = cardAnimationDuration,
                easing = cardEasing,
            )
        )
    }
    scope.launch {
        // Forward entries start at +cardOffsetDistance and reverse entries at the negative side;
        // both end at 0.
        textXOffset.snapTo(
            targetValue = if (reverse) -cardOffsetDistance else cardOffsetDistance,
        )
        textXOffset.animateTo(
            targetValue = 0f,
            animationSpec = tween(
                durationMillis = cardAnimationDuration,
                easing = cardEasing,
            )
        )
        // Runs only after the slide ends, so the outgoing layer keeps the old text for the whole
        // slide.
        setPreviousText(currentCard, previousText)
    }
}

private fun animateTextOut(
    scope: CoroutineScope,
    previousTextAlpha: Animatable<Float, AnimationVector1D>,
    cardAnimationDuration: Int,
    cardEasing: Easing,
    previousTextXOffset: Animatable<Float, AnimationVector1D>,
    cardOffsetDistance: Float,
    currentCard: State<CardReaderViewModel.CardState>,
    previousText: MutableState<String>,
    reverse: Boolean = false,
) {
    scope.launch {
        previousTextAlpha.snapTo(1f)
        previousTextAlpha.animateTo(
            targetValue = 0f,
            animationSpec = tween(
                durationMillis = cardAnimationDuration,
                easing = cardEasing,
            )
        )
    }
    scope.launch {
        previousTextXOffset.snapTo(
            targetValue = 0f,
        )
        // Exits move opposite to entries: forward goes to -cardOffsetDistance and reverse to
        // +cardOffsetDistance.
        previousTextXOffset.animateTo(
            targetValue = if (reverse) cardOffsetDistance else -cardOffsetDistance,
            animationSpec = tween(
                durationMillis = cardAnimationDuration,
                easing = cardEasing,
            )
        )
        setPreviousText(currentCard, previousText)
    }
}

// Hides the previous text at once and updates it after the card animation duration has passed.
private fun doNotAnimateTextOut(
    scope: CoroutineScope,
    previousTextAlpha: Animatable<Float, AnimationVector1D>,
    cardAnimationDuration: Int,
    currentCard: State<CardReaderViewModel.CardState>,
    previousText: MutableState<String>,
) {
    scope.launch {
        previousTextAlpha.snapTo(0f)
        // Waiting one card duration keeps this text swap in step with the animated paths.
        delay(cardAnimationDuration.toLong())
        setPreviousText(currentCard, previousText)
    }
}

private var MutableState<String>.previousText: String
    get() = value
    set(value) {
        this.value = value
    }

private fun GraphicsLayerScope.translateByFraction(fraction: Animatable<Float, AnimationVector1D>) {
    // Offset is a share of the layer's width; width 1000px at fraction -0.25 gives -250px.
    translationX = size.width * fraction.value
}

private fun GraphicsLayerScope.applyPreviousOffset(
    fraction: Animatable<Float, AnimationVector1D>,
    dragAmount: Animatable<Float, AnimationVector1D>,
) {
    // Fraction scales a fixed 300dp, and each unit of drag pulls back 12dp; fraction 0.5 with drag
    // 1 gives 150dp - 12dp = 138dp, in pixels.
    translationX = (300.dp.toPx() * fraction.value) -  (dragAmount.value * 12.dp.toPx())
}

private fun GraphicsLayerScope.translateByFractionOnExit(fraction: Animatable<Float, AnimationVector1D>) {
    translationX = (size.width * fraction.value)
}
