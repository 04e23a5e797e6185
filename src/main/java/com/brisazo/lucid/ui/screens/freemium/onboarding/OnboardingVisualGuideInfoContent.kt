/*
 * Invoking this composable renders OnboardingVisualGuideInfo, passing the viewModel read from the
 * supplied OnboardingFreemium on each composition.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding

import androidx.compose.runtime.Composable
import com.brisazo.lucid.ui.screens.freemium.onboarding.screens.OnboardingVisualGuideInfo

class OnboardingVisualGuideInfoContent(private val freemium: OnboardingFreemium) {
    @Composable
    operator fun invoke() {
        OnboardingVisualGuideInfo(freemium.viewModel)
    }
}
