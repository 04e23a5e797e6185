/*
 * Room table of course ids, keyed by the id itself.
 */
package app.course.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "new_course")
data class NewCourseEntity(
    @PrimaryKey
    val id: String
)
