/*
 * Serves two unrelated one-argument callbacks from one class, chosen by an int tag fixed at
 * construction; target is typed Object and cast per branch.
 */
package com.brisazo.lucid.ui.screens.freemium.paywall;

import com.braze.BrazeUser;
import com.braze.ui.UserJavascriptInterfaceBase;

import androidx.activity.u_2;

import kotlin.jvm.functions.Function1;

public final class PaywallActionLambda implements Function1 {
    /**
     * Zero selects the PaywallActivity branch; any other value selects the BrazeUser branch.
     */
    public final int kind;
    public final Object target;

    public PaywallActionLambda(Object object, int n) {
        this.kind = n;
        this.target = object;
    }

    @Override
    public final Object invoke(Object object) {
        // For a nonzero kind, target must be a String and the argument a BrazeUser; for zero,
        // target must be a PaywallActivity and the argument a u_2. A mismatch throws
        // ClassCastException.
        if (this.kind != 0) {
            final BrazeUser user = (BrazeUser)object;
            return UserJavascriptInterfaceBase.e((String)this.target, user);
        } else {
            final u_2 props = (u_2)object;
            return PaywallActivity.onCreate$lambda$1$lambda$0((PaywallActivity)this.target, props);
        }
    }
}
