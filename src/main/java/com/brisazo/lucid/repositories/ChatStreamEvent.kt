/*
 * Streamed chat events: reasoning or output text deltas, a final result with optional ids, or a
 * failure holding an AppError.
 */
package com.brisazo.lucid.repositories

sealed interface ChatStreamEvent {
    data class Reasoning(val delta: String) : ChatStreamEvent
    data class Output(val delta: String) : ChatStreamEvent
    data class Done(
        val result: String,
        val chatId: String?,
        val conversationId: String? = null,
    ) : ChatStreamEvent

    data class Failed(val reason: AppError) : ChatStreamEvent
}
