/*
 * Captures a result callback and a login flag. Each invoke passes them unchanged to
 * CreateAndLoginFormKt.onCallbackClick and returns its result, so the caller supplies no
 * arguments.
 */
package com.brisazo.lucid.ui.screens.create_account_and_login.screens.create_and_login;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CreateAndLoginCallbackLambda implements Function0 {
    public final Function1 onResult;
    public final boolean isLogin;

    public CreateAndLoginCallbackLambda(Function1 onResult, boolean isLogin) {
        this.onResult = onResult;
        this.isLogin = isLogin;
    }

    @Override
    public Object invoke() {
        return CreateAndLoginFormKt.onCallbackClick(this.onResult, this.isLogin);
    }
}
