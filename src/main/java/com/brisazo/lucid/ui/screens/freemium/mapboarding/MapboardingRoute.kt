/*
 * Resolution has two outcomes: show a domain picker, or open the reader for one map.
 */
package com.brisazo.lucid.ui.screens.freemium.mapboarding

sealed interface MapboardingRoute {
    data class ShowDomainPicker(val domains: List<MapboardingDomain>) : MapboardingRoute
    data class SkipToReader(val mapNodeId: String) : MapboardingRoute
}
