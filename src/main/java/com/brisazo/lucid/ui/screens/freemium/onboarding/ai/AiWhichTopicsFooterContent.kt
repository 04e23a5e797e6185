/*
 * Draws the footer button for the AI_WHICH_TOPICS slide, enabled only while the selection is
 * non-empty. A press advances from that fixed screen and tracks the selected strings themselves,
 * joined in list order.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.ai

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel
import com.brisazo.lucid.ui.screens.onboarding.OnboardingScreen

@Composable
fun AiWhichTopicsFooterContent(
    viewModel: OnboardingFreemiumViewModel,
    selected: State<List<String>>,
) {
    // The lambda is keyed on the State object and reads its value at click time, so it stays
    // current without being rebuilt.
    val onClick = remember(viewModel, selected) {
        {
            viewModel.nextPage(OnboardingScreen.AI_WHICH_TOPICS) {
                viewModel.trackSubmitAnswer(
                    OnboardingScreen.AI_WHICH_TOPICS.trackingName,
                    null,
                    selected.value.joinToString(", "),
                )
            }
        }
    }
    AiSlideFooter(
        enabled = selected.value.isNotEmpty(),
        onClick = onClick
    )
}
