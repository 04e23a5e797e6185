/*
 * Draws the daily-goal slide body inside a column the caller supplies: a goal picker, then a
 * flexible spacer, then a flame section, with the picker and the flame section both reading the
 * shared selectedGoal state. A pick goes to the view model's selectGoal, and this class reads the
 * selection only from the State it is given.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.ai

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import com.brisazo.lucid.repositories.GoalsRepository
import com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel
import com.brisazo.lucid.ui.screens.freemium.onboarding.screens.FlameSection
import com.brisazo.lucid.ui.screens.freemium.onboarding.screens.GoalAnswerItemContainer

internal class AiSetDailyGoalSlideContent(
    private val viewModel: OnboardingFreemiumViewModel,
    private val selectedGoal: State<GoalsRepository.Goal?>,
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // Entering the caller's ColumnScope is what makes Modifier.weight available to the Spacer
        // below.
        with(scope) {
            GoalAnswerItemContainer(
                modifier = Modifier.padding(top = AiSlideContentTopInset),
                selectedGoal = selectedGoal.value,
                onGoalSelect = { goal -> viewModel.selectGoal(goal) },
            )
            // The weight takes up all the column height left over, which pushes FlameSection to
            // the bottom.
            Spacer(modifier = Modifier.weight(1f))
            FlameSection(selectedGoal.value)
        }
    }
}
