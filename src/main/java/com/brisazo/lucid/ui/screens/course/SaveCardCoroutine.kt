/*
 * Looks up the card's content node and stores a SavedCard for it locally, then in Firebase.
 * Nothing is saved when the card, its node id or the node's parent id is null.
 */
package com.brisazo.lucid.ui.screens.course

import saved.SavedCard

suspend fun CourseCardViewModel.saveCardCoroutine(card : CourseCardViewModel.CourseCardUiState?) {
    if (card == null) return
    val nodeId = card.nodeId ?: return

    val node = contentNodeRepository.getContentNodeOneShot(nodeId)

    val parentId = node.parentId
    val topLevelBookId = node.topLevelBookId

    if (parentId == null) return

    savedCardRepository.saveCard(
        SavedCard(
            cardNodeId = nodeId,
            parentId = parentId,
            topLevelBookId = topLevelBookId,
            imageUrl = turnPreviewUrlToImageFileName(node.previewUrl)
        )
    )
    // The Firebase call runs only after the local save returns, and it takes just the node id.
    savedCardRepository.saveCardInFirebase(nodeId)
}
