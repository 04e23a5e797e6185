/*
 * Forwards a captured view model, modifier and key, with the call's two arguments, to
 * AccountDetailsKt.recomposeAccountInfoScreen.
 */
package com.brisazo.lucid.ui.screens.create_account_and_login.screens.account_details;

import androidx.compose.ui.e_2;

import com.brisazo.lucid.ui.screens.create_account_and_login.CreateAccountAndLoginViewModel;

import kotlin.jvm.functions.Function2;

public final class AccountInfoLambda implements Function2 {
    public final e_2 modifier;
    public final int key;
    public final CreateAccountAndLoginViewModel viewModel;

    public AccountInfoLambda(CreateAccountAndLoginViewModel viewModel, e_2 modifier, int key) {
        this.viewModel = viewModel;
        this.modifier = modifier;
        this.key = key;
    }

    /**
     * Casts the first argument to r0.k_2; a null or non-Integer second argument throws when it is
     * unboxed.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        r0.k_2 composer = (r0.k_2) p1;
        int intValue = (Integer) p2;
        return AccountDetailsKt.recomposeAccountInfoScreen(this.viewModel, this.modifier, this.key, composer, intValue);
    }
}
