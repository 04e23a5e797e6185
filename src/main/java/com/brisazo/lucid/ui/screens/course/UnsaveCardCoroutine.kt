/*
 * Unsaves a card by writing a SavedCard with isDeleted set, through the same saveCard and Firebase
 * calls used for saving. Entries flagged this way are dropped when savedCardsUpdateCoroutine
 * publishes a list.
 */
package com.brisazo.lucid.ui.screens.course

import saved.SavedCard

suspend fun CourseCardViewModel.unsaveCardCoroutine(card : CourseCardViewModel.CourseCardUiState?) {
    if (card == null) return
    val nodeId = card.nodeId ?: return

    val node = contentNodeRepository.getContentNodeOneShot(nodeId)

    val parentId = node.parentId
    val topLevelBookId = node.topLevelBookId

    // As with saving, a node without a parent leads to no write at all.
    if (parentId == null) return

    savedCardRepository.saveCard(
        SavedCard(
            cardNodeId = nodeId,
            parentId = parentId,
            topLevelBookId = topLevelBookId,
            isDeleted = true,
            imageUrl = turnPreviewUrlToImageFileName(node.previewUrl)
        )
    )
    savedCardRepository.saveCardInFirebase(nodeId)
}
