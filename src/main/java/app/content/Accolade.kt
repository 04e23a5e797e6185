package app.content

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One accolade of a node; a node may have several.
 */
@Entity(tableName = "content_node_accolade")
data class Accolade(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "primary_key") val primaryKey: Int = 0,
    @ColumnInfo(name = "node_id") val nodeId: String,
    @ColumnInfo(name = "accolade_description") val accoladeDescription: String?,
    @ColumnInfo(name = "type") val type: String?,
    @ColumnInfo(name = "should_show") val shouldShow: Boolean?,
)
