/*
 * Adapts a one-argument function to CreateAndLoginFormKt.onVisibleChanged. The argument is cast to
 * Boolean, so any other type throws ClassCastException.
 */
package com.brisazo.lucid.ui.screens.create_account_and_login.screens.create_and_login;

import kotlin.jvm.functions.Function1;

public final class CreateAndLoginVisibleLambda implements Function1 {
    public CreateAndLoginVisibleLambda() {}

    @Override
    public Object invoke(Object value) {
        return CreateAndLoginFormKt.onVisibleChanged((Boolean)value);
    }
}
