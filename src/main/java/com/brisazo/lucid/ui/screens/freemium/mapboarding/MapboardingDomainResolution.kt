/*
 * Pairs the chosen route with interested map ids that no domain recognised.
 */
package com.brisazo.lucid.ui.screens.freemium.mapboarding

data class MapboardingDomainResolution(
    val route: MapboardingRoute,
    val droppedMapIds: List<String>,
)
