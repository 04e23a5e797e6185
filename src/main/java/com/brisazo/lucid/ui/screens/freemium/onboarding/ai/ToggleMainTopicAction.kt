/*
 * Toggles a main topic by passing only its id to the view model; it is a plain function, not a
 * composable.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.ai

import com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel
import com.brisazo.lucid.ui.screens.freemium.onboarding.screens.SelectableTopicItem

fun ToggleMainTopicAction(
    viewModel: OnboardingFreemiumViewModel,
    topic: SelectableTopicItem
) {
    viewModel.toggleMainTopic(topic.id)
}
