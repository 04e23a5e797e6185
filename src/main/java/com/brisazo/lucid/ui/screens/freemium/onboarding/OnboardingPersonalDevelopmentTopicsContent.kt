/*
 * Invoking this composable renders OnboardingPersonalDevelopmentTopics, handing it the viewModel
 * property read from the supplied OnboardingFreemium on each composition.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding

import androidx.compose.runtime.Composable
import com.brisazo.lucid.ui.screens.freemium.onboarding.screens.OnboardingPersonalDevelopmentTopics

class OnboardingPersonalDevelopmentTopicsContent(private val freemium: OnboardingFreemium) {
    @Composable
    operator fun invoke() {
        OnboardingPersonalDevelopmentTopics(freemium.viewModel)
    }
}
