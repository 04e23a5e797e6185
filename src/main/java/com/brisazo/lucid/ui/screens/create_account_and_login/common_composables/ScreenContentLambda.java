/*
 * Forwards a captured view model, modifier and screenType int, with the call's two arguments, to
 * ResetPasswordOrChangeEmailScreenKt.screenContent.
 */
package com.brisazo.lucid.ui.screens.create_account_and_login.common_composables;

import androidx.compose.ui.e_2;

import com.brisazo.lucid.ui.screens.create_account_and_login.CreateAccountAndLoginViewModel;

import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2 {
    public final e_2 modifier;
    public final int screenType;
    public final CreateAccountAndLoginViewModel viewModel;

    public ScreenContentLambda(CreateAccountAndLoginViewModel viewModel, e_2 modifier, int screenType) {
        this.viewModel = viewModel;
        this.modifier = modifier;
        this.screenType = screenType;
    }

    /**
     * screenType is passed through unchanged. The second argument must be a non-null Integer or
     * unboxing throws.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        r0.k_2 composer = (r0.k_2) p1;
        int intValue = (Integer) p2;
        return ResetPasswordOrChangeEmailScreenKt.screenContent(this.viewModel, this.modifier, this.screenType, composer, intValue);
    }
}
