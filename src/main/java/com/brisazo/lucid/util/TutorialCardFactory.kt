package com.brisazo.lucid.util

import app.content.ContentNodeEntity
import card.Card2

/**
 * The reader's how-to card shown before a chapter's first card. The reader never saves it and
 * plays no narration for it.
 */
object TutorialCardFactory {
    const val TUTORIAL_CARD_ID = "-MoACi-xBeJ7SlUS7bsy"

    fun create(): Card2 = Card2(
        node = ContentNodeEntity(
            nodeId = TUTORIAL_CARD_ID,
            topLevelBookId = "",
            order = -1,
            cardType = "title_card",
            title = "Tap the right side of the screen to go forward, and the left side to go back.",
            shouldShowSaveCardTutorial = true,
        ),
        cardMultilineTextEntity = emptyList(),
        dropdowns = emptyList(),
        savedCardEntity = null,
        answers = emptyList(),
    )
}
