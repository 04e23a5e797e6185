package com.brisazo.lucid.ui.screens.freemium.onboarding.ai

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel
import com.brisazo.lucid.ui.screens.onboarding.OnboardingScreen

@Composable
internal fun AiSlideFooterAutoAdvance(viewModel: OnboardingFreemiumViewModel, screen: OnboardingScreen) {
    // The next button appears only when the slide does not advance on its own. Otherwise this
    // draws nothing. The voice setting is collected, so turning it off recomposes the footer.
    val voiceIsOn by viewModel.voiceIsOn.collectAsStateWithLifecycle()
    if (!voiceIsOn || !viewModel.aiSlideAutoAdvances(screen)) AiSlideFooter { viewModel.nextPage(screen) }
}
