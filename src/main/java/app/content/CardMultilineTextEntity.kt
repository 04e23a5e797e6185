package app.content

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One line of a multiline card; order is its place on the card.
 */
@Entity(tableName = "content_node_card_multiline_text")
data class CardMultilineTextEntity(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "primary_key") val primaryKey: Int = 0,
    @ColumnInfo(name = "node_id") val nodeId: String,
    @ColumnInfo(name = "line_id") val lineId: String?,
    @ColumnInfo(name = "line_color") val lineColor: String?,
    @ColumnInfo(name = "line_text") val lineText: String?,
    @ColumnInfo(name = "order") val order: Int,
    @ColumnInfo(name = "is_active") val isActive: Boolean?,
)
