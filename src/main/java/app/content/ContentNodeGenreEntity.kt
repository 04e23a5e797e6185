package app.content

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

// Tells Room this dataclass will be a table in our database
@Entity(tableName = "content_node_genres")
data class ContentNodeGenreEntity (
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "primary_key")
    val primaryKey: Int = 0,

    @ColumnInfo(name = "node_id")
    val nodeId: String,
    val genre: String
)
