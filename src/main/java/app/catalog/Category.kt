package app.catalog

import nf.k_2

/**
 * Both fields default to null, so a no-argument instance exists.
 */
data class Category(@get:k_2("categories") @set:k_2("categories") var categories : List<CategoryNode>? = null,
                          @get:k_2("limit") @set:k_2("limit") var limit : Int? = null )
