/*
 * Captures a view model, modifier, activity, callback and labelRes, and forwards all five with the
 * call's two arguments to AccountDetailsComposables.accountDetailsScreen.
 */
package com.brisazo.lucid.ui.screens.create_account_and_login.screens.account_details;

import androidx.compose.ui.e_2;

import com.brisazo.lucid.ui.screens.create_account_and_login.CreateAccountAndLoginActivity;
import com.brisazo.lucid.ui.screens.create_account_and_login.CreateAccountAndLoginViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AccountDetailsScreenLambda implements Function2 {
    public final e_2 modifier;
    /**
     * Held without being called here; only the target decides when it runs.
     */
    public final Function0 callback;
    public final int labelRes;
    public final CreateAccountAndLoginActivity activity;
    public final CreateAccountAndLoginViewModel viewModel;

    /**
     * Parameter and target order match, with labelRes last, so adding a captured value means
     * changing both places.
     */
    public AccountDetailsScreenLambda(CreateAccountAndLoginViewModel viewModel, e_2 modifier, CreateAccountAndLoginActivity activity, Function0 callback, int labelRes) {
        this.viewModel = viewModel;
        this.modifier = modifier;
        this.activity = activity;
        this.callback = callback;
        this.labelRes = labelRes;
    }

    /**
     * The first argument is cast to r0.k_2 and the second is unboxed from Integer; a null second
     * argument throws.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        r0.k_2 composer = (r0.k_2) p1;
        int intValue = (Integer) p2;
        return AccountDetailsComposables.accountDetailsScreen(this.viewModel, this.modifier, this.activity, this.callback, this.labelRes, composer, intValue);
    }
}
