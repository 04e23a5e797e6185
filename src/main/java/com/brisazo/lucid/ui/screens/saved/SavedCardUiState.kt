/*
 * Bundles a saved-cards screen's title, image, card list and two book node identifiers.
 */
package com.brisazo.lucid.ui.screens.saved

data class SavedCardUiState(
    val title: String,
    val image: String,
    val list: List<SavedCard>,
    val bookNodeId: String,
    val bookParentNodeId: String
)
