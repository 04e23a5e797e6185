package teach

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A downloaded Teach map and the modification time it was downloaded at.
 */
@Entity(tableName = "teach_maps")
data class TeachMapEntity(
    @PrimaryKey
    @ColumnInfo(name = "map_id") val mapId: String,
    @ColumnInfo(name = "last_modified") val lastModified: Long,
)
