/*
 * Shows the learning-time question: the option list, a flexible spacer and, once an option is
 * chosen, an info section for that option. The list reads selected.value. Picking an option only
 * hands it to viewModel.selectLearningTime, so the shown selection changes only when that State
 * changes.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.ai

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel
import com.brisazo.lucid.ui.screens.freemium.onboarding.screens.LearningTimeInfoSection
import com.brisazo.lucid.ui.screens.freemium.onboarding.screens.LearningTimeOption
import com.brisazo.lucid.ui.screens.freemium.onboarding.screens.LearningTimeOptionsContainer

internal class AiLearningTimeContent(
    private val viewModel: OnboardingFreemiumViewModel,
    private val selected: State<LearningTimeOption?>,
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        LearningTimeOptionsContainer(
            modifier = Modifier.padding(top = AiSlideContentTopInset),
            selectedOption = selected.value,
            onOptionSelect = { selectLearningTimeOption(viewModel, it) },
        )

        // Modifier.weight is only available in ColumnScope, so it borrows the caller's scope. The
        // spacer pushes the info section to the bottom of the column.
        Spacer(with(scope) { Modifier.weight(1f) })

        // With no selection, nothing is drawn after the spacer.
        val currentSelected = selected.value ?: return
        LearningTimeInfoSection(option = currentSelected)
    }

    private companion object {
        fun selectLearningTimeOption(
            viewModel: OnboardingFreemiumViewModel,
            option: LearningTimeOption,
        ) {
            viewModel.selectLearningTime(option)
        }
    }
}
