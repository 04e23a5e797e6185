/*
 * Describes one selectable onboarding learning path, with an optional legacy path id.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding

internal data class OnboardingLearningPathOption(
    val id: String,
    val mapId: String,
    val title: String,
    val imageCurrentlyReading: Int,
    val legacyLearningPathId: String? = null,
)
