/*
 * Looks up a card's parent topic and top-level node and publishes the chapter and book titles to
 * the view model; a card without a parent changes nothing.
 */
package com.brisazo.lucid.ui.screens.card

import cards.CardItem

internal class ShowCardTitlesCoroutine(
    private val card: CardItem,
    private val model: CardViewModel,
) {
    suspend fun show() {
        val id = card.node.parentId ?: return
        val topLevelId = card.node.topLevelBookId
        val topic = model.contentNodeRepository.getContentNodeOneShot(id)
        val topLevelNode = model.contentNodeRepository.getContentNodeOneShot(topLevelId)
        val bookTitle = topLevelNode.title
        // A non-blank subtitle is joined to the title, as in "Title: Subtitle".
        model._chapterTitle.value = if (topic.subtitle.isNullOrBlank()) {
            topic.title
        } else {
            "${topic.title}: ${topic.subtitle}"
        }
        // The book title is null when it matches the topic title.
        model._bookTitle.value = if (bookTitle != topic.title) bookTitle else null
    }
}
