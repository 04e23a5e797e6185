package entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Every field is optional; primaryKey defaults to 0 and all others to null.
 */
@Entity(tableName = "home_screen_hero")
data class HeroEntity(
    @PrimaryKey(autoGenerate = true)
    val primaryKey: Int = 0,
    val authorImage1: String? = null,
    val authorImage2: String? = null,
    val authorImage3: String? = null,
    val bookTitle: String? = null,
    val heroMedia: String? = null,
    val nodeId: String? = null,
    val order: Int? = null,
    val textField: String? = null,
)
