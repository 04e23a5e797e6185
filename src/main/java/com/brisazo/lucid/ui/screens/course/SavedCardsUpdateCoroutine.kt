/*
 * Publishes the given saved cards to state, dropping any flagged as deleted.
 */
package com.brisazo.lucid.ui.screens.course

import saved.SavedCard

suspend fun CourseCardViewModel.savedCardsUpdateCoroutine(result: List<SavedCard>) {
    _savedCards.value = result.filter { !it.isDeleted }
}
