/*
 * Invoking this composable renders OnboardingSetAGoal, passing the viewModel read from the
 * supplied OnboardingFreemium on each composition.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding

import androidx.compose.runtime.Composable
import com.brisazo.lucid.ui.screens.freemium.onboarding.screens.OnboardingSetAGoal

class OnboardingSetAGoalContent(private val freemium: OnboardingFreemium) {
    @Composable
    operator fun invoke() {
        OnboardingSetAGoal(freemium.viewModel)
    }
}
