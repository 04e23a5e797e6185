/*
 * A one-argument function with two modes chosen by the stored type. Type 0 forwards to the AI chat
 * state-change effect, and any other type narrows a coroutine context element to ll.g0_2.
 */
package com.brisazo.lucid.ui.screens.card_reader;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

public final class CardReaderElementMapper implements Function1 {
    public final int type;

    public CardReaderElementMapper(int type) {
        this.type = type;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.type;
        switch (i) {
            case 0:
                return AiChatScreenKt.AiChatScreenEffect.onStateChanged((j1.e_2) obj);
            default:
                CoroutineContext.Element element = (CoroutineContext.Element) obj;
                // An element of any other class maps to null instead of throwing. A non-Element
                // argument still fails the cast above.
                return (element instanceof ll.g0_2) ? (ll.g0_2) element : null;
        }
    }
}
