package com.brisazo.lucid.ui.screens.card_reader

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

/**
 * nextCard waits for the fade to finish; an interrupted fade throws CancellationException and the
 * card stays.
 */
suspend fun FadeOutThenAdvanceCardAlt(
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
