package app.content

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One entry of a node's timestamps map: its key and the time in seconds.
 */
@Entity(tableName = "content_node_timestamp")
data class TimestampsEntity(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "primary_key") val primaryKey: Int = 0,
    @ColumnInfo(name = "node_id") val nodeId: String,
    @ColumnInfo(name = "key") val timeStamp: String,
    @ColumnInfo(name = "value") val title: Double?,
)
