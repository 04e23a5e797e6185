package content2

import serialization.SerializedName

/**
 * Every field is nullable and defaults to null, so a key absent from the data leaves it null, and
 * readers must check each one. Because all parameters have defaults, a no-argument constructor
 * also exists. Each key is declared on both the getter and the setter.
 */
data class CardAnswer(
    @get:SerializedName("id") @set:SerializedName("id")
    var id: String? = null,
    
    @get:SerializedName("title") @set:SerializedName("title")
    var title: String? = null,
    
    @get:SerializedName("subtitle") @set:SerializedName("subtitle")
    var subtitle: String? = null,
    
    @get:SerializedName("image_name") @set:SerializedName("image_name")
    var imageName: String? = null,

    @get:SerializedName("icon_name") @set:SerializedName("icon_name")
    var iconName: String? = null,

    @get:SerializedName("next_card_id") @set:SerializedName("next_card_id")
    var nextCardId: String? = null,
    
    @get:SerializedName("result_card_id") @set:SerializedName("result_card_id")
    var resultCardId: String? = null,
    
    @get:SerializedName("priority") @set:SerializedName("priority")
    var priority: Int? = null,
    
    @get:SerializedName("result") @set:SerializedName("result")
    var result: String? = null,
    
    @get:SerializedName("result_value") @set:SerializedName("result_value")
    var resultValue: Int? = null,
    
    @get:SerializedName("correct_answer") @set:SerializedName("correct_answer")
    var correctAnswer: Boolean? = null,

    @get:SerializedName("order") @set:SerializedName("order")
    var order: Int? = null,

    @get:SerializedName("removable") @set:SerializedName("removable")
    var removable: Boolean? = null
)
