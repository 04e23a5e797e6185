/*
 * Wraps one onboarding step so calling the instance as a composable renders
 * OnboardingCareerBusinessTopics, passing the view model held by the shared OnboardingFreemium.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding

import androidx.compose.runtime.Composable
import com.brisazo.lucid.ui.screens.freemium.onboarding.screens.OnboardingCareerBusinessTopics

class CareerBusinessContent(
    private val freemium: OnboardingFreemium,
) {
    @Composable
    operator fun invoke() {
        OnboardingCareerBusinessTopics(freemium.viewModel)
    }
}
