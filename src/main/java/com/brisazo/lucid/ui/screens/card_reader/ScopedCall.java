/*
 * Captures a k0_2, two b_2 values and a CardReaderViewModel, and on a zero-argument call passes
 * them in constructor order to CardContentKt.invokeSelectionSwipeCardAlt. No other work happens
 * here.
 */
package com.brisazo.lucid.ui.screens.card_reader;

import ll.k0_2;

import kotlin.jvm.functions.Function0;

import app.animation.b_2;

public final class ScopedCall implements Function0 {
    public final k0_2 scope;
    public final b_2 start;
    public final b_2 end;
    public final CardReaderViewModel owner;

    public ScopedCall(k0_2 scope, b_2 start, b_2 end, CardReaderViewModel owner) {
        this.scope = scope;
        this.start = start;
        this.end = end;
        this.owner = owner;
    }

    @Override
    public final Object invoke() { return CardContentKt.invokeSelectionSwipeCardAlt(scope, start, end, owner); }
}
