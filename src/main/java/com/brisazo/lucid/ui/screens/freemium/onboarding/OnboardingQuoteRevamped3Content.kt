/*
 * Invoking this composable renders OnboardingQuoteRevamped3, passing the viewModel read from the
 * supplied OnboardingFreemium on each composition.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding

import androidx.compose.runtime.Composable
import com.brisazo.lucid.ui.screens.freemium.onboarding.screens.OnboardingQuoteRevamped3

class OnboardingQuoteRevamped3Content(private val freemium: OnboardingFreemium) {
    @Composable
    operator fun invoke() {
        OnboardingQuoteRevamped3(freemium.viewModel)
    }
}
