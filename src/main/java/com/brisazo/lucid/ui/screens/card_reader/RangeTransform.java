/*
 * Holds two b_2 values and, when given a u0_2 argument, passes start, end and the argument in that
 * order to CardContentKt.invokeCardContentLinks.
 */
package com.brisazo.lucid.ui.screens.card_reader;

import k1.u0_2;

import kotlin.jvm.functions.Function1;

import app.animation.b_2;

public final class RangeTransform implements Function1 {
    public final b_2 start;
    public final b_2 end;

    public RangeTransform(b_2 start, b_2 end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public final Object invoke(Object p0) { return CardContentKt.invokeCardContentLinks(start, end, (u0_2) p0); }
}
