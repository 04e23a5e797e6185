/*
 * Footer for the daily-goal slide, enabled only once a goal is chosen. A click asks the view model
 * to advance from AI_SET_DAILY_GOAL. It passes a lambda that tracks the goal's firebaseName and
 * then calls setGoal.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.ai

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.brisazo.lucid.repositories.GoalsRepository.Goal
import com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel
import com.brisazo.lucid.ui.screens.onboarding.OnboardingScreen

internal class AiSetDailyGoalFooter(
    private val viewModel: OnboardingFreemiumViewModel,
    private val selectedGoal: State<Goal?>,
) {
    @Composable
    operator fun invoke() {
        AiSlideFooter(
            enabled = selectedGoal.value != null,
            onClick = {
                viewModel.nextPage(OnboardingScreen.AI_SET_DAILY_GOAL) {
                    trackAndSetGoal(viewModel, selectedGoal)
                }
            },
        )
    }

    private companion object {
        /**
         * Takes the State rather than its value, so the goal is read when the lambda runs. A null
         * goal is tracked as an empty string.
         */
        fun trackAndSetGoal(viewModel: OnboardingFreemiumViewModel, selectedGoal: State<Goal?>) {
            viewModel.trackSubmitAnswer(
                OnboardingScreen.AI_SET_DAILY_GOAL.trackingName,
                null,
                selectedGoal.value?.firebaseName.orEmpty(),
            )
            viewModel.setGoal()
        }
    }
}
