/*
 * Holds one answer option of a card as read from and written to the Firebase Realtime Database.
 * Each property puts the same key on its getter and setter, so snake_case keys such as
 * next_card_id map to camelCase properties in both directions.
 */
package content2

import com.google.firebase.database.PropertyName

/**
 * Every parameter defaults to null, which gives the no-argument constructor that Firebase needs
 * for mapping; keys missing from the stored data stay null.
 */
data class CardAnswer(
    @get:PropertyName("id") @set:PropertyName("id")
    var id: String? = null,
    
    @get:PropertyName("title") @set:PropertyName("title")
    var title: String? = null,
    
    @get:PropertyName("subtitle") @set:PropertyName("subtitle")
    var subtitle: String? = null,
    
    @get:PropertyName("image_name") @set:PropertyName("image_name")
    var imageName: String? = null,

    @get:PropertyName("icon_name") @set:PropertyName("icon_name")
    var iconName: String? = null,

    @get:PropertyName("next_card_id") @set:PropertyName("next_card_id")
    var nextCardId: String? = null,
    
    @get:PropertyName("result_card_id") @set:PropertyName("result_card_id")
    var resultCardId: String? = null,
    
    @get:PropertyName("priority") @set:PropertyName("priority")
    var priority: Int? = null,
    
    @get:PropertyName("result") @set:PropertyName("result")
    var result: String? = null,
    
    @get:PropertyName("result_value") @set:PropertyName("result_value")
    var resultValue: Int? = null,
    
    @get:PropertyName("correct_answer") @set:PropertyName("correct_answer")
    var correctAnswer: Boolean? = null,

    @get:PropertyName("order") @set:PropertyName("order")
    var order: Int? = null,

    @get:PropertyName("removable") @set:PropertyName("removable")
    var removable: Boolean? = null
)
