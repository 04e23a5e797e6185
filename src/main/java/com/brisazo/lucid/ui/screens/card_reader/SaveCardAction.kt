/*
 * Saves the current card's node as a saved card, first through the local repository and then with
 * saveCardInFirebase. The saved card records the node's chapter, its book, its preview image name
 * and the current time in seconds.
 */
package com.brisazo.lucid.ui.screens.card_reader

import com.brisazo.lucid.ui.screens.card_reader.CardReaderViewModel.CardState
import com.brisazo.lucid.util.currentTimeInSeconds
import savedcards.SavedCardEntity

class SaveCardAction(
    private val card: CardState?,
    private val viewModel: CardReaderViewModel,
) {
    suspend operator fun invoke() {
        // Returns without saving if the card, its node id or the node's parent is null.
        val card = card ?: return
        val nodeId = card.nodeId ?: return
        val node = viewModel.contentNodeRepository.getContentNodeOneShot(nodeId)
        val parentId = node.parentId ?: return
        viewModel.savedCardRepository.saveCard(
            SavedCardEntity(
                cardId = nodeId,
                chapterId = parentId,
                bookId = node.topLevelBookId,
                imageFileName = viewModel.turnPreviewUrlToImageFileName(node.previewUrl),
                timestamp = currentTimeInSeconds(),
            )
        )
        viewModel.savedCardRepository.saveCardInFirebase(nodeId)
    }
}
