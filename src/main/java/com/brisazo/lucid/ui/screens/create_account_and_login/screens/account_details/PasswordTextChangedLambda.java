/*
 * Stores typed text into the captured n1_2 through
 * AccountDetailsKt$DeleteAccountDialog$Actions.setPasswordText.
 */
package com.brisazo.lucid.ui.screens.create_account_and_login.screens.account_details;

import kotlin.jvm.functions.Function1;

import r0.n1_2;

public final class PasswordTextChangedLambda implements Function1 {
    public final n1_2 passwordState;

    public PasswordTextChangedLambda(n1_2 passwordState) {
        this.passwordState = passwordState;
    }

    /**
     * The argument must be a String or null; the text comes first and the state second, reversed
     * from the field order.
     */
    @Override
    public final Object invoke(Object p1) {
        n1_2 mutableState = this.passwordState;
        String it = (String) p1;
        return AccountDetailsKt$DeleteAccountDialog$Actions.setPasswordText(it, mutableState);
    }
}
