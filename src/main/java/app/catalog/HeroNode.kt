/*
 * Maps one hero record from a Firebase Realtime Database node, binding each property to its
 * snake_case key on both getter and setter.
 */
package app.catalog

import com.google.firebase.database.PropertyName

/**
 * All parameters default to null, giving the no-argument constructor Firebase needs; keys absent
 * from the node stay null.
 */
data class HeroNode(
	@get:PropertyName("author_image_1") @set:PropertyName("author_image_1") var authorImage1: String? = null,
	@get:PropertyName("author_image_2") @set:PropertyName("author_image_2") var authorImage2: String? = null,
	@get:PropertyName("author_image_3") @set:PropertyName("author_image_3") var authorImage3: String? = null,
	@get:PropertyName("book_title") @set:PropertyName("book_title") var bookTitle: String? = null,
	@get:PropertyName("hero_media") @set:PropertyName("hero_media") var heroMedia: String? = null,
	@get:PropertyName("node_id") @set:PropertyName("node_id") var nodeId: String? = null,
	@get:PropertyName("order") @set:PropertyName("order") var order: Int? = null,
	@get:PropertyName("text_field") @set:PropertyName("text_field") var textField: String? = null
)
