/*
 * Exposes the invite slide's content as a composable lambda with an AiSlideScope receiver.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.ai

import androidx.compose.runtime.Composable

object AiInviteSlide {
    val Content: @Composable AiSlideScope.() -> Unit = { AiInviteSlideContent() }
}
