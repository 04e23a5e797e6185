/*
 * Captures a modifier, an enabled flag, two resource ints and a view model, and forwards them with
 * the call's two arguments to
 * CreateOrLoginOrResetOrReturnButtonKt.renderCreateOrLoginOrResetOrReturnButton.
 */
package com.brisazo.lucid.ui.screens.create_account_and_login.common_composables;

import androidx.compose.ui.e_2;

import com.brisazo.lucid.ui.screens.create_account_and_login.CreateAccountAndLoginViewModel;

import kotlin.jvm.functions.Function2;

public final class RenderButtonLambda implements Function2 {
    public final e_2 modifier;
    public final boolean enabled;
    public final int labelRes;
    public final int iconRes;
    public final CreateAccountAndLoginViewModel viewModel;

    /**
     * The constructor takes labelRes and iconRes first, while the target receives modifier,
     * viewModel and enabled before them.
     */
    public RenderButtonLambda(int labelRes, int iconRes, e_2 modifier, CreateAccountAndLoginViewModel viewModel, boolean enabled) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.labelRes = labelRes;
        this.viewModel = viewModel;
        this.iconRes = iconRes;
    }

    /**
     * The first argument is cast to r0.k_2 and the second is unboxed from Integer, so a null
     * second argument throws.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        r0.k_2 composer = (r0.k_2) p1;
        int intValue = (Integer) p2;
        return CreateOrLoginOrResetOrReturnButtonKt.renderCreateOrLoginOrResetOrReturnButton(this.modifier, this.viewModel, this.enabled, this.labelRes, this.iconRes, composer, intValue);
    }
}
