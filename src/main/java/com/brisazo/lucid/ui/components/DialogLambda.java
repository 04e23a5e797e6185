/*
 * Forwards an error object, with the captured key and state, to CourseCellKt.onImageError.
 */
package com.brisazo.lucid.ui.components;

import kotlin.jvm.functions.Function1;

import r0.n1_2;

public final class DialogLambda implements Function1 {

    public final String key;
    public final n1_2 state;

    public DialogLambda(String key, n1_2 state) {
        this.key = key;
        this.state = state;
    }

    @Override
    public final Object invoke(Object error) {
        // The argument must be a d6.h_2.b_2.b_3, otherwise the cast throws.
        return CourseCellKt.onImageError(key, state, (d6.h_2.b_2.b_3) error);
    }
}
