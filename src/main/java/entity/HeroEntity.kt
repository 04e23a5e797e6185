/*
 * Defines one Room row of the home_screen_hero table, holding a title, media, node id, order, text
 * and up to three author images, all nullable.
 */
package entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The key defaults to 0, which Room's autoGenerate treats as unset, so each insert gets a new key.
 */
@Entity(tableName = "home_screen_hero")
data class HeroEntity(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "primary_key")
    val primaryKey: Int = 0,
    @ColumnInfo(name = "author_image_1")
    val authorImage1: String? = null,
    @ColumnInfo(name = "author_image_2")
    val authorImage2: String? = null,
    @ColumnInfo(name = "author_image_3")
    val authorImage3: String? = null,
    @ColumnInfo(name = "book_title")
    val bookTitle: String? = null,
    @ColumnInfo(name = "hero_media")
    val heroMedia: String? = null,
    @ColumnInfo(name = "node_id")
    val nodeId: String? = null,
    val order: Int? = null,
    @ColumnInfo(name = "text_field")
    val textField: String? = null,
)
