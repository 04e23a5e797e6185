/*
 * Turns a stream of chat events into updates of one placeholder message in the view model. Output
 * deltas are appended to a shared buffer and shown as they arrive. A Done or Failed event finishes
 * the message, clears the sending flag and records an analytics event.
 */
package com.brisazo.lucid.ui.screens.card_reader

import com.brisazo.lucid.repositories.AppError
import com.brisazo.lucid.repositories.ChatStreamEvent
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * The caller owns the buffer and it is never cleared here, so each Output event shows all the text
 * received so far.
 */
class AiChatStreamCollector(
    private val streamed: StringBuilder,
    private val viewModel: CardReaderViewModel,
    private val placeholderId: String,
) : FlowCollector<ChatStreamEvent> {
    override suspend fun emit(value: ChatStreamEvent) {
        when (value) {
            is ChatStreamEvent.Reasoning -> { /* reasoning deltas are ignored */ }
            is ChatStreamEvent.Output -> {
                streamed.append(value.delta)
                viewModel.updateAiChatMessage(placeholderId) {
                    it.copy(text = streamed.toString())
                }
            }
            is ChatStreamEvent.Done -> {
                // A null conversation id keeps the previous one.
                value.conversationId?.let { viewModel.aiChatConversationId = it }
                // The final text comes from the Done event and replaces whatever was streamed.
                viewModel.updateAiChatMessage(placeholderId) {
                    it.copy(
                        text = value.result,
                        isComplete = true,
                        chatId = value.chatId,
                    )
                }
                viewModel._aiChatState.update { s -> s.copy(isSending = false) }
                viewModel.trackAiChatEvent("CardChat_ResponseReceived")
            }
            is ChatStreamEvent.Failed -> {
                val err = value.reason
                val isDaily = err == AppError.DailyLimitReachedError
                viewModel.updateAiChatMessage(placeholderId) {
                    it.copy(
                        text = err.message,
                        isComplete = true,
                        isError = true,
                    )
                }
                // Any error other than the daily limit sets dailyLimitReached back to false.
                viewModel._aiChatState.update { s ->
                    s.copy(isSending = false, dailyLimitReached = isDaily)
                }
                if (isDaily) {
                    viewModel.trackAiChatEvent("CardChat_DailyLimitReached")
                } else {
                    viewModel.trackAiChatEvent(
                        "CardChat_ResponseError",
                        mapOf("error_description" to err.message),
                    )
                }
            }
        }
    }
}
