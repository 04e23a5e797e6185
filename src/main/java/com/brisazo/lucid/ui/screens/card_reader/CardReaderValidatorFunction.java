/*
 * Binds a chat message and two r0.n1_2 values. Invoking it casts the argument to a2.u_2 and
 * forwards all four to AiChatScreenKt.onMessageMeasured, returning its result.
 */
package com.brisazo.lucid.ui.screens.card_reader;

import kotlin.jvm.functions.Function1;

public final class CardReaderValidatorFunction implements Function1 {
    public final CardReaderViewModel.ChatMessage first;
    public final r0.n1_2 second;
    public final r0.n1_2 third;

    public CardReaderValidatorFunction(CardReaderViewModel.ChatMessage first_, r0.n1_2 second_, r0.n1_2 third_) {
        first = first_;
        second = second_;
        third = third_;
    }

    @Override
    public final Object invoke(Object p) {
        return AiChatScreenKt.onMessageMeasured(first, second, third, (a2.u_2) p);
    }
}
