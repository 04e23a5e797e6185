/*
 * Footer button for the learning-time slide, enabled only while an option is selected. A click
 * asks the view model to move past AI_LEARNING_TIME. It passes a lambda that records the answer
 * and then submits the learning time.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.ai

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel
import com.brisazo.lucid.ui.screens.freemium.onboarding.screens.LearningTimeOption
import com.brisazo.lucid.ui.screens.onboarding.OnboardingScreen

internal class AiLearningTimeFooter(
    private val viewModel: OnboardingFreemiumViewModel,
    private val selected: State<LearningTimeOption?>,
) {
    @Composable
    operator fun invoke() {
        AiSlideFooter(
            enabled = selected.value != null,
            onClick = {
                viewModel.nextPage(OnboardingScreen.AI_LEARNING_TIME) {
                    viewModel.trackSubmitAnswer(
                        OnboardingScreen.AI_LEARNING_TIME.trackingName,
                        null,
                        selected.value?.displayName.orEmpty(),
                    )
                    viewModel.submitLearningTime()
                }
            },
        )
    }
}
