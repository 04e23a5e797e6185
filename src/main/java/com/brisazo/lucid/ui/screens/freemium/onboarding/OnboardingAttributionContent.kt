/*
 * Invoking this composable renders OnboardingAttribution, handing it the viewModel property of the
 * supplied OnboardingFreemium each time it composes.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding

import androidx.compose.runtime.Composable
import com.brisazo.lucid.ui.screens.freemium.onboarding.screens.OnboardingAttribution

class OnboardingAttributionContent(private val freemium: OnboardingFreemium) {
    @Composable
    operator fun invoke() {
        OnboardingAttribution(freemium.viewModel)
    }
}
