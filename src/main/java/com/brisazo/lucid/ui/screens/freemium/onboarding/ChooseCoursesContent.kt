/*
 * Wraps one onboarding step so calling the instance as a composable renders
 * OnboardingChooseCourses, passing the view model held by the shared OnboardingFreemium.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding

import androidx.compose.runtime.Composable
import com.brisazo.lucid.ui.screens.freemium.onboarding.screens.OnboardingChooseCourses

class ChooseCoursesContent(
    private val freemium: OnboardingFreemium,
) {
    @Composable
    operator fun invoke() {
        OnboardingChooseCourses(freemium.viewModel)
    }
}
