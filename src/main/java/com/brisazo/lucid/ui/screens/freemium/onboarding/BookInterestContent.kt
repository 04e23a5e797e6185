/*
 * Renders OnboardingBookInterest with the view model of the shared OnboardingFreemium and the list
 * it returns from getBookRecommendations(), re-read each time invoke recomposes.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding

import androidx.compose.runtime.Composable
import com.brisazo.lucid.ui.screens.freemium.onboarding.screens.OnboardingBookInterest

class BookInterestContent(
    private val freemium: OnboardingFreemium,
) {
    @Composable
    operator fun invoke() {
        OnboardingBookInterest(
            freemium.viewModel,
            freemium.viewModel.getBookRecommendations()
        )
    }
}
