/*
 * Holds one saved card's identifiers, optional image URL, ordering position and timestamp.
 */
package com.brisazo.lucid.ui.screens.saved

data class SavedCard(
    val cardId: String,
    val chapterId: String,
    val bookId: String,
    val imageUrl: String? = null,
    val order: Int = 0,
    val timestamp: Long = 0
)
