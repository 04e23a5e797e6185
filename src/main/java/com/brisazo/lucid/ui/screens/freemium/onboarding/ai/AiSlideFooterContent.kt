package com.brisazo.lucid.ui.screens.freemium.onboarding.ai

import androidx.compose.runtime.Composable
import com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel
import com.brisazo.lucid.ui.screens.onboarding.OnboardingScreen

/**
 * Footer for the voice-selection slide. Its next action moves on from that page (nextPage takes the
 * page being left).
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
