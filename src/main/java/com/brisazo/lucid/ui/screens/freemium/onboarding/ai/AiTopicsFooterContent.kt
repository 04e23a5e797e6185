/*
 * Draws the footer button for a topics slide, enabled only while at least one option id is
 * selected. A press asks the view model to advance from the screen and hands it a callback that
 * tracks the display texts of the chosen options.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.ai

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel
import com.brisazo.lucid.ui.screens.freemium.onboarding.screens.SelectableTopicItem
import com.brisazo.lucid.ui.screens.onboarding.OnboardingScreen

@Composable
fun AiTopicsFooterContent(
    selected: List<String>,
    viewModel: OnboardingFreemiumViewModel,
    screen: OnboardingScreen,
    options: List<SelectableTopicItem>,
) {
    // The selected list is a key, so the lambda sees the newest selection. The text follows
    // options order, not pick order: with options a "Alpha" and b "Beta" and selected [b, a], it
    // tracks "Alpha, Beta".
    val onClick = remember(viewModel, screen, options, selected) {
        {
            viewModel.nextPage(screen) {
                // Tracks the display texts of the chosen options, comma separated
                viewModel.trackSubmitAnswer(
                    screen.trackingName,
                    null,
                    options.filter { selected.contains(it.id) }.joinToString(", ") { it.displayText },
                )
            }
        }
    }
    AiSlideFooter(
        enabled = selected.isNotEmpty(),
        onClick = onClick
    )
}
