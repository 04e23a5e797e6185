package com.brisazo.lucid.ui.screens.freemium.onboarding.ai

import androidx.compose.runtime.Composable

/**
 * As an extension on ColumnScope, it fits the Content lambda type.
 */
@Composable
fun AiSlideScope.AiPlaceholderSlideContent() {
    // Intentionally empty: this slide adds no content of its own.
}
