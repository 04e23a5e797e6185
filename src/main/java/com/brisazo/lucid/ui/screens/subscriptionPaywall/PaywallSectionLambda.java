/*
 * Holds a u_2 value, three Function0 callbacks, an i.d_2 host and one int for
 * SubscriptionPaywallKt.forwardUpgradeScreen. invoke passes them in constructor order and appends
 * the argument cast to r0.k_2 and the unboxed Integer.
 */
package com.brisazo.lucid.ui.screens.subscriptionPaywall;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PaywallSectionLambda implements Function2 {
    public final u_2 viewModel;
    public final Function0 onRetry;
    public final Function0 onDismiss;
    public final i.d_2 host;
    public final Function0 onPurchase;
    public final int changedFlags;

    public PaywallSectionLambda(u_2 viewModel, Function0 onRetry,
            Function0 onDismiss, i.d_2 host, Function0 onPurchase, int changedFlags) {
        this.viewModel = viewModel;
        this.onRetry = onRetry;
        this.onDismiss = onDismiss;
        this.host = host;
        this.onPurchase = onPurchase;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object value) {
        r0.k_2 composer2 = (r0.k_2) composer;
        int i = (Integer) value;
        return SubscriptionPaywallKt.forwardUpgradeScreen(
                viewModel, onRetry, onDismiss, host, onPurchase, changedFlags, composer2, i
        );
    }
}
