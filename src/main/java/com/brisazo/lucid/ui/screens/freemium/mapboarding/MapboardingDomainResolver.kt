/*
 * Turns interested map ids and selected topic ids into a mapboarding route. Along the way it
 * separates out map ids that match no known domain.
 */
package com.brisazo.lucid.ui.screens.freemium.mapboarding

/**
 * Caps the picker list. Any extra domains are cut by take, which keeps the earliest ones.
 */
const val MAX_PICKER_DOMAINS = 5

fun resolveMapboardingDomains(
    interestedMapIds: Collection<String>,
    selectedTopicIds: Collection<String>,
): MapboardingDomainResolution {
    val knownMapIds = mutableListOf<String>()
    val droppedMapIds = mutableListOf<String>()

    // Input order is preserved in both lists. A known id that appears twice counts twice, so it
    // leads to the picker instead of a skip.
    interestedMapIds.forEach { mapId ->
        if (MapboardingDomain.forMapId(mapId) != null) {
            knownMapIds += mapId
        } else {
            droppedMapIds += mapId
        }
    }

    // A single known map skips the picker; otherwise topic domains win over map-derived ones.
    val route = if (knownMapIds.size == 1) {
        MapboardingRoute.SkipToReader(knownMapIds.first())
    } else {
        val topicDomains = MapboardingDomain.forSelectedTopicIds(selectedTopicIds)
        // Map-derived domains are used only when the topics yield none. If both sources are empty,
        // the picker gets an empty list.
        val domains = topicDomains.ifEmpty {
            MapboardingDomain.forInterestedMapIds(knownMapIds)
        }
        MapboardingRoute.ShowDomainPicker(domains.take(MAX_PICKER_DOMAINS))
    }

    return MapboardingDomainResolution(route = route, droppedMapIds = droppedMapIds)
}
