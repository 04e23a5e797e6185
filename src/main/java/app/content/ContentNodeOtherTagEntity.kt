/*
 * Defines a Room table that holds one extra tag string per row, linked to a content node by
 * node_id.
 */
package app.content

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Tags can repeat for a node, since only the generated key is unique.
 */
@Entity(tableName = "content_node_other_tags")
data class ContentNodeOtherTagEntity (
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "primary_key")
    val primaryKey: Int = 0,

    @ColumnInfo(name = "node_id")
    val nodeId: String,
    @ColumnInfo(name = "other_tag")
    val otherTag: String
)
