/*
 * Sends a failed task's exception, with the captured view model, to
 * AccountDetailsKt$DeleteAccountDialog$Actions.reportReauthError.
 */
package com.brisazo.lucid.ui.screens.create_account_and_login.screens.account_details;

import com.google.android.gms.tasks.OnFailureListener;

import com.brisazo.lucid.ui.screens.create_account_and_login.CreateAccountAndLoginViewModel;

public final class DeleteErrorListener implements OnFailureListener {
    public final CreateAccountAndLoginViewModel viewModel;

    public DeleteErrorListener(CreateAccountAndLoginViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * The exception is passed on unchanged; nothing is caught or rethrown here.
     */
    @Override
    public final void onFailure(Exception p1) {
        AccountDetailsKt$DeleteAccountDialog$Actions.reportReauthError(this.viewModel, p1);
    }
}
