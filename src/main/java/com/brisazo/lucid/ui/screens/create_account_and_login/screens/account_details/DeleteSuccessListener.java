/*
 * Passes a successful task's result, with the captured lambda, to
 * AccountDetailsKt$DeleteAccountDialog$Actions.invokeFunction.
 */
package com.brisazo.lucid.ui.screens.create_account_and_login.screens.account_details;

import com.google.android.gms.tasks.OnSuccessListener;

public final class DeleteSuccessListener implements OnSuccessListener {
    /**
     * Despite its name, this holds a DeleteWithCredentialLambda, not a view model.
     */
    public final DeleteWithCredentialLambda viewModel;

    public DeleteSuccessListener(DeleteWithCredentialLambda viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onSuccess(Object p1) {
        AccountDetailsKt$DeleteAccountDialog$Actions.invokeFunction(this.viewModel, p1);
    }
}
