/*
 * Marks the current card as unsaved by writing the same saved-card row as a save but with
 * isDeleted true, then calls saveCardInFirebase. The saved-card loaders filter out deleted rows,
 * so the card disappears from the saved list once it is reloaded.
 */
package com.brisazo.lucid.ui.screens.card_reader

import com.brisazo.lucid.ui.screens.card_reader.CardReaderViewModel.CardState
import com.brisazo.lucid.util.currentTimeInSeconds
import savedcards.SavedCardEntity

class UnsaveCardAction(
    private val card: CardState?,
    private val viewModel: CardReaderViewModel,
) {
    suspend operator fun invoke() {
        // Returns without writing if the card, its node id or the node's parent is null.
        val card = card ?: return
        val nodeId = card.nodeId ?: return
        val node = viewModel.contentNodeRepository.getContentNodeOneShot(nodeId)
        val parentId = node.parentId ?: return
        viewModel.savedCardRepository.saveCard(
            SavedCardEntity(
                cardId = nodeId,
                chapterId = parentId,
                bookId = node.topLevelBookId,
                isDeleted = true,
                imageFileName = viewModel.turnPreviewUrlToImageFileName(node.previewUrl),
                timestamp = currentTimeInSeconds(),
            )
        )
        viewModel.savedCardRepository.saveCardInFirebase(nodeId)
    }
}
