/*
 * Binds a SubscriptionViewModel and an int as a two-argument Kotlin function forwarding to
 * PaywallScreensKt.SubscriptionPurchasePage$lambda$23.
 */
package com.brisazo.lucid.ui.screens.freemium.paywall;

import com.brisazo.lucid.ui.screens.subscriptionPaywall.SubscriptionViewModel;

import kotlin.jvm.functions.Function2;

import r0.k_2;

public final class PaywallStateLambda implements Function2 {
    public final SubscriptionViewModel viewModel;
    public final int flags;

    public PaywallStateLambda(SubscriptionViewModel subscriptionViewModel, int n) {
        this.viewModel = subscriptionViewModel;
        this.flags = n;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        k_2 composer = (k_2)object;
        // The second argument must be a non-null Integer, or unboxing throws.
        int n = (Integer)object2;
        return PaywallScreensKt.SubscriptionPurchasePage$lambda$23(this.viewModel, this.flags, composer, n);
    }
}
