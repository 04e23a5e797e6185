/*
 * Invoking this composable renders OnboardingDesignedToHelp, passing the viewModel read from the
 * supplied OnboardingFreemium on each composition.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding

import androidx.compose.runtime.Composable
import com.brisazo.lucid.ui.screens.freemium.onboarding.screens.OnboardingDesignedToHelp

class OnboardingDesignedToHelpContent(private val freemium: OnboardingFreemium) {
    @Composable
    operator fun invoke() {
        OnboardingDesignedToHelp(freemium.viewModel)
    }
}
