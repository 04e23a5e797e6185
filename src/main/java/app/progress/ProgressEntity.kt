/*
 * Room table row storing one progress value per node, keyed uniquely by node_id.
 */
package app.progress

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "progressPointsDict")
data class ProgressEntity(
    @PrimaryKey
    @ColumnInfo(name = "node_id")
    val nodeId: String,
    val progress: Double
)
