/*
 * Invoking this composable renders OnboardingYouCanFindThem, passing the viewModel read from the
 * supplied OnboardingFreemium on each composition.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding

import androidx.compose.runtime.Composable
import com.brisazo.lucid.ui.screens.freemium.onboarding.screens.OnboardingYouCanFindThem

class OnboardingYouCanFindThemContent(private val freemium: OnboardingFreemium) {
    @Composable
    operator fun invoke() {
        OnboardingYouCanFindThem(freemium.viewModel)
    }
}
