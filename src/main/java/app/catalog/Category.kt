/*
 * Holds a category list and an integer limit, mapped to the Firebase keys categories and limit.
 */
package app.catalog

import com.google.firebase.database.PropertyName

data class Category(@get:PropertyName("categories") @set:PropertyName("categories") var categories : List<CategoryNode>? = null,
                          @get:PropertyName("limit") @set:PropertyName("limit") var limit : Int? = null )
