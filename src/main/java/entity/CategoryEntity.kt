package entity

/**
 * Category Entity
 */
data class CategoryEntity(
    val categoryId: Int,

    val categoryColorHex: String?,

    val discoveryIsHidden: Boolean?,

    val categoryTitle: String?,

    val isNew : Boolean?,

    val subtitle : String?,

    val discoveryOrder : Int?,

    val categoryOrder : Int?,

    val categoryIsHidden : Boolean?,
    )
