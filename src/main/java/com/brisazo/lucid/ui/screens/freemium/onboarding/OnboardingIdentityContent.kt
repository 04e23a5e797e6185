/*
 * Invoking this composable renders OnboardingIdentity, passing the viewModel read from the
 * supplied OnboardingFreemium on each composition.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding

import androidx.compose.runtime.Composable
import com.brisazo.lucid.ui.screens.freemium.onboarding.screens.OnboardingIdentity

class OnboardingIdentityContent(private val freemium: OnboardingFreemium) {
    @Composable
    operator fun invoke() {
        OnboardingIdentity(freemium.viewModel)
    }
}
