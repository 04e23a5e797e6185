package entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * primaryKey defaults to 0, and every other field may be null.
 */
@Entity(tableName = "home_screen_category_book")
data class CategoryBookEntity(
    @PrimaryKey(autoGenerate = true)
    val primaryKey: Int = 0,

    val categoryId: Int?,

    val nodeId: String?,

    val bookOrder: Int?,

    val bookTitle: String?
)
