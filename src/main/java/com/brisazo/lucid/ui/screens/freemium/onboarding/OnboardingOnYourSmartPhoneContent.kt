/*
 * Invoking this composable renders OnboardingOnYourSmartPhone, passing the viewModel read from the
 * supplied OnboardingFreemium on each composition.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding

import androidx.compose.runtime.Composable
import com.brisazo.lucid.ui.screens.freemium.onboarding.screens.OnboardingOnYourSmartPhone

class OnboardingOnYourSmartPhoneContent(private val freemium: OnboardingFreemium) {
    @Composable
    operator fun invoke() {
        OnboardingOnYourSmartPhone(freemium.viewModel)
    }
}
