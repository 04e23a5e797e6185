package com.brisazo.lucid.repositories

import com.brisazo.lucid.util.currentTimeInSeconds
import nf.k_2

data class FirebaseBookEntity(
    val book_id: String? = null,
    val timestamp: Long? = currentTimeInSeconds(),
    val deletedFrom: Map<String, Boolean>? = null,
    @get:k_2("is_deleted") @set:k_2("is_deleted") var isDeleted: Boolean? = null
)
