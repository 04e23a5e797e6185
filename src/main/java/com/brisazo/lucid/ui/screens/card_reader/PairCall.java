/*
 * Holds two n1_2 holders and, when applied to a u_2 value, hands all three to
 * AiChatScreenKt.onTranscriptMeasured and returns its result.
 */
package com.brisazo.lucid.ui.screens.card_reader;

import a2.u_2;

import r0.n1_2;

import kotlin.jvm.functions.Function1;

public final class PairCall implements Function1 {
    public final n1_2 first;
    public final n1_2 second;

    public PairCall(n1_2 first, n1_2 second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object p0) { return AiChatScreenKt.onTranscriptMeasured(first, second, (u_2) p0); }
}
