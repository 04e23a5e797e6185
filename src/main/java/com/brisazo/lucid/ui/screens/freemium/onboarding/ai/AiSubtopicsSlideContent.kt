/*
 * Shows the subtopic options of one main topic as a scrolling multi-choice list of checkbox rows.
 * A row counts as selected when its id is in the selected list passed in. A tap asks the view
 * model to toggle that id under topicId and changes nothing locally, so the checkmark moves only
 * after the caller recomposes with a new list.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.ai

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp
import com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel
import com.brisazo.lucid.ui.screens.freemium.onboarding.components.GenericSelectableItem
import com.brisazo.lucid.ui.screens.freemium.onboarding.screens.SelectableTopicItem

@Composable
fun AiSubtopicsSlideContent(
    options: List<SelectableTopicItem>,
    selected: List<String>,
    viewModel: OnboardingFreemiumViewModel,
    topicId: String,
) {
    LazyColumn(
        contentPadding = PaddingValues(
            top = AiSlideContentTopInset,
            bottom = AiSlideContentBottomInset,
        ),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        items(options) { option ->
            val isSelected = selected.contains(option.id)
            // The keys leave out the selected list because the click only toggles an id and never
            // reads the current selection.
            val onClick = remember(topicId, option, viewModel) {
                { viewModel.toggleAiSubtopic(topicId, option.id) }
            }
            GenericSelectableItem(
                onClick = onClick,
                isSelected = isSelected
            ) {
                AiCheckboxRowContent(option.displayText, isSelected)
            }
        }
    }
}
