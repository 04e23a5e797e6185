/*
 * Lets Firebase deserialize a snapshot into a map from string keys to string lists.
 */
package com.brisazo.lucid.repositories

import com.google.firebase.database.GenericTypeIndicator

class UserResponsesMapType : GenericTypeIndicator<Map<String, List<String>>>()
