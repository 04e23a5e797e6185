/*
 * Wraps one onboarding step so calling the instance as a composable renders
 * OnboardingQuoteRevamped1, passing the view model held by the shared OnboardingFreemium.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding

import androidx.compose.runtime.Composable
import com.brisazo.lucid.ui.screens.freemium.onboarding.screens.OnboardingQuoteRevamped1

class QuoteRevamped1Content(
    private val freemium: OnboardingFreemium
) {
    @Composable
    operator fun invoke() {
        OnboardingQuoteRevamped1(freemium.viewModel)
    }
}
