package app.catalog

import serialization.SerializedName

/**
 * Every property defaults to null, so a key absent from the serialized data leaves that field
 * null; the three author image keys map to separate fields.
 */
data class HeroNode(
	@get:SerializedName("author_image_1") @set:SerializedName("author_image_1") var authorImage1: String? = null,
	@get:SerializedName("author_image_2") @set:SerializedName("author_image_2") var authorImage2: String? = null,
	@get:SerializedName("author_image_3") @set:SerializedName("author_image_3") var authorImage3: String? = null,
	@get:SerializedName("book_title") @set:SerializedName("book_title") var bookTitle: String? = null,
	@get:SerializedName("hero_media") @set:SerializedName("hero_media") var heroMedia: String? = null,
	@get:SerializedName("node_id") @set:SerializedName("node_id") var nodeId: String? = null,
	@get:SerializedName("order") @set:SerializedName("order") var order: Int? = null,
	@get:SerializedName("text_field") @set:SerializedName("text_field") var textField: String? = null
)
