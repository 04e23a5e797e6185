/*
 * Wraps one onboarding step so calling the instance as a composable renders
 * OnboardingHealthWellnessTopics, passing the view model held by the shared OnboardingFreemium.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding

import androidx.compose.runtime.Composable
import com.brisazo.lucid.ui.screens.freemium.onboarding.screens.OnboardingHealthWellnessTopics

class HealthWellnessContent(
    private val freemium: OnboardingFreemium
) {
    @Composable
    operator fun invoke() {
        OnboardingHealthWellnessTopics(freemium.viewModel)
    }
}
