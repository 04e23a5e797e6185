/*
 * Invoking this composable renders OnboardingQuoteRevamped2, passing the viewModel read from the
 * supplied OnboardingFreemium on each composition.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding

import androidx.compose.runtime.Composable
import com.brisazo.lucid.ui.screens.freemium.onboarding.screens.OnboardingQuoteRevamped2

class OnboardingQuoteRevamped2Content(private val freemium: OnboardingFreemium) {
    @Composable
    operator fun invoke() {
        OnboardingQuoteRevamped2(freemium.viewModel)
    }
}
