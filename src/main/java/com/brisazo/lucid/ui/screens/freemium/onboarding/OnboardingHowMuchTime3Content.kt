/*
 * Invoking this composable renders OnboardingHowMuchTime3, passing the viewModel read from the
 * supplied OnboardingFreemium on each composition.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding

import androidx.compose.runtime.Composable
import com.brisazo.lucid.ui.screens.freemium.onboarding.screens.OnboardingHowMuchTime3

class OnboardingHowMuchTime3Content(private val freemium: OnboardingFreemium) {
    @Composable
    operator fun invoke() {
        OnboardingHowMuchTime3(freemium.viewModel)
    }
}
