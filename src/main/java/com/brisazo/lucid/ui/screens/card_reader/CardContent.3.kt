package com.brisazo.lucid.ui.screens.card_reader

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// The animated web view section of a card and the helper that animates the Lottie view in.
@Composable
private fun WebViewSection(
    currentCard: State<CardReaderViewModel.CardState?>,
    cardEasing: Easing,
    cardOffsetDistance: Float,
    cardAnimationDuration: Int,
    viewModel: CardReaderViewModel,
    previousCard: State<CardReaderViewModel.CardState?>,
    scope: CoroutineScope,
    textAlpha: Animatable<Float, AnimationVector1D>,
    previousTextAlpha: Animatable<Float, AnimationVector1D>,
    textXOffset: Animatable<Float, AnimationVector1D>,
    lottieAlpha: Animatable<Float, AnimationVector1D>,
    lottieXOffset: Animatable<Float, AnimationVector1D>,
    previousTextXOffset: Animatable<Float, AnimationVector1D>,
    nextCard: State<CardReaderViewModel.CardState?>,
    previousText: MutableState<String>,
    modifier: Modifier,
    enabled: Boolean
) {
    // Card animation values
    val alpha = remember { Animatable(0f) }
    // Both values are remembered once, so only the first card starts from 0 alpha and the side
    // offset. Later card changes restart the effects from wherever the values stand.
    val x = remember { Animatable(cardOffsetDistance) }

    // Animate the card when it changes
    LaunchedEffect(currentCard.value) {
        alpha.animateTo(1f, animationSpec = tween(cardAnimationDuration, easing = cardEasing))
    }
    LaunchedEffect(currentCard.value) {
        // A separate effect lets the slide run alongside the fade; in one coroutine the second
        // animateTo would wait until the first finished.
        x.animateTo(0f, animationSpec = tween(cardAnimationDuration, easing = cardEasing))
    }

    Box(modifier = modifier) {
        // With no current card the web view is given an empty page instead of null.
        val content = currentCard.value?.html ?: ""

        // Fade and slide the web view with the card animation values
        val mod = Modifier
            .fillMaxSize()
            .alpha(alpha.value)
            .offset(x = x.value.dp)

        WebViewText(
            html = content,
            viewModel = viewModel,
            modifier = mod
        )

        // Click handlers
        val handlePreviousClick = {
            onPreviousClick(
                previousCard, currentCard, viewModel, scope, textAlpha, cardAnimationDuration, cardEasing,
                previousTextAlpha, textXOffset, cardOffsetDistance, previousText, lottieAlpha, lottieXOffset,
                previousTextXOffset
            )
        }

        val handleNextClick = {
            onNextClick(
                viewModel, currentCard, nextCard, scope, previousTextAlpha, cardAnimationDuration, previousText,
                cardEasing, previousTextXOffset, cardOffsetDistance, lottieAlpha, lottieXOffset, textAlpha,
                textXOffset
            )
        }

        // Overlay that handles the previous and next taps
        ClickOverlay(
            modifier = Modifier.fillMaxSize(),
            onPreviousClick = handlePreviousClick,
            onNextClick = handleNextClick,
            disabled = currentCard.value?.isClickOverlayDisabled ?: false
        )
    }
}

/**
 * The fade and the slide are launched as separate coroutines so both run together over the same
 * duration and easing.
 */
private fun animateLottieIn(
    scope: CoroutineScope,
    lottieAlpha: Animatable<Float, AnimationVector1D>,
    cardAnimationDuration: Int,
    cardEasing: Easing,
    lottieXOffset: Animatable<Float, AnimationVector1D>,
    cardOffsetDistance: Float,
    reverse: Boolean = false
) {
    // Fade the Lottie view in
    scope.launch {
        // Snap to 0 immediately without any animation
        lottieAlpha.snapTo(0f)

        lottieAlpha.animateTo(1f, animationSpec = tween(
            durationMillis = cardAnimationDuration,
            easing = cardEasing
        ))
    }

    // Slide in from the side chosen by reverse
    scope.launch {
        // For example, with cardOffsetDistance 40, reverse starts at -40 and enters from the other
        // side; otherwise it starts at 40.
        val startOffset = if (reverse) -cardOffsetDistance else cardOffsetDistance
        // Snapping first restarts the slide from the edge on every call and stops any slide still
        // in progress.
        lottieXOffset.snapTo(startOffset)
        lottieXOffset.animateTo(0f, animationSpec = tween(
            durationMillis = cardAnimationDuration,
            easing = cardEasing
        ))
    }
}
