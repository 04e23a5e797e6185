/*
 * Invoking this composable renders OnboardingQuickReadInfo, passing the viewModel read from the
 * supplied OnboardingFreemium on each composition.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding

import androidx.compose.runtime.Composable
import com.brisazo.lucid.ui.screens.freemium.onboarding.screens.OnboardingQuickReadInfo

class OnboardingQuickReadInfoContent(private val freemium: OnboardingFreemium) {
    @Composable
    operator fun invoke() {
        OnboardingQuickReadInfo(freemium.viewModel)
    }
}
