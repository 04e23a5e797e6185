/*
 * Holds the arguments for one SubscriptionPaywallKt2.invokeViewAllPlansScreen call so the call can
 * run later as a two-argument Kotlin Function2. invoke casts its first argument to r0.k_2 and
 * unboxes its second as an Integer. It then passes the six stored fields first and those two
 * values last, in that order.
 */
package com.brisazo.lucid.ui.screens.subscriptionPaywall;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PaywallActionsLambda implements Function2 {
    public final i.d_2 host;
    public final u_2 viewModel;
    public final androidx.compose.ui.e_2 modifier;
    public final Function0 onClose;
    public final Function0 onRetry;
    public final int changedFlags;

    public PaywallActionsLambda(i.d_2 host, u_2 viewModel,
            androidx.compose.ui.e_2 modifier, Function0 onClose, Function0 onRetry,
            int changedFlags) {
        this.host = host;
        this.viewModel = viewModel;
        this.modifier = modifier;
        this.onClose = onClose;
        this.onRetry = onRetry;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object value) {
        r0.k_2 composer2 = (r0.k_2) composer;
        // A null second argument throws NullPointerException here, and a non-Integer one throws
        // ClassCastException, before the target runs.
        int i = (Integer) value;
        return SubscriptionPaywallKt2.invokeViewAllPlansScreen(
                host, viewModel, modifier, onClose, onRetry, changedFlags, composer2, i
        );
    }
}
