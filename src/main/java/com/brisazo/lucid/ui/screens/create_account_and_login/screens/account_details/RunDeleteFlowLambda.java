/*
 * A no-argument action that starts the delete flow. It passes a dependency, a sign-in client, a
 * context, a view model, the password state and a d.k_2 to
 * AccountDetailsKt$DeleteAccountDialog$Actions.runDeleteFlow.
 */
package com.brisazo.lucid.ui.screens.create_account_and_login.screens.account_details;

import android.content.Context;

import com.brisazo.lucid.ui.screens.create_account_and_login.CreateAccountAndLoginViewModel;

import kotlin.jvm.functions.Function0;

import r0.n1_2;

public final class RunDeleteFlowLambda implements Function0 {
    public final CreateAccountAndLoginViewModel.DeleteUserDependency dependency;
    public final nb.j_2 signInClient;
    public final Context context;
    public final CreateAccountAndLoginViewModel viewModel;
    public final n1_2 passwordState;
    /**
     * The local name in invoke calls this launcher; it is passed last to runDeleteFlow.
     */
    public final d.k_2 callback;

    /**
     * Parameter order here matches the order runDeleteFlow receives, so the two must change
     * together.
     */
    public RunDeleteFlowLambda(CreateAccountAndLoginViewModel.DeleteUserDependency dependency, nb.j_2 signInClient, Context context, CreateAccountAndLoginViewModel viewModel, n1_2 passwordState, d.k_2 callback) {
        this.dependency = dependency;
        this.signInClient = signInClient;
        this.context = context;
        this.viewModel = viewModel;
        this.passwordState = passwordState;
        this.callback = callback;
    }

    /**
     * Takes no input, so each value the flow needs must already be captured.
     */
    @Override
    public final Object invoke() {
        n1_2 mutableState = this.passwordState;
        d.k_2 launcher = this.callback;
        return AccountDetailsKt$DeleteAccountDialog$Actions.runDeleteFlow(this.dependency, this.signInClient, this.context, this.viewModel, mutableState, launcher);
    }
}
