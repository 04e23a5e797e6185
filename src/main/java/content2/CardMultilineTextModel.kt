/*
 * Maps one coloured line of a multi-line card text to the line_id, line_color, line_text and
 * is_active keys of Firebase data.
 */
package content2

import com.google.firebase.database.PropertyName

data class CardMultilineTextModel(
    @get:PropertyName("line_id") @set:PropertyName("line_id")
    var lineId: String? = null,

    @get:PropertyName("line_color") @set:PropertyName("line_color")
    var lineColor: String? = null,

    @get:PropertyName("line_text") @set:PropertyName("line_text")
    var lineText: String? = null,

    @get:PropertyName("is_active") @set:PropertyName("is_active")
    var isActive: Boolean? = null,
)
