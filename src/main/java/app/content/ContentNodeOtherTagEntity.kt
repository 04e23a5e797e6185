package app.content

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One row per tag, so a node with several tags has several rows.
 */
@Entity(tableName = "content_node_other_tags")
data class ContentNodeOtherTagEntity (
    @PrimaryKey(autoGenerate = true)
    val primaryKey: Int = 0,

    val nodeId: String,
    val otherTag: String
)
