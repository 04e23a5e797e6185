/*
 * Handles a result by passing it, as f.a_2, to
 * AccountDetailsKt$DeleteAccountDialog$Actions.deleteWithSignInResult with the captured sign-in
 * client, view model and context.
 */
package com.brisazo.lucid.ui.screens.create_account_and_login.screens.account_details;

import android.content.Context;

import com.brisazo.lucid.ui.screens.create_account_and_login.CreateAccountAndLoginViewModel;

import kotlin.jvm.functions.Function1;

public final class SignInResultLambda implements Function1 {
    public final nb.j_2 signInClient;
    public final CreateAccountAndLoginViewModel viewModel;
    public final Context context;

    public SignInResultLambda(nb.j_2 signInClient, CreateAccountAndLoginViewModel viewModel, Context context) {
        this.signInClient = signInClient;
        this.viewModel = viewModel;
        this.context = context;
    }

    /**
     * The argument must be an f.a_2 or null; any other type throws ClassCastException.
     */
    @Override
    public final Object invoke(Object p1) {
        Context context = this.context;
        f.a_2 it = (f.a_2) p1;
        return AccountDetailsKt$DeleteAccountDialog$Actions.deleteWithSignInResult(this.signInClient, this.viewModel, context, it);
    }
}
