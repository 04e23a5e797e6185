package app.catalog

import serialization.SerializedName

/**
 * Keys here are capitalized, unlike the snake_case keys inside nodes.
 */
data class HomeScreen(
	@get:SerializedName("Category") @set:SerializedName("Category") var category: CategoryList? = null,
	@get:SerializedName("Hero") @set:SerializedName("Hero") var hero: HeroBooks? = null,
	@get:SerializedName("Maps") @set:SerializedName("Maps") var maps: Maps? = null
)
