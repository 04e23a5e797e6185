/*
 * Binds the capitalized Category, Hero and Maps child keys of one Firebase node to typed
 * properties; missing children stay null.
 */
package app.catalog

import com.google.firebase.database.PropertyName

data class HomeScreen(
	@get:PropertyName("Category") @set:PropertyName("Category") var category: Category? = null,
	@get:PropertyName("Hero") @set:PropertyName("Hero") var hero: Hero? = null,
	@get:PropertyName("Maps") @set:PropertyName("Maps") var maps: Maps? = null
)
