/*
 * A single Function1 whose target is chosen by kind. kind 0 passes first and the argument to
 * ExoPlayerViewKt.createPlayerDisposable, and any other kind passes them to
 * CardReaderViewModel.applyFeedback.
 */
package com.brisazo.lucid.ui.components;

import com.brisazo.lucid.ui.screens.card_reader.CardReaderViewModel;

import kotlin.jvm.functions.Function1;

public final class SwitchingLambda implements Function1 {
    public final int kind;

    public final Object first;

    public SwitchingLambda(Object first, int switchingKey) {
        this.kind = switchingKey;
        this.first = first;
    }

    @Override
    public final Object invoke(Object obj) {
        // The casts depend on kind, so first must match the kind it was built with, or invoke
        // throws ClassCastException.
        switch (this.kind) {
            case 0:
                return ExoPlayerViewKt.createPlayerDisposable((com.google.android.exoplayer2.i_2) this.first, (r0.m0_2) obj);
            default:
                return CardReaderViewModel.applyFeedback((CardReaderViewModel.AiChatFeedback) this.first, (CardReaderViewModel.ChatMessage) obj);
        }
    }
}
