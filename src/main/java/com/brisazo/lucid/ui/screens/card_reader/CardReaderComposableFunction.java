/*
 * Captures seven values at construction and hands them to AiChatScreenKt.forwardTranscript when
 * invoked with two arguments. It passes the call's own arguments along too, casting the first to
 * r0.k_2 and unboxing the second from Integer.
 */
package com.brisazo.lucid.ui.screens.card_reader;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CardReaderComposableFunction implements Function2 {
    public final CardReaderViewModel.AiChatState first;
    public final List second;
    public final Function1 third;
    public final Function2 fourth;
    public final androidx.compose.ui.e_2 fifth;
    public final int sixth;
    public final int seventh;

    public CardReaderComposableFunction(CardReaderViewModel.AiChatState first_, List second_, Function1 third_, Function2 fourth_, androidx.compose.ui.e_2 fifth_, int sixth_, int seventh_) {
        first = first_;
        second = second_;
        third = third_;
        fourth = fourth_;
        fifth = fifth_;
        sixth = sixth_;
        seventh = seventh_;
    }

    @Override
    public final Object invoke(Object p, Object q) {
        // A second argument that is not an Integer throws ClassCastException, and a null one
        // throws NullPointerException when unboxed.
        return AiChatScreenKt.forwardTranscript(first, second, third, fourth, fifth, sixth, seventh, (r0.k_2) p, ((Integer) q).intValue());
    }
}
