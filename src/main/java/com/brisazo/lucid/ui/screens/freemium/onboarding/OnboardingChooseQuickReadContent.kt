/*
 * Invoking this composable renders OnboardingChooseQuickRead, passing the viewModel read from the
 * supplied OnboardingFreemium on each composition.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding

import androidx.compose.runtime.Composable
import com.brisazo.lucid.ui.screens.freemium.onboarding.screens.OnboardingChooseQuickRead

class OnboardingChooseQuickReadContent(private val freemium: OnboardingFreemium) {
    @Composable
    operator fun invoke() {
        OnboardingChooseQuickRead(freemium.viewModel)
    }
}
