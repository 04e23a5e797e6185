/*
 * A no-argument action that passes the captured view model, context and activity to
 * AccountDetailsComposables.onDeleteAccountClick and returns its result.
 */
package com.brisazo.lucid.ui.screens.create_account_and_login.screens.account_details;

import android.content.Context;

import com.brisazo.lucid.ui.screens.create_account_and_login.CreateAccountAndLoginActivity;
import com.brisazo.lucid.ui.screens.create_account_and_login.CreateAccountAndLoginViewModel;

import kotlin.jvm.functions.Function0;

public final class DeleteAccountClickLambda implements Function0 {
    public final Context context;
    public final CreateAccountAndLoginActivity activity;
    public final CreateAccountAndLoginViewModel viewModel;

    public DeleteAccountClickLambda(CreateAccountAndLoginViewModel viewModel, Context context, CreateAccountAndLoginActivity activity) {
        this.viewModel = viewModel;
        this.context = context;
        this.activity = activity;
    }

    /**
     * Takes no input, so everything the click handler needs must be captured when the object is
     * built.
     */
    @Override
    public final Object invoke() {
        Context context = this.context;
        return AccountDetailsComposables.onDeleteAccountClick(this.viewModel, context, this.activity);
    }
}
