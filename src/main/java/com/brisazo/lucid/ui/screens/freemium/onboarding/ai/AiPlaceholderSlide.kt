/*
 * Wraps the empty placeholder content as a slide lambda with an AiSlideScope receiver.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.ai

import androidx.compose.runtime.Composable

object AiPlaceholderSlide {
    val Content: @Composable AiSlideScope.() -> Unit = { AiPlaceholderSlideContent() }
}
