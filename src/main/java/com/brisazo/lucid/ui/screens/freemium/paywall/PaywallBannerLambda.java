/*
 * Binds a SubscriptionViewModel and an int as a two-argument Kotlin function; invoke casts its
 * first argument to k_2, unboxes the second, and forwards them to
 * PaywallScreensKt.SubscriptionPurchasePageTrialReminder$lambda$5.
 */
package com.brisazo.lucid.ui.screens.freemium.paywall;

import com.brisazo.lucid.ui.screens.subscriptionPaywall.SubscriptionViewModel;

import kotlin.jvm.functions.Function2;

import r0.k_2;

public final class PaywallBannerLambda implements Function2 {
    public final SubscriptionViewModel viewModel;
    public final int flags;

    public PaywallBannerLambda(SubscriptionViewModel subscriptionViewModel, int n) {
        this.viewModel = subscriptionViewModel;
        this.flags = n;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        k_2 composer = (k_2)object;
        // A null or non-Integer second argument throws here.
        int n = (Integer)object2;
        return PaywallScreensKt.SubscriptionPurchasePageTrialReminder$lambda$5(this.viewModel, this.flags, composer, n);
    }
}
