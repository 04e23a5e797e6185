/*
 * Declares the AI chat data source: a suspending call that submits feedback text for an id, and a
 * streaming call that sends prior turns plus a question and emits ChatStreamEvent values as a
 * Flow.
 */
package com.brisazo.lucid.repositories;

import com.brisazo.lucid.networking.ChatTurn;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

public interface AiChatRepository {
    Object submitFeedback(@NotNull String id, @NotNull String feedback, @NotNull Continuation<? super Unit> continuation);

    @NotNull
    Flow<ChatStreamEvent> askConversationStreaming(@NotNull List<ChatTurn> turns, String conversationId, @NotNull String question, String bookId, String chapterId, String cardId, String nodeId, String userId);
}
