package books

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A book in the user's library. Removing it keeps the row with isDeleted set, so the removal can
 * be synced.
 */
@Entity(tableName = "saved_books")
data class SavedBookEntity(
    @PrimaryKey
    @ColumnInfo(name = "node_id") val nodeId: String,
    @ColumnInfo(name = "book_id") val book_id: String,
    @ColumnInfo(name = "deletedFromId") val deletedFromId: String? = null,
    @ColumnInfo(name = "isDeleted") val isDeleted: Boolean,
    @ColumnInfo(name = "timestamp") val timestamp: Long,
)
