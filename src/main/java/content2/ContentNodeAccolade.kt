package content2

import serialization.SerializedName

/**
 * shouldShow defaults to null, which readers must handle apart from false.
 */
data class ContentNodeAccolade(
    @get:SerializedName("accolade_description") @set:SerializedName("accolade_description") var accoladeDescription: String? = null,
    @get:SerializedName("type") @set:SerializedName("type") var type: String? = null,
    @get:SerializedName("should_show") @set:SerializedName("should_show") var shouldShow: Boolean? = null
)
