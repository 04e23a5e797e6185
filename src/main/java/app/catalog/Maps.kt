package app.catalog

import serialization.SerializedName

/**
 * books stays null, not empty, when the key is missing.
 */
data class Maps(
	@get:SerializedName("books") @set:SerializedName("books") var books: List<MapNode>? = null
)
