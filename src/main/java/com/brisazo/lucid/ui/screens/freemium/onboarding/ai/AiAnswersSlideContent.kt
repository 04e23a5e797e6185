/*
 * Shows the answer strings as a scrolling single-choice list and keeps the current pick in the
 * caller's shared MutableState. Tapping an item stores it as the pick, then asks the view model to
 * move on from the given screen and hands it a callback that tracks that answer. Each row is drawn
 * as selected by comparing its string with the stored value, so two equal strings in the list
 * would both show as selected.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.ai

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp
import com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel
import com.brisazo.lucid.ui.screens.freemium.onboarding.components.GenericSelectableItem
import com.brisazo.lucid.ui.screens.onboarding.OnboardingScreen

@Composable
fun AiAnswersSlideContent(
    answers: List<String>,
    viewModel: OnboardingFreemiumViewModel,
    screen: OnboardingScreen,
    selected: MutableState<String>,
) {
    LazyColumn(
        contentPadding = PaddingValues(
            top = AiSlideContentTopInset,
            bottom = AiSlideContentBottomInset,
        ),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        items(answers) { item ->
            val onClick = remember(viewModel, screen, selected, item) {
                {
                    // The pick is written before nextPage is called, so the highlight already
                    // shows it when navigation starts.
                    selected.value = item
                    viewModel.nextPage(screen) {
                        // Tracking runs only if and when nextPage invokes this callback, with no
                        // second value and the answer text as the tracked value.
                        viewModel.trackSubmitAnswer(screen.trackingName, null, item)
                    }
                }
            }
            GenericSelectableItem(
                onClick = onClick,
                isSelected = item == selected.value
            ) {
                Text(item)
            }
        }
    }
}
