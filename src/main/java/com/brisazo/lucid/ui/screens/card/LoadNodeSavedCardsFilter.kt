/*
 * Publishes the given saved cards to the view model, keeping only those not marked deleted.
 */
package com.brisazo.lucid.ui.screens.card

import savedcards.SavedCard

internal class LoadNodeSavedCardsFilter(
    private val model: CardViewModel,
) {
    fun apply(list: List<SavedCard>) {
        model._savedCards.value = list.filter { !it.isDeleted }
    }
}
