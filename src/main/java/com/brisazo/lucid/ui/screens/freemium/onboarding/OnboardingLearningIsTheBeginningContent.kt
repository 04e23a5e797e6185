/*
 * Invoking this composable renders OnboardingLearningIsTheBeginning, handing it the viewModel read
 * from the supplied OnboardingFreemium on each composition.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding

import androidx.compose.runtime.Composable
import com.brisazo.lucid.ui.screens.freemium.onboarding.screens.OnboardingLearningIsTheBeginning

class OnboardingLearningIsTheBeginningContent(private val freemium: OnboardingFreemium) {
    @Composable
    operator fun invoke() {
        OnboardingLearningIsTheBeginning(freemium.viewModel)
    }
}
