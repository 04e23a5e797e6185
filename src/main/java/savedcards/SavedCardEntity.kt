package savedcards

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.brisazo.lucid.util.currentTimeInSeconds

/**
 * One saved card. Unsaving keeps the row with isDeleted set, so the deletion can be synced.
 */
@Entity(tableName = "saved_card")
data class SavedCardEntity(
    @PrimaryKey
    @ColumnInfo(name = "card_id") val cardId: String,
    @ColumnInfo(name = "chapter_id") val chapterId: String,
    @ColumnInfo(name = "book_id") val bookId: String,
    @ColumnInfo(name = "timestamp") val timestamp: Long = currentTimeInSeconds(),
    @ColumnInfo(name = "is_deleted") val isDeleted: Boolean = false,
    @ColumnInfo(name = "image_file_name") val imageFileName: String? = null,
)
