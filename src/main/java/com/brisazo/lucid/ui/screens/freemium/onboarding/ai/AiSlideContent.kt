/*
 * Renders the AI onboarding slide as a lazy, spaced list of the catalog's main topics, each shown
 * as a selectable row. The class holds the selection state and view model. When invoked as a
 * composable, it fills the list through the companion's buildTopicsList. That function marks a row
 * selected when its id appears in the selected list and gives each row a remembered toggle lambda.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.ai

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp
import com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel
import com.brisazo.lucid.ui.screens.freemium.onboarding.components.GenericSelectableItem

class AiSlideContent(
    private val selected: State<List<String>>,
    private val viewModel: OnboardingFreemiumViewModel
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // The top and bottom insets pad the scrolled content, so the first and last rows can
        // scroll clear of the slide's edges.
        LazyColumn(
            contentPadding = PaddingValues(
                top = AiSlideContentTopInset,
                bottom = AiSlideContentBottomInset
            ),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) { buildTopicsList(viewModel, selected, this) }
    }

    companion object {
        /**
         * Takes the list scope as a parameter, so any LazyListScope can add these rows, not only
         * this column.
         */
        fun buildTopicsList(
            viewModel: OnboardingFreemiumViewModel,
            selected: State<List<String>>,
            scope: LazyListScope
        ) {
            with(scope) {
                items(
                    items = OnboardingTopicCatalog.mainTopics,
                ) { item ->
                    val selected = item.id in selected.value
                    // Keyed on viewModel and item, so the same lambda instance survives
                    // recompositions until either key changes.
                    val toggle = remember(viewModel, item) {
                        { ToggleMainTopicAction(viewModel, item) }
                    }
                    GenericSelectableItem(toggle, selected) { MainTopicRowContent(item, selected) }
                }
            }
        }
    }
}
