package app.course.model

/**
 * Carries only the id, with no order or category.
 */
data class NewCourseEntity(
    val id: String
)
