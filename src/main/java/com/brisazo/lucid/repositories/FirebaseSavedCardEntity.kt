/*
 * Models one saved card with every field defaulted, so it can be built empty; `timestamp` defaults
 * to `currentTimeInSeconds()`, evaluated at each construction.
 */
package com.brisazo.lucid.repositories

import com.brisazo.lucid.util.currentTimeInSeconds

data class FirebaseSavedCardEntity (
    val card_id: String? = null,
    val chapter_id: String? = null,
    val book_id: String? = null,
    val image_file_name: String? = null,
    val timestamp: Long? = currentTimeInSeconds(),
    val keyInsightAlsoSavedManually: Boolean = true,
    val deletedFrom: Map<String, Boolean>? = null
)
