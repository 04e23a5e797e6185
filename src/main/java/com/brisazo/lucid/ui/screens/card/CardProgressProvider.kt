/*
 * Wraps a LottieAnimatable as a no-argument function that returns the animation's current
 * progress.
 */
package com.brisazo.lucid.ui.screens.card

import com.airbnb.lottie.compose.LottieAnimatable

class CardProgressProvider(
    private val lottieAnimatable: LottieAnimatable
): Function0<Float> {
    override fun invoke(): Float {
        return lottieAnimatable.progress
    }
}
