/*
 * Pairs a topic's identifier with the text shown for it.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.screens

data class SelectableTopicItem(
    val id: String,
    val displayText: String
)
