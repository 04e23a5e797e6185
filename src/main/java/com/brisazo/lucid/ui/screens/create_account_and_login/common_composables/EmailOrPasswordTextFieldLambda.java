/*
 * Captures a showPassword flag, a view model, a modifier, an enabled flag and two resource ints,
 * and forwards them with the call's two arguments to
 * EmailAndPasswordComposables.emailOrPasswordTextFieldContent.
 */
package com.brisazo.lucid.ui.screens.create_account_and_login.common_composables;

import androidx.compose.ui.e_2;

import com.brisazo.lucid.ui.screens.create_account_and_login.CreateAccountAndLoginViewModel;

import kotlin.jvm.functions.Function2;

public final class EmailOrPasswordTextFieldLambda implements Function2 {
    public final e_2 modifier;
    public final boolean showPassword;
    public final int labelRes;
    public final int iconRes;
    public final CreateAccountAndLoginViewModel viewModel;
    public final boolean enabled;

    /**
     * The target receives the captured values in this same constructor order, with the two call
     * arguments added after them.
     */
    public EmailOrPasswordTextFieldLambda(boolean showPassword, CreateAccountAndLoginViewModel viewModel, e_2 modifier, boolean enabled, int labelRes, int iconRes) {
        this.showPassword = showPassword;
        this.viewModel = viewModel;
        this.modifier = modifier;
        this.enabled = enabled;
        this.labelRes = labelRes;
        this.iconRes = iconRes;
    }

    /**
     * The first argument is cast to r0.k_2 and the second is unboxed from Integer, so a null
     * second argument throws NullPointerException.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        r0.k_2 composer = (r0.k_2) p1;
        int intValue = (Integer) p2;
        return EmailAndPasswordComposables.emailOrPasswordTextFieldContent(
                this.showPassword, this.viewModel, this.modifier, this.enabled, this.labelRes, this.iconRes, composer, intValue);
    }
}
