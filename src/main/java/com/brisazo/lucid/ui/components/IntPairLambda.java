/*
 * Captures an int value and a kind selector, and routes each invoke to one of two composable
 * calls.
 */
package com.brisazo.lucid.ui.components;

import androidx.compose.runtime.Composer;

import com.brisazo.lucid.ui.screens.create_account_and_login.screens.create_and_login.LoginScreenKt;

import kotlin.jvm.functions.Function2;

public final class IntPairLambda implements Function2 {

    public final int kind;
    public final int value;

    public IntPairLambda(int value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer c0Impl = (Composer) composer;
        // Unboxing throws NullPointerException if changed is null.
        int intValue = (Integer) changed;
        // kind 0 goes to the full-width preview. Every other kind, including negatives, goes to
        // LoginScreenKt.orDividerLambda.
        switch (kind) {
            case 0:
                return RoundedCornerButtonKt.invokeFullWidthPreview(value, c0Impl, intValue);
            default:
                return LoginScreenKt.orDividerLambda(value, c0Impl, intValue);
        }
    }
}
