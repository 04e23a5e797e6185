/*
 * Holds a callback and an int and, when called with two arguments, hands them together with those
 * arguments to the AI chat header content, unboxing the second argument.
 */
package com.brisazo.lucid.ui.screens.card_reader;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CardReaderIntBinder implements Function2 {
    public final Function0 callback;
    public final int changed;

    public CardReaderIntBinder(Function0 callback, int changed) {
        this.callback = callback;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return AiChatScreenKt.forwardHeader(this.callback, this.changed, (r0.k_2) obj, ((Integer) obj2).intValue());
    }
}
