/*
 * Forwards a captured view model, activity, modifier and kind int, with the call's two arguments,
 * to CommonComposablesKt.invokeErrorOrSuccessDialog and returns its result.
 */
package com.brisazo.lucid.ui.screens.create_account_and_login.common_composables;

import androidx.compose.ui.e_2;

import com.brisazo.lucid.ui.screens.create_account_and_login.CreateAccountAndLoginActivity;
import com.brisazo.lucid.ui.screens.create_account_and_login.CreateAccountAndLoginViewModel;

import kotlin.jvm.functions.Function2;

public final class ErrorOrSuccessDialogLambda implements Function2 {
    public final int kind;
    public final e_2 modifier;
    public final CreateAccountAndLoginActivity activity;
    public final CreateAccountAndLoginViewModel viewModel;

    /**
     * kind is passed through unchanged, so any range check on it belongs to the target.
     */
    public ErrorOrSuccessDialogLambda(CreateAccountAndLoginViewModel viewModel, CreateAccountAndLoginActivity activity, e_2 modifier, int kind) {
        this.viewModel = viewModel;
        this.activity = activity;
        this.modifier = modifier;
        this.kind = kind;
    }

    /**
     * Casts the first argument to r0.k_2 and unboxes the second from Integer; a null second
     * argument throws.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        r0.k_2 composer = (r0.k_2) p1;
        int intValue = (Integer) p2;
        return CommonComposablesKt.invokeErrorOrSuccessDialog(this.viewModel, this.activity, this.modifier, this.kind, composer, intValue);
    }
}
