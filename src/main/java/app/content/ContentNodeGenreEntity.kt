package app.content

import androidx.room.Entity
import androidx.room.PrimaryKey

// Tells Room this dataclass will be a table in our database
@Entity(tableName = "content_node_genres")
data class ContentNodeGenreEntity (
    @PrimaryKey(autoGenerate = true)
    val primaryKey: Int = 0,

    val nodeId: String,
    val genre: String
)
