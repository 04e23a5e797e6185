/*
 * Holds a list of HeroNode entries and a limit, mapped to the Firebase keys books and limit.
 */
package app.catalog

import com.google.firebase.database.PropertyName

data class Hero(@get:PropertyName("books") @set:PropertyName("books")
                       var books: List<HeroNode>? = null,
                       @get:PropertyName("limit") @set:PropertyName("limit")
                       var limit: Int? = null)
