/*
 * Wraps launchGoogleSignIn on a fixed activity as a Kotlin one-argument function, unboxing the
 * argument to a primitive boolean.
 */
package com.brisazo.lucid.ui.screens.create_account_and_login;

import kotlin.jvm.functions.Function1;

public final class ActivityToggleFunction implements Function1 {
    public final CreateAccountAndLoginActivity activity;

    public ActivityToggleFunction(CreateAccountAndLoginActivity createAccountAndLoginActivity) {
        this.activity = createAccountAndLoginActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // A null argument throws NullPointerException when unboxed.
        return CreateAccountAndLoginActivity.CreateAccountContent.launchGoogleSignIn(this.activity, ((Boolean) obj).booleanValue());
    }
}
