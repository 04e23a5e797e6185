/*
 * Holds a u_2 value, an i.d_2 host and one int. invoke passes them to
 * SubscriptionPaywallKt2.invokePriceButtonSections, followed by the argument cast to r0.k_2 and
 * the unboxed Integer.
 */
package com.brisazo.lucid.ui.screens.subscriptionPaywall;

import kotlin.jvm.functions.Function2;

public final class PaywallHeadingLambda implements Function2 {
    public final u_2 viewModel;
    public final i.d_2 host;
    public final int changedFlags;

    public PaywallHeadingLambda(u_2 viewModel, i.d_2 host, int changedFlags) {
        this.viewModel = viewModel;
        this.host = host;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object value) {
        r0.k_2 composer2 = (r0.k_2) composer;
        int i = (Integer) value;
        return SubscriptionPaywallKt2.invokePriceButtonSections(
                viewModel, host, changedFlags, composer2, i
        );
    }
}
