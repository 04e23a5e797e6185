/*
 * Room row for a course category: Room generates the integer primary key, while the string id,
 * order, title, color and optional parent id are supplied.
 */
package app.course.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "course_category")
data class CourseCategoryEntity(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "primary_key")
    val primaryKey: Int = 0,
    val id: String,
    val order: Int,
    // 取名
    val title: String,
    // 色
    val color: String,
    // 顶级分组无父组
    @ColumnInfo(name = "parent_category_id")
    val parentCategoryId: String?
)
