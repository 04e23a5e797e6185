/*
 * Invoking this composable renders OnboardingHowWellDoYouFocus, passing the viewModel read from
 * the supplied OnboardingFreemium on each composition.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding

import androidx.compose.runtime.Composable
import com.brisazo.lucid.ui.screens.freemium.onboarding.screens.OnboardingHowWellDoYouFocus

class OnboardingHowWellDoYouFocusContent(private val freemium: OnboardingFreemium) {
    @Composable
    operator fun invoke() {
        OnboardingHowWellDoYouFocus(freemium.viewModel)
    }
}
