/*
 * Maps one category's display fields, nested book entries, hide flags and order numbers to
 * snake_case Firebase keys. Every field is nullable, so a key missing from the data stays null.
 */
package app.catalog

import com.google.firebase.database.PropertyName

/**
 * Each property is annotated on both its getter and its setter, so reads and writes use the same
 * key rather than the Kotlin property name.
 */
data class CategoryNode(@get:PropertyName("category_color_hex") @set:PropertyName("category_color_hex")
                           var categoryColorHex: String? = null,
                           @get:PropertyName("books") @set:PropertyName("books")
                           var books: List<CategoryBookNode>? = null,
                           @get:PropertyName("discovery_is_hidden") @set:PropertyName("discovery_is_hidden")
                           var discoveryIsHidden: Boolean? = null,
                           @get:PropertyName("category_title") @set:PropertyName("category_title")
                           var categoryTitle: String? = null,
                           @get:PropertyName("is_new") @set:PropertyName("is_new")
                           var isNew: Boolean? = null,
                           @get:PropertyName("subtitle") @set:PropertyName("subtitle")
                           var subtitle: String? = null,
                           @get:PropertyName("discovery_order") @set:PropertyName("discovery_order")
                           var discoveryOrder: Int? = null,
                           @get:PropertyName("category_order") @set:PropertyName("category_order")
                           var categoryOrder: Int? = null,
                           @get:PropertyName("category_is_hidden") @set:PropertyName("category_is_hidden")
                           var categoryIsHidden: Boolean? = null)
