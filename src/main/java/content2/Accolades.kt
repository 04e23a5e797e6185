package content2

import com.google.firebase.database.PropertyName

/**
 * Up to five accolades of a node, each in its own slot.
 */
data class Accolades(
    @get:PropertyName("accolade_one") @set:PropertyName("accolade_one") var accoladeOne: ContentNodeAccolade? = null,
    @get:PropertyName("accolade_two") @set:PropertyName("accolade_two") var accoladeTwo: ContentNodeAccolade? = null,
    @get:PropertyName("accolade_three") @set:PropertyName("accolade_three") var accoladeThree: ContentNodeAccolade? = null,
    @get:PropertyName("accolade_four") @set:PropertyName("accolade_four") var accoladeFour: ContentNodeAccolade? = null,
    @get:PropertyName("accolade_five") @set:PropertyName("accolade_five") var accoladeFive: ContentNodeAccolade? = null
)
