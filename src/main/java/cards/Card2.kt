package cards

import app.content.CardMultilineTextEntity
import app.content.ContentNodeCardAnswersEntity
import app.content.ContentNodeEntity
import app.content.DropdownEntity
import savedcards.SavedCardEntity

/**
 * A card node as the reader shows it, with its multiline lines, dropdowns, answers and, when the
 * user saved it, the saved-card row.
 */
data class Card2(
    val node: ContentNodeEntity,
    val cardMultilineTextEntity: List<CardMultilineTextEntity>,
    val dropdowns: List<DropdownEntity>,
    val savedCardEntity: SavedCardEntity?,
    val answers: List<ContentNodeCardAnswersEntity>,
)
