/*
 * Holds one book entry in the Maps books list, using the same snake_case keys as HeroNode but
 * without its image and media fields.
 */
package app.catalog

import com.google.firebase.database.PropertyName

data class MapNode(
	@get:PropertyName("book_title") @set:PropertyName("book_title") var bookTitle: String? = null,
	@get:PropertyName("node_id") @set:PropertyName("node_id") var nodeId: String? = null,
	@get:PropertyName("order") @set:PropertyName("order") var order: Int? = null,
	@get:PropertyName("text_field") @set:PropertyName("text_field") var textField: String? = null
)
