package content2

import serialization.SerializedName

/**
 * All fields default to null, and a null isActive is distinct from false.
 */
data class CardMultilineTextModel(
    @get:SerializedName("line_id") @set:SerializedName("line_id")
    var lineId: String? = null,

    @get:SerializedName("line_color") @set:SerializedName("line_color")
    var lineColor: String? = null,

    @get:SerializedName("line_text") @set:SerializedName("line_text")
    var lineText: String? = null,

    @get:SerializedName("is_active") @set:SerializedName("is_active")
    var isActive: Boolean? = null,
)
