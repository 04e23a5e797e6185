/*
 * Wraps one onboarding step so calling the instance as a composable renders OnboardingArtTopics
 * with the view model of the shared OnboardingFreemium.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding

import androidx.compose.runtime.Composable
import com.brisazo.lucid.ui.screens.freemium.onboarding.screens.OnboardingArtTopics

class ArtContent(
    private val freemium: OnboardingFreemium,
) {
    @Composable
    operator fun invoke() {
        OnboardingArtTopics(freemium.viewModel)
    }
}
