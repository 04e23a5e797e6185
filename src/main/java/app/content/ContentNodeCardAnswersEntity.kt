/*
 * Defines a Room table of card answer rows, each keyed by a generated integer and tied to a
 * content node through the non-null node_id column; every other column is nullable.
 */
package app.content

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Leaving primaryKey at its default of 0 lets Room assign the next key on insert, so several
 * answers can share one node_id.
 */
@Entity(tableName = "content_node_card_answers")
data class ContentNodeCardAnswersEntity (
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "primary_key")
    val primaryKey: Int = 0,

    @ColumnInfo(name = "node_id")
    val nodeId: String,
    val id: String?,
    val title: String?,
    val subtitle: String?,
    @ColumnInfo(name = "image_name")
    val imageName: String?,
    @ColumnInfo(name = "icon_name")
    val iconName: String?,
    @ColumnInfo(name = "next_card_id")
    val nextCardId: String?,
    @ColumnInfo(name = "result_card_id")
    val resultCardId: String?,
    val priority: Int?,
    val result: String?,
    @ColumnInfo(name = "result_value")
    val resultValue: Int?,
    @ColumnInfo(name = "correct_answer")
    val correctAnswer: Boolean?,
    val order: Int?,
    val removable: Boolean?
)
