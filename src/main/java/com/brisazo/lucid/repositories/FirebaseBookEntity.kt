/*
 * Book record stored in Firebase Realtime Database. Every field has a default, and isDeleted is
 * read and written under the key is_deleted.
 */
package com.brisazo.lucid.repositories

import com.brisazo.lucid.util.currentTimeInSeconds
import com.google.firebase.database.PropertyName

data class FirebaseBookEntity(
    val book_id: String? = null,
    val timestamp: Long? = currentTimeInSeconds(),
    val deletedFrom: Map<String, Boolean>? = null,
    @get:PropertyName("is_deleted") @set:PropertyName("is_deleted") var isDeleted: Boolean? = null
)
