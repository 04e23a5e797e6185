/*
 * Receives a credential and deletes through
 * AccountDetailsKt$DeleteAccountDialog$Actions.deleteWithUserCredential, using the captured view
 * model and context.
 */
package com.brisazo.lucid.ui.screens.create_account_and_login.screens.account_details;

import android.content.Context;

import com.brisazo.lucid.ui.screens.create_account_and_login.CreateAccountAndLoginViewModel;

import kotlin.jvm.functions.Function1;

public final class DeleteWithCredentialLambda implements Function1 {
    public final Context context;
    public final CreateAccountAndLoginViewModel viewModel;

    public DeleteWithCredentialLambda(CreateAccountAndLoginViewModel viewModel, Context context) {
        this.viewModel = viewModel;
        this.context = context;
    }

    /**
     * The argument must be a te.d_2 or null; any other type throws ClassCastException.
     */
    @Override
    public final Object invoke(Object p1) {
        te.d_2 credential = (te.d_2) p1;
        return AccountDetailsKt$DeleteAccountDialog$Actions.deleteWithUserCredential(this.viewModel, this.context, credential);
    }
}
