/*
 * Wraps one onboarding step so calling the instance as a composable renders OnboardingGoalSet with
 * the view model of the shared OnboardingFreemium.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding

import androidx.compose.runtime.Composable
import com.brisazo.lucid.ui.screens.freemium.onboarding.screens.OnboardingGoalSet

class GoalSetContent(
    private val freemium: OnboardingFreemium,
) {
    @Composable
    operator fun invoke() {
        OnboardingGoalSet(freemium.viewModel)
    }
}
