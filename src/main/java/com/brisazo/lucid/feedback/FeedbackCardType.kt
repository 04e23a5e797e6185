package com.brisazo.lucid.feedback

/**
 * The kinds of card feedback a reader can send, in the order the sheet lists them. The title is
 * sent as the feedback prompt.
 */
enum class FeedbackCardType(val title: String) {
    TYPO("Typo"),
    FACTUAL_ERROR("Factual error"),
    AUDIO("Audio issue"),
    EDIT("Suggest an edit");

    fun eventProperties(text: String): Map<String, Any?> = mapOf(
        "feedback_prompt" to title,
        "feedback_text" to text,
    )
}
