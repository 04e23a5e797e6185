/*
 * Stores one int and, when called with two arguments, passes it with them to the thinking-row
 * content of the AI chat screen, unboxing the second argument.
 */
package com.brisazo.lucid.ui.screens.card_reader;

import kotlin.jvm.functions.Function2;

public final class CardReaderFlagBinder implements Function2 {
    public final int changed;

    public CardReaderFlagBinder(int changed) {
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return AiChatScreenKt.forwardThinkingRow(this.changed, (r0.k_2) obj, ((Integer) obj2).intValue());
    }
}
