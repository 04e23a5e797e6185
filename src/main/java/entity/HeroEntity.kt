package entity

/**
 * Every field is optional; primaryKey defaults to 0 and all others to null.
 */
data class HeroEntity(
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
