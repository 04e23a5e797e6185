/*
 * Single-argument Function1 that casts its input to r0.m0_2 and returns
 * SubscriptionPaywallKt2.createViewAllEffect called with the stored viewModel.
 */
package com.brisazo.lucid.ui.screens.subscriptionPaywall;

import kotlin.jvm.functions.Function1;

public final class PaywallMeasureLambda implements Function1 {
    public final u_2 viewModel;

    public PaywallMeasureLambda(u_2 viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object value) {
        return SubscriptionPaywallKt2.createViewAllEffect(
                viewModel, (r0.m0_2) value
        );
    }
}
