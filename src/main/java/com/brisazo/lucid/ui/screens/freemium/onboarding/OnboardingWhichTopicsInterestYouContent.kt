/*
 * Invoking this composable renders OnboardingWhichTopicsInterestYou, handing it the viewModel read
 * from the supplied OnboardingFreemium on each composition.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding

import androidx.compose.runtime.Composable
import com.brisazo.lucid.ui.screens.freemium.onboarding.screens.OnboardingWhichTopicsInterestYou

class OnboardingWhichTopicsInterestYouContent(private val freemium: OnboardingFreemium) {
    @Composable
    operator fun invoke() {
        OnboardingWhichTopicsInterestYou(freemium.viewModel)
    }
}
