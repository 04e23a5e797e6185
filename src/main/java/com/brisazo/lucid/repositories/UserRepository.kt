package com.brisazo.lucid.repositories

import com.google.firebase.database.GenericTypeIndicator

class UserRepository {

    /**
     * Subclassing captures the generic type arguments that Firebase reads at runtime. Type erasure
     * hides them from a plain class literal.
     */
    class UserDoubleMapTypeToken: GenericTypeIndicator<Map<String, Double>>(){}

    class UserStringTypeTokenP: GenericTypeIndicator<String>(){}
    class UserStringTypeTokenL: GenericTypeIndicator<String>(){}
    class UserStringTypeTokenF: GenericTypeIndicator<String>(){}
    class UserStringTypeTokenR: GenericTypeIndicator<String>(){}
    class UserStringTypeTokenN: GenericTypeIndicator<String>(){}
    class UserIntegerTypeToken: GenericTypeIndicator<Int>(){}

    class UserValueMapTypeToken: GenericTypeIndicator<Map<String, FirebaseSavedCardEntity>>(){}
    class UserObjectMapTypeToken: GenericTypeIndicator<Map<String, FirebaseBookEntity>>(){}

}
