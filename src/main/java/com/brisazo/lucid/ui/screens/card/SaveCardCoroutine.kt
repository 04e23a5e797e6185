/*
 * Saves the shown card locally and then in Firebase, using its content node's parent as the topic
 * and its preview URL to derive an image file name.
 */
package com.brisazo.lucid.ui.screens.card

import savedcards.SavedCard

internal class SaveCardCoroutine(
    private val card: CardViewModel.CardUiState?,
    private val model: CardViewModel,
) {
    suspend fun save() {
        val nodeId = card?.nodeId ?: return
        val contentNode = model.contentNodeRepository.getContentNodeOneShot(nodeId)
        val topicId = contentNode.parentId
        val topLevelNodeId = contentNode.topLevelBookId
        // Nothing is saved when there is no card or when the node has no parent.
        if (topicId == null) return
        model.savedCardRepository.saveCard(
            SavedCard(
                nodeId = nodeId,
                topicId = topicId,
                topLevelNodeId = topLevelNodeId,
                imageFileName = model.turnPreviewUrlToImageFileName(contentNode.previewUrl)
            )
        )
        model.savedCardRepository.saveCardInFirebase(nodeId)
    }
}
