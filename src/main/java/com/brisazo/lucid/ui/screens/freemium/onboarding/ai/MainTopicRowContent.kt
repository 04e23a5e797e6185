/*
 * Draws a main topic row as a checkbox row showing the topic's display text and whether it is
 * selected.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.ai

import androidx.compose.runtime.Composable
import com.brisazo.lucid.ui.screens.freemium.onboarding.screens.SelectableTopicItem

@Composable
fun MainTopicRowContent(
    topic: SelectableTopicItem,
    isSelected: Boolean,
) {
    AiCheckboxRowContent(topic.displayText, isSelected)
}
