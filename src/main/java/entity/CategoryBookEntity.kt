package entity

/**
 * primaryKey defaults to 0, and every other field may be null.
 */
data class CategoryBookEntity(
    val primaryKey: Int = 0,

    val categoryId: Int?,

    val nodeId: String?,

    val bookOrder: Int?,

    val bookTitle: String?
)
