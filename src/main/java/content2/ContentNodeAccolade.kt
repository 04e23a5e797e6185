/*
 * Firebase-mapped accolade of a content node: a description, a type and a should_show flag, all
 * null until set from stored data.
 */
package content2

import com.google.firebase.database.PropertyName

data class ContentNodeAccolade(
    @get:PropertyName("accolade_description") @set:PropertyName("accolade_description") var accoladeDescription: String? = null,
    @get:PropertyName("type") @set:PropertyName("type") var type: String? = null,
    @get:PropertyName("should_show") @set:PropertyName("should_show") var shouldShow: Boolean? = null
)
