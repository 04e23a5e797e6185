package com.brisazo.lucid.ui.screens.card_reader

import aichat.ChatRole

/**
 * State of the AI chat overlay of the reader. The daily-limit alert shows while the limit error
 * of the last answer stands.
 */
data class AiChatState(
    val isVisible: Boolean = false,
    val messages: List<ChatMessage> = emptyList(),
    val questionText: String = "",
    val isSending: Boolean = false,
    val dailyLimitReached: Boolean = false,
) {
    val showDailyLimitAlert: Boolean get() = dailyLimitReached
    val isEmpty: Boolean get() = messages.isEmpty()
    val hasAssistantAnswer: Boolean
        get() = messages.any { it.role == ChatRole.ASSISTANT && it.isComplete && !it.isError }
    val canSend: Boolean get() = questionText.isNotBlank() && !isSending
}

/**
 * One message of the chat. An assistant message starts empty and incomplete while its answer
 * streams in; chatId is the service's id of the answer, used for feedback.
 */
data class ChatMessage(
    val id: String,
    val role: ChatRole,
    val text: String,
    val isComplete: Boolean = false,
    val isError: Boolean = false,
    val feedback: AiChatFeedback? = null,
    val chatId: String? = null,
)

data class AiChatSuggestion(
    val text: String,
    val iconRes: Int,
)

enum class AiChatFeedback(val vote: String) {
    UP("up"),
    DOWN("down"),
}
