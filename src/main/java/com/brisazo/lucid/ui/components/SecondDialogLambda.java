/*
 * Passes each text layout result, with the captured state, to CourseCellKt.onTextLayout and
 * returns what that call returns.
 */
package com.brisazo.lucid.ui.components;

import kotlin.jvm.functions.Function1;

import r0.n1_2;

public final class SecondDialogLambda implements Function1 {

    public final n1_2 state;

    public SecondDialogLambda(n1_2 state) {
        this.state = state;
    }

    @Override
    public final Object invoke(Object layoutResult) {
        // Arguments other than l2.d0_2 fail the cast.
        return CourseCellKt.onTextLayout(state, (l2.d0_2) layoutResult);
    }
}
