/*
 * Handles a text change by passing the new string, the captured flag, the view model and two n1_2
 * values to EmailAndPasswordComposables.onEmailOrPasswordChanged.
 */
package com.brisazo.lucid.ui.screens.create_account_and_login.common_composables;

import kotlin.jvm.functions.Function1;

import r0.n1_2;

import com.brisazo.lucid.ui.screens.create_account_and_login.CreateAccountAndLoginViewModel;

public final class EmailOrPasswordChangedLambda implements Function1 {
    public final boolean isEmail;
    public final CreateAccountAndLoginViewModel viewModel;
    public final n1_2 stateFirst;
    public final n1_2 stateSecond;

    public EmailOrPasswordChangedLambda(boolean isEmail, CreateAccountAndLoginViewModel viewModel, n1_2 state, n1_2 state2) {
        this.isEmail = isEmail;
        this.viewModel = viewModel;
        this.stateFirst = state;
        this.stateSecond = state2;
    }

    /**
     * The argument must be a String or null; stateFirst is passed before stateSecond, and the new
     * text goes last.
     */
    @Override
    public final Object invoke(Object p1) {
        n1_2 mutableState = this.stateSecond;
        String str = (String) p1;
        return EmailAndPasswordComposables.onEmailOrPasswordChanged(this.isEmail, this.viewModel, this.stateFirst, mutableState, str);
    }
}
