/*
 * Captures a text, an index, a scroll state and three r0.n1_2 values so that a no-argument call
 * can compute the anchor scroll offset of the AI chat transcript on demand.
 */
package com.brisazo.lucid.ui.screens.card_reader;

import kotlin.jvm.functions.Function0;

public final class CardReaderThunkSupplier implements Function0 {
    public final String text;
    public final int index;
    public final v.w1_2 scrollState;
    public final r0.n1_2 firstState;
    public final r0.n1_2 secondState;
    public final r0.n1_2 thirdState;

    public CardReaderThunkSupplier(String text, int index, v.w1_2 scrollState, r0.n1_2 firstState, r0.n1_2 secondState, r0.n1_2 thirdState) {
        this.text = text;
        this.index = index;
        this.scrollState = scrollState;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
    }

    @Override
    public final Object invoke() {
        // The arguments are passed in field order, and the fields are final, so every call works
        // from the same captured objects.
        return AiChatScreenKt.TranscriptAnchorScrollEffect.computeAnchorScrollOffset(this.text, this.index, this.scrollState, this.firstState, this.secondState, this.thirdState);
    }
}
