package com.brisazo.lucid.ui.screens.freemium.onboarding.ai

import androidx.compose.runtime.Composable
import com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel
import com.brisazo.lucid.ui.screens.onboarding.OnboardingScreen

/**
 * Footer for the AI slide. Its next action always moves to the voice-selection page.
 */
internal class AiSlideFooterContent(private val viewModel: OnboardingFreemiumViewModel) {
    @Composable
    operator fun invoke() {
        AiSlideFooter(
            onClick = {
                viewModel.nextPage(OnboardingScreen.AI_VOICE_SELECTION)
            },
        )
    }
}
