/*
 * Identifies the card, chapter and book a feedback submission concerns.
 */
package com.brisazo.lucid.feedback

data class CardFeedbackTarget(
    val cardId: String,
    val chapterId: String,
    val bookId: String,
    val cardTitle: String? = null,
    val cardOrder: Int? = null,
)
