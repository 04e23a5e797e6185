/*
 * Binds a SubscriptionViewModel and an n1_2 as a no-argument Kotlin function that returns the
 * result of PaywallScreensKt.SubscriptionPurchasePageTrialReminder$lambda$1$lambda$0.
 */
package com.brisazo.lucid.ui.screens.freemium.paywall;

import com.brisazo.lucid.ui.screens.subscriptionPaywall.SubscriptionViewModel;

import kotlin.jvm.functions.Function0;

import r0.n1_2;

public final class PaywallPriceLambda implements Function0 {
    public final n1_2 state;
    public final SubscriptionViewModel viewModel;

    /**
     * The constructor takes the view model first while the fields list state first; the forwarded
     * call again puts the view model first.
     */
    public PaywallPriceLambda(SubscriptionViewModel subscriptionViewModel, n1_2 mutableState) {
        this.state = mutableState;
        this.viewModel = subscriptionViewModel;
    }

    @Override
    public final Object invoke() {
        return PaywallScreensKt.SubscriptionPurchasePageTrialReminder$lambda$1$lambda$0(this.viewModel, this.state);
    }
}
