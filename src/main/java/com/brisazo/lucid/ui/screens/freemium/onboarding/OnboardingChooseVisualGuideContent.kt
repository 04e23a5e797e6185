/*
 * Invoking this composable renders OnboardingChooseVisualGuide, passing the viewModel read from
 * the supplied OnboardingFreemium on each composition.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding

import androidx.compose.runtime.Composable
import com.brisazo.lucid.ui.screens.freemium.onboarding.screens.OnboardingChooseVisualGuide

class OnboardingChooseVisualGuideContent(private val freemium: OnboardingFreemium) {
    @Composable
    operator fun invoke() {
        OnboardingChooseVisualGuide(freemium.viewModel)
    }
}
