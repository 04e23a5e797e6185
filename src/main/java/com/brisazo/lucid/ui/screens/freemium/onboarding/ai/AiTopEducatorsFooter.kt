/*
 * Shows the shared slide footer. Its click passes OnboardingScreen.AI_TOP_EDUCATORS to the view
 * model's nextPage.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.ai

import androidx.compose.runtime.Composable
import com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel
import com.brisazo.lucid.ui.screens.onboarding.OnboardingScreen

@Composable
internal fun AiTopEducatorsFooter(viewModel: OnboardingFreemiumViewModel) {
    AiSlideFooter { viewModel.nextPage(OnboardingScreen.AI_TOP_EDUCATORS) }
}
