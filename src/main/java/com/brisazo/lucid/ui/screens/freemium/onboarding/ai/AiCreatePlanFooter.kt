/*
 * Shows the shared slide footer with didFinish as its enabled flag. Its click passes
 * OnboardingScreen.AI_CREATE_PLAN to the view model's nextPage.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.ai

import androidx.compose.runtime.Composable
import com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel
import com.brisazo.lucid.ui.screens.onboarding.OnboardingScreen

@Composable
internal fun AiCreatePlanFooter(viewModel: OnboardingFreemiumViewModel, didFinish: Boolean) {
    AiSlideFooter(enabled = didFinish, onClick = { viewModel.nextPage(OnboardingScreen.AI_CREATE_PLAN) })
}
