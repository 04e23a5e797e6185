/*
 * Unsaves a card by storing an inactive SavedCard built from its content node, then calling
 * saveCardInFirebase for that node.
 */
package com.brisazo.lucid.ui.screens.card

import entities.SavedCard

suspend fun CardViewModel.unsaveCardCoroutine(
    card: CardViewModel.CardUiModel?
) {
    if (card == null) return
    // A null card or node id returns before any repository call.
    val nodeId = card.nodeId ?: return
    val nodeId2 = contentNodeRepository.getContentNodeOneShot(nodeId)
    // A node without parentId also returns early, so nothing is saved.
    val bookId = nodeId2.parentId ?: return
    val topLevelBookId = nodeId2.topLevelBookId
    val imageFileName = turnPreviewUrlToImageFileName(nodeId2.previewUrl)
    savedCardRepository.saveCard(
        SavedCard(
            nodeId = nodeId,
            bookId = bookId,
            topLevelBookId = topLevelBookId,
            isActive = false,
            imageFileName = imageFileName
        )
    )
    savedCardRepository.saveCardInFirebase(nodeId)
}
