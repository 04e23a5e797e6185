/*
 * Invoking this composable renders OnboardingLearningPaths, passing the viewModel read from the
 * supplied OnboardingFreemium on each composition.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding

import androidx.compose.runtime.Composable
import com.brisazo.lucid.ui.screens.freemium.onboarding.screens.OnboardingLearningPaths

class OnboardingLearningPathsContent(private val freemium: OnboardingFreemium) {
    @Composable
    operator fun invoke() {
        OnboardingLearningPaths(freemium.viewModel)
    }
}
