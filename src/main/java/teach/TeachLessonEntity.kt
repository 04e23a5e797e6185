package teach

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One lesson of a Teach map, with its html body.
 */
@Entity(tableName = "teach_lessons")
data class TeachLessonEntity(
    @PrimaryKey
    @ColumnInfo(name = "lesson_id") val lessonId: String,
    @ColumnInfo(name = "map_id") val mapId: String,
    @ColumnInfo(name = "chapter_order") val chapterOrder: Int,
    @ColumnInfo(name = "title") val title: String,
    @ColumnInfo(name = "html") val html: String,
)
