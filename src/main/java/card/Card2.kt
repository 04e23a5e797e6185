package card

import androidx.room.Embedded
import androidx.room.Relation
import app.content.CardMultilineTextEntity
import app.content.ContentNodeCardAnswersEntity
import app.content.ContentNodeEntity
import app.content.DropdownEntity
import savedcards.SavedCardEntity

/**
 * A card as the reader shows it: its node row with the rows that hang off it by node_id.
 */
data class Card2(
    @Embedded val node: ContentNodeEntity,
    @Relation(parentColumn = "node_id", entityColumn = "node_id")
    val cardMultilineTextEntity: List<CardMultilineTextEntity>,
    @Relation(parentColumn = "node_id", entityColumn = "node_id")
    val dropdowns: List<DropdownEntity>,
    @Relation(parentColumn = "node_id", entityColumn = "card_id")
    val savedCardEntity: SavedCardEntity?,
    @Relation(parentColumn = "node_id", entityColumn = "node_id")
    val answers: List<ContentNodeCardAnswersEntity>,
)
