package com.brisazo.lucid.ui.screens.card_reader

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

/**
 * animateTo suspends until the fade ends; if the animation is cancelled, it throws, so nextCard is
 * skipped.
 */
suspend fun FadeOutThenAdvanceCard(
    visible: Animatable<Float, AnimationVector1D>,
    fadeDelayConstant: Long,
    viewModel: CardReaderViewModel
) {
    visible.animateTo(
        targetValue = 0f, // Fully transparent
        animationSpec = tween(
            durationMillis = fadeDelayConstant.toInt(),
            delayMillis = 0
        )
    )
    // Advance to the next card only after the fade-out completes
    viewModel.nextCard()
}
