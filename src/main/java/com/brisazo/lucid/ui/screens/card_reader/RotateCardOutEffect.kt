/*
 * Suspends until rotation reaches -90 degrees over the given number of milliseconds, starting from
 * its current value with no delay.
 */
package com.brisazo.lucid.ui.screens.card_reader

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

suspend fun RotateCardOutEffect(
    rotation: Animatable<Float, AnimationVector1D>,
    rotationDelayConstant: Long
) {
    // For example, 250L gives a 250 ms tween.
    rotation.animateTo(
        targetValue = -90f, // Rotate out to -90 degrees
        animationSpec = tween(
            durationMillis = rotationDelayConstant.toInt(),
            delayMillis = 0
        )
    )
}
