/*
 * Wraps one onboarding step so calling the instance as a composable renders
 * OnboardingPsychologyTopics, passing the view model held by the shared OnboardingFreemium.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding

import androidx.compose.runtime.Composable
import com.brisazo.lucid.ui.screens.freemium.onboarding.screens.OnboardingPsychologyTopics

class PsychologyContent(
    private val freemium: OnboardingFreemium,
) {
    @Composable
    operator fun invoke() {
        OnboardingPsychologyTopics(freemium.viewModel)
    }
}
