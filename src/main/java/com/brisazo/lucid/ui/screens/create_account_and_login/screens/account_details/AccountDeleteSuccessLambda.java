/*
 * Calls AccountDetailsKt.recomposeAccountDeleteSuccess with the captured key and the call's two
 * arguments.
 */
package com.brisazo.lucid.ui.screens.create_account_and_login.screens.account_details;

import kotlin.jvm.functions.Function2;

public final class AccountDeleteSuccessLambda implements Function2 {
    public final int key;

    public AccountDeleteSuccessLambda(int key) {
        this.key = key;
    }

    /**
     * A null second argument throws NullPointerException when it is unboxed.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        r0.k_2 composer = (r0.k_2) p1;
        int intValue = (Integer) p2;
        return AccountDetailsKt.recomposeAccountDeleteSuccess(this.key, composer, intValue);
    }
}
