package entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Only nodeId must be given; the remaining fields default to null.
 */
@Entity(tableName = "home_screen_maps")
data class MapEntity(
    @PrimaryKey
    val nodeId: String,
    val bookTitle: String? = null,
    val order: Int? = null,
    val textField: String? = null,
)
