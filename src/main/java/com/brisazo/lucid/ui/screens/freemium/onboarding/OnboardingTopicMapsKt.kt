/*
 * Turns the topic ids chosen in onboarding into the map node ids of their domains.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding

import com.brisazo.lucid.ui.screens.freemium.mapboarding.MapboardingDomain

/**
 * Unless includeAll is true, only "art" passes the filter; duplicate node ids keep only their
 * first occurrence.
 */
fun onboardingTopicMapIds(
    selectedTopicIds: Collection<String>,
    includeAll: Boolean,
): List<String> =
    selectedTopicIds
        .filter { includeAll || it == "art" }
        .let { topicIds -> MapboardingDomain.forSelectedTopicIds(topicIds) }
        .flatMap { domain -> domain.mapNodeIds }
        .distinct()
