/*
 * Captures a ChatStreamEvent.Done and, when applied to a ChatMessage, passes both to
 * AiChatStreamCollector.setChatResult and returns its result.
 */
package com.brisazo.lucid.ui.screens.card_reader;

import com.brisazo.lucid.repositories.ChatStreamEvent;

import kotlin.jvm.functions.Function1;

public final class StoreMapper implements Function1 {
    public final ChatStreamEvent.Done store;

    public StoreMapper(ChatStreamEvent.Done store) {
        this.store = store;
    }

    @Override
    public final Object invoke(Object p0) { return AiChatStreamCollector.setChatResult(store, (CardReaderViewModel.ChatMessage) p0); }
}
