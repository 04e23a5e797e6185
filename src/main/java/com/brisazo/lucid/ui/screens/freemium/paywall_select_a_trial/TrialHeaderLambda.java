/*
 * Wraps PaywallSelectATrialKt.continueToNextScreen as a no-argument callback, calling it with the
 * SubscriptionViewModel and the n1_2 value captured at construction each time invoke runs.
 */
package com.brisazo.lucid.ui.screens.freemium.paywall_select_a_trial;

import com.brisazo.lucid.ui.screens.subscriptionPaywall.SubscriptionViewModel;

import kotlin.jvm.functions.Function0;

import r0.n1_2;

public final class TrialHeaderLambda implements Function0 {
    public final n1_2 composer;
    public final SubscriptionViewModel paywallState;

    /**
     * The constructor takes paywallState first, the reverse of the field order.
     */
    public TrialHeaderLambda(SubscriptionViewModel paywallState, n1_2 composer) {
        this.composer = composer;
        this.paywallState = paywallState;
    }

    @Override
    public final Object invoke() {
        n1_2 composer = this.composer;
        return PaywallSelectATrialKt.continueToNextScreen(paywallState, composer);
    }
}
