/*
 * Replaces the saved-cards state with the given entries that are not marked deleted.
 */
package com.brisazo.lucid.ui.screens.card_reader

import savedcards.SavedCardEntity

class LoadSavedCardNodeAction(
    private val viewModel: CardReaderViewModel,
) {
    suspend operator fun invoke(savedNodes: List<SavedCardEntity>) {
        viewModel._savedCards.value = savedNodes.filter { !it.isDeleted }
    }
}
