/*
 * Room row for a course: Room generates the integer key; id, node id, order and parent category id
 * are required, and only color may be null.
 */
package app.course.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "course")
data class CourseEntity(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "primary_key")
    val primaryKey: Int = 0,
    val id: String,
    @ColumnInfo(name = "node_id")
    val nodeId: String,
    val order: Int,
    // 组Id
    @ColumnInfo(name = "parent_category_id")
    val parentCategoryId: String,
    val color: String?
)
