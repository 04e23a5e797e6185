/*
 * Casts its argument to i1.g0_2 and returns the result of
 * EmailAndPasswordComposables.onFocusChanged on it; nothing is captured.
 */
package com.brisazo.lucid.ui.screens.create_account_and_login.common_composables;

import i1.g0_2;

import kotlin.jvm.functions.Function1;

public final class FocusChangedLambda implements Function1 {
    @Override
    public final Object invoke(Object p1) {
        g0_2 buttonState = (g0_2) p1;
        return EmailAndPasswordComposables.onFocusChanged(buttonState);
    }
}
