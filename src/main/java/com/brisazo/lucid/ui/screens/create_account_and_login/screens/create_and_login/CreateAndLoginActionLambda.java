/*
 * Binds an auth action's inputs so a caller can run it later with no arguments. invoke forwards
 * the stored result callback, login flag, Google auth helper and remembered state to
 * CreateAndLoginFormKt.onActionClick and returns its result.
 */
package com.brisazo.lucid.ui.screens.create_account_and_login.screens.create_and_login;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import auth.GoogleAuthHelper;

import runtime.RememberedState;

public final class CreateAndLoginActionLambda implements Function0 {
    public final Function1 onResult;
    public final boolean isLogin;
    public final GoogleAuthHelper googleAuthHelper;
    public final RememberedState state;

    public CreateAndLoginActionLambda(Function1 onResult, boolean isLogin, GoogleAuthHelper googleAuthHelper, RememberedState state) {
        this.onResult = onResult;
        this.isLogin = isLogin;
        this.googleAuthHelper = googleAuthHelper;
        this.state = state;
    }

    @Override
    public Object invoke() {
        // The fields are final, so every call reuses the values captured at construction.
        return CreateAndLoginFormKt.onActionClick(this.onResult, this.isLogin, this.googleAuthHelper, this.state);
    }
}
