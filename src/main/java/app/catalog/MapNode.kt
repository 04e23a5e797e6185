package app.catalog

import serialization.SerializedName

/**
 * Shares four keys with HeroNode; order is nullable, so callers must handle null.
 */
data class MapNode(
	@get:SerializedName("book_title") @set:SerializedName("book_title") var bookTitle: String? = null,
	@get:SerializedName("node_id") @set:SerializedName("node_id") var nodeId: String? = null,
	@get:SerializedName("order") @set:SerializedName("order") var order: Int? = null,
	@get:SerializedName("text_field") @set:SerializedName("text_field") var textField: String? = null
)
