/*
 * Stores one Room row per home screen map, keyed by node_id, which is not generated and must
 * always be supplied.
 */
package entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "home_screen_maps")
data class MapEntity(
    @PrimaryKey
    @ColumnInfo(name = "node_id")
    val nodeId: String,
    @ColumnInfo(name = "book_title")
    val bookTitle: String? = null,
    val order: Int? = null,
    @ColumnInfo(name = "text_field")
    val textField: String? = null,
)
