package entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Category Entity
 */
@Entity(tableName = "home_screen_category")
data class CategoryEntity(
    @PrimaryKey
    @ColumnInfo(name = "category_id")
    val categoryId: Int,

    @ColumnInfo(name = "category_color_hex")
    val categoryColorHex: String?,

    @ColumnInfo(name = "discovery_is_hidden")
    val discoveryIsHidden: Boolean?,

    @ColumnInfo(name = "category_title")
    val categoryTitle: String?,

    @ColumnInfo(name = "is_new")
    val isNew : Boolean?,

    val subtitle : String?,

    @ColumnInfo(name = "discovery_order")
    val discoveryOrder : Int?,

    @ColumnInfo(name = "category_order")
    val categoryOrder : Int?,

    @ColumnInfo(name = "category_is_hidden")
    val categoryIsHidden : Boolean?,
    )
