/*
 * Maps one home_screen_category_book row linking a book's node id and title to a category, with an
 * order.
 */
package entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Leaving primaryKey at 0 lets Room generate it on insert.
 */
@Entity(tableName = "home_screen_category_book")
data class CategoryBookEntity(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "primary_key")
    val primaryKey: Int = 0,

    @ColumnInfo(name = "category_id")
    val categoryId: Int?,

    @ColumnInfo(name = "node_id")
    val nodeId: String?,

    @ColumnInfo(name = "book_order")
    val bookOrder: Int?,

    @ColumnInfo(name = "book_title")
    val bookTitle: String?
)
