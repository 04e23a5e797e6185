package app.course.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Unlike categories, parentCategoryId is non-null here; only color may be absent.
 */
@Entity(tableName = "course")
data class CourseEntity(
    @PrimaryKey(autoGenerate = true)
    val primaryKey: Int = 0,
    val id: String,
    val nodeId: String,
    val order: Int,
    // 组Id
    val parentCategoryId: String,
    val color: String?
)
