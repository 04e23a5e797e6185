package entity

/**
 * Only nodeId must be given; the remaining fields default to null.
 */
data class MapEntity(
    val nodeId: String,
    val bookTitle: String? = null,
    val order: Int? = null,
    val textField: String? = null,
)
