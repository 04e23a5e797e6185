/*
 * Invoking this composable renders OnBoardingBooksRequireTime with the viewModel taken from the
 * supplied OnboardingFreemium each time it composes.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding

import androidx.compose.runtime.Composable
import com.brisazo.lucid.ui.screens.freemium.onboarding.screens.OnBoardingBooksRequireTime

class OnboardingBooksRequireTimeContent(private val freemium: OnboardingFreemium) {
    @Composable
    operator fun invoke() {
        OnBoardingBooksRequireTime(freemium.viewModel)
    }
}
