package content2

import com.google.firebase.database.PropertyName

/**
 * One dropdown of a card; options are listed in display order.
 */
data class Dropdown(
    @get:PropertyName("id") @set:PropertyName("id") var id: String? = null,
    @get:PropertyName("label") @set:PropertyName("label") var label: String? = null,
    @get:PropertyName("placeholder") @set:PropertyName("placeholder") var placeholder: String? = null,
    @get:PropertyName("correct_answer") @set:PropertyName("correct_answer") var correctAnswer: String? = null,
    @get:PropertyName("html") @set:PropertyName("html") var html: String? = null,
    @get:PropertyName("dropdown_direction") @set:PropertyName("dropdown_direction") var dropdownDirection: String? = null,
    @get:PropertyName("options") @set:PropertyName("options") var options: List<String>? = null
)
