/*
 * Turns card-reader cards and course position into plain text for an AI chat prompt.
 * extractAiChatChapterContent keeps text-type cards, runs each through extractAiChatCardText, and
 * joins the non-empty results with blank lines. When nothing is left, it falls back to
 * AI_CHAT_NOT_AVAILABLE. formatAiChatUserContext puts such strings into the labelled block.
 */
package com.brisazo.lucid.ui.screens.card_reader

import card.Card2

internal const val AI_CHAT_NOT_AVAILABLE = "Not available"

/** Card types that carry lesson-body text for AI chat. */
private val AI_CHAT_TEXT_CARD_TYPES = setOf("text_only", "both")

/** Extracts visible text from [card] for AI chat context. */
internal fun extractAiChatCardText(card: Card2): String {
    val title = card.node.title
    return when {
        // An untitled text_only card uses its lines sorted by order, with null lines dropped,
        // joined by spaces. A titled card uses its title converted from HTML.
        card.node.cardType == "text_only" &&
                title.isNullOrEmpty() &&
                card.cardMultilineTextEntity.isNotEmpty() ->
            card.cardMultilineTextEntity
                .sortedBy { it.order }
                .mapNotNull { it.lineText }
                .joinToString(" ")
        !title.isNullOrEmpty() -> HtmlToMarkdown.convertHtml(title)
        else -> ""
    }
}

/** Builds lesson context from [cards] (filtered to text card types). */
internal fun extractAiChatChapterContent(cards: List<Card2>): String =
    cards
        .filter { card -> AI_CHAT_TEXT_CARD_TYPES.contains(card.node.cardType) }
        .map { card -> extractAiChatCardText(card) }
        .filter { text -> text.isNotEmpty() }
        .takeIf { parts -> parts.isNotEmpty() }
        ?.joinToString("\n\n")
        ?: AI_CHAT_NOT_AVAILABLE

/** Formats the USER CONTEXT block for AI chat. */
internal fun formatAiChatUserContext(
    courseTitle: String,
    currentUnit: String?,
    currentLesson: String,
    currentCardText: String,
    previousLessons: String?,
): String = buildString {
    appendLine("USER CONTEXT:")
    appendLine("- Course Title: $courseTitle")
    if (!currentUnit.isNullOrEmpty()) {
        appendLine("- Current Unit: $currentUnit")
    }
    appendLine("- Current Lesson: $currentLesson")
    // This line has no trailing newline. The previous-lessons line follows after a break only when
    // a unit is set and previousLessons is non-null.
    append("- Current Text the user is looking at right now: $currentCardText")
    if (!currentUnit.isNullOrEmpty() && previousLessons != null) {
        appendLine()
        append("- All Previous Lessons in Current Unit: $previousLessons")
    }
}
