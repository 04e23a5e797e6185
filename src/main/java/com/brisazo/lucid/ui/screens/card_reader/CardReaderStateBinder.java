/*
 * Binds one chat message, an action handler and an int so that the assistant-message content of
 * the AI chat screen can be invoked later with two arguments, the second of which is unboxed from
 * Integer.
 */
package com.brisazo.lucid.ui.screens.card_reader;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CardReaderStateBinder implements Function2 {
    public final CardReaderViewModel.ChatMessage message;
    public final Function1 onAction;
    public final int changed;

    public CardReaderStateBinder(CardReaderViewModel.ChatMessage message, Function1 onAction, int changed) {
        this.message = message;
        this.onAction = onAction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return AiChatScreenKt.forwardAssistantMessage(this.message, this.onAction, this.changed, (r0.k_2) obj, ((Integer) obj2).intValue());
    }
}
