/*
 * Adapts a two-argument call to PaywallViewAllPlansScreenKt.invokePolicySectionViewAll, forwarding
 * the three callbacks and the flags value captured at construction along with the call's own
 * arguments.
 */
package com.brisazo.lucid.ui.screens.freemium.paywall;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PaywallBodyLambda implements Function2 {
    public final Function0 onPrimary;
    public final Function0 onSecondary;
    public final Function0 onDismiss;
    public final int flags;

    public PaywallBodyLambda(Function0 onPrimary, Function0 onSecondary, Function0 onDismiss, int flags) {
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.onDismiss = onDismiss;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        // Fails with ClassCastException if the first argument is not r0.k_2, and the second must
        // be a non-null Integer or unboxing throws.
        r0.k_2 composer = (r0.k_2) composerObj;
        int changed = (Integer) changedObj;
        return PaywallViewAllPlansScreenKt.invokePolicySectionViewAll(onPrimary, onSecondary, onDismiss, flags, composer, changed);
    }
}
