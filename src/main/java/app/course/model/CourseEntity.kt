package app.course.model

/**
 * Unlike categories, parentCategoryId is non-null here; only color may be absent.
 */
data class CourseEntity(
    val primaryKey: Int = 0,
    val id: String,
    val nodeId: String,
    val order: Int,
    // 组Id
    val parentCategoryId: String,
    val color: String?
)
