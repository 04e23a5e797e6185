/*
 * Invoking this composable renders OnboardingAge, passing the viewModel read from the given
 * OnboardingFreemium on each composition.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding

import androidx.compose.runtime.Composable
import com.brisazo.lucid.ui.screens.freemium.onboarding.screens.OnboardingAge

class OnboardingAgeContent(private val freemium: OnboardingFreemium) {
    @Composable
    operator fun invoke() {
        OnboardingAge(freemium.viewModel)
    }
}
