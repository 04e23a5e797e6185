/*
 * Holds one AI focus choice as an id, a title and an integer icon.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.ai

data class AiFocusOption(
    val id: String,
    val title: String,
    val icon: Int,
)
