package app.catalog

import nf.k_2

/**
 * All fields default to null, so a missing flag such as isNew or categoryIsHidden reads as null,
 * not false; test with == true. Each getter and setter share one key string, so rename both
 * together.
 */
data class CategoryNode(@get:k_2("category_color_hex") @set:k_2("category_color_hex")
                           var categoryColorHex: String? = null,
                           @get:k_2("books") @set:k_2("books")
                           var books: List<CategoryBookNode>? = null,
                           @get:k_2("discovery_is_hidden") @set:k_2("discovery_is_hidden")
                           var discoveryIsHidden: Boolean? = null,
                           @get:k_2("category_title") @set:k_2("category_title")
                           var categoryTitle: String? = null,
                           @get:k_2("is_new") @set:k_2("is_new")
                           var isNew: Boolean? = null,
                           @get:k_2("subtitle") @set:k_2("subtitle")
                           var subtitle: String? = null,
                           @get:k_2("discovery_order") @set:k_2("discovery_order")
                           var discoveryOrder: Int? = null,
                           @get:k_2("category_order") @set:k_2("category_order")
                           var categoryOrder: Int? = null,
                           @get:k_2("category_is_hidden") @set:k_2("category_is_hidden")
                           var categoryIsHidden: Boolean? = null)
