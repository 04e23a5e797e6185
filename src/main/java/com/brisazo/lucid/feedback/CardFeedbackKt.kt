package com.brisazo.lucid.feedback

/**
 * Builds the field map for a card-feedback submission. The caller supplies every
 * device/auth-derived value; null entries are dropped.
 */
fun cardFeedbackPayload(
    id: String,
    target: CardFeedbackTarget,
    option: FeedbackCardType,
    text: String,
    bookTitle: String,
    chapterTitle: String,
    cardNumber: Int?,
    cardText: String?,
    email: String?,
    userIdFirebase: String?,
    subscriber: Boolean,
    timestamp: Double,
    region: String,
    appVersion: String,
    appBuild: String,
): Map<String, Any> = mapOf(
    "feedback_id" to id,
    "feedback" to listOf(text),
    "feedback_prompt" to option.title,
    "book" to bookTitle,
    "book_id" to target.bookId,
    "chapter" to chapterTitle,
    "card_id" to target.cardId,
    "card_number" to cardNumber,
    "card_text" to cardText,
    "email" to email,
    "user_id_firebase" to userIdFirebase,
    "subscriber" to subscriber,
    "timestamp" to timestamp,
    "region" to region,
    "app_os" to "Android",
    "app_version" to appVersion,
    "app_build" to appBuild,
).filterValues { it != null }.mapValues { it.value!! }
