package app.course.model

/**
 * A null parentCategoryId marks a top-level group; links use the string id.
 */
data class CourseCategoryEntity(
    val primaryKey: Int = 0,
    val id: String,
    val order: Int,
    // 取名
    val title: String,
    // 色
    val color: String,
    // 顶级分组无父组
    val parentCategoryId: String?
)
