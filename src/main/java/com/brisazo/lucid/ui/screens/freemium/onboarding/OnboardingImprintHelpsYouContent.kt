/*
 * Invoking this composable renders OnboardingImprintHelpsYou, passing the viewModel read from the
 * supplied OnboardingFreemium on each composition.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding

import androidx.compose.runtime.Composable
import com.brisazo.lucid.ui.screens.freemium.onboarding.screens.OnboardingImprintHelpsYou

class OnboardingImprintHelpsYouContent(private val freemium: OnboardingFreemium) {
    @Composable
    operator fun invoke() {
        OnboardingImprintHelpsYou(freemium.viewModel)
    }
}
