/*
 * Serves two screens from one class, chosen by kind. Kind 0 renders the category screen with first
 * as g_2 and second as SharedPrefs. Any other value renders the reset-password success screen with
 * first as the view model and second as androidx.compose.ui.e_2.
 */
package com.brisazo.lucid.ui.screens.category_view_all;

import androidx.lifecycle.q0_2;

import com.brisazo.lucid.ui.screens.create_account_and_login.CreateAccountAndLoginViewModel;
import com.brisazo.lucid.ui.screens.create_account_and_login.screens.create_and_login.ResetPasswordSuccessScreenKt;
import com.brisazo.lucid.util.SharedPrefs;

import kotlin.jvm.functions.Function2;

public final class CategoryViewAllComposableFunction implements Function2 {
    public final int kind;
    public final q0_2 first;
    public final Object second;
    public final int third;

    /**
     * The kind comes last in the constructor. third is an int forwarded unchanged with the two
     * call arguments, and the second call argument is unboxed from Integer.
     */
    public CategoryViewAllComposableFunction(q0_2 first_, Object second_, int third_, int kind_) {
        kind = kind_;
        first = first_;
        second = second_;
        third = third_;
    }

    @Override
    public final Object invoke(Object p, Object q) {
        switch (kind) {
            case 0:
                return CategoryViewAllScreenKt.renderCategoryScreen((g_2) first, (SharedPrefs) second, third, (r0.k_2) p, ((Integer) q).intValue());
            default:
                return ResetPasswordSuccessScreenKt.ResetPasswordSuccessScreenComposable((CreateAccountAndLoginViewModel) first, (androidx.compose.ui.e_2) second, third, (r0.k_2) p, ((Integer) q).intValue());
        }
    }
}
