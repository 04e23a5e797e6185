package entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Category Entity
 */
@Entity(tableName = "home_screen_category")
data class CategoryEntity(
    @PrimaryKey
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
