/*
 * Wraps the books child as a list of MapNode entries, null when absent.
 */
package app.catalog

import com.google.firebase.database.PropertyName

data class Maps(
	@get:PropertyName("books") @set:PropertyName("books") var books: List<MapNode>? = null
)
