package app.content

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One answer on a card; only nodeId is required, and every other field may be null.
 */
@Entity(tableName = "content_node_card_answers")
data class ContentNodeCardAnswersEntity (
    @PrimaryKey(autoGenerate = true)
    val primaryKey: Int = 0,

    val nodeId: String,
    val id: String?,
    val title: String?,
    val subtitle: String?,
    val imageName: String?,
    val iconName: String?,
    val nextCardId: String?,
    val resultCardId: String?,
    val priority: Int?,
    val result: String?,
    val resultValue: Int?,
    val correctAnswer: Boolean?,
    val order: Int?,
    val removable: Boolean?
)
