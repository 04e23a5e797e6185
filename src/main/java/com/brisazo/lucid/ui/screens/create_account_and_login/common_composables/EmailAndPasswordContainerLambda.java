/*
 * Captures a modifier, a view model, an enabled flag and two resource ints, then passes them with
 * the call's two arguments to EmailAndPasswordComposables.emailAndPasswordContainerContent and
 * returns its result.
 */
package com.brisazo.lucid.ui.screens.create_account_and_login.common_composables;

import androidx.compose.ui.e_2;

import com.brisazo.lucid.ui.screens.create_account_and_login.CreateAccountAndLoginViewModel;

import kotlin.jvm.functions.Function2;

public final class EmailAndPasswordContainerLambda implements Function2 {
    public final e_2 modifier;
    public final int labelRes;
    public final int iconRes;
    public final CreateAccountAndLoginViewModel viewModel;
    public final boolean enabled;

    /**
     * The constructor takes labelRes and iconRes first, but invoke passes them last, so callers
     * must follow this signature rather than the target's.
     */
    public EmailAndPasswordContainerLambda(int labelRes, int iconRes, e_2 modifier, CreateAccountAndLoginViewModel viewModel, boolean enabled) {
        this.modifier = modifier;
        this.viewModel = viewModel;
        this.labelRes = labelRes;
        this.iconRes = iconRes;
        this.enabled = enabled;
    }

    /**
     * The first argument is cast to r0.k_2 and the second is unboxed from Integer, so a null or
     * non-Integer second argument throws.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        r0.k_2 composer = (r0.k_2) p1;
        int intValue = (Integer) p2;
        return EmailAndPasswordComposables.emailAndPasswordContainerContent(
                this.modifier, this.viewModel, this.enabled, this.labelRes, this.iconRes, composer, intValue);
    }
}
