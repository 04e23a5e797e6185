/*
 * Binds a two-argument callback to one chat message. Invoking it casts the argument to
 * AiChatFeedback and forwards callback, message and feedback to AiChatScreenKt.onMessageFeedback.
 */
package com.brisazo.lucid.ui.screens.card_reader;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CardReaderStateFunction implements Function1 {
    public final Function2 first;
    public final CardReaderViewModel.ChatMessage second;

    public CardReaderStateFunction(Function2 first_, CardReaderViewModel.ChatMessage second_) {
        first = first_;
        second = second_;
    }

    @Override
    public final Object invoke(Object p) {
        return AiChatScreenKt.onMessageFeedback(first, second, (CardReaderViewModel.AiChatFeedback) p);
    }
}
