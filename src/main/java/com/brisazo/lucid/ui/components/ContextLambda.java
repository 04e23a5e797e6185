/*
 * A function of a Context that builds a view through ExoPlayerViewKt.createView using the captured
 * int.
 */
package com.brisazo.lucid.ui.components;

import android.content.Context;

import kotlin.jvm.functions.Function1;

public final class ContextLambda implements Function1 {
    public final int value;

    public ContextLambda(int value) {
        this.value = value;
    }

    @Override
    public final Object invoke(Object context) {
        // Non-Context arguments throw ClassCastException.
        return ExoPlayerViewKt.createView(value, (Context) context);
    }
}
