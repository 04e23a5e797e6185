/*
 * Forwards a two-argument call to PaywallViewAllPlansScreenKt.invokePriceButtonSections, supplying
 * the SubscriptionViewModel, owner, loading flag and titleRes captured at construction.
 */
package com.brisazo.lucid.ui.screens.freemium.paywall;

import kotlin.jvm.functions.Function2;

public final class PaywallFooterLambda2 implements Function2 {
    public final com.brisazo.lucid.ui.screens.subscriptionPaywall.SubscriptionViewModel paywallState;
    public final i.d_2 owner;
    public final boolean isLoading;
    public final int titleRes;

    public PaywallFooterLambda2(com.brisazo.lucid.ui.screens.subscriptionPaywall.SubscriptionViewModel paywallState, i.d_2 owner, boolean isLoading, int titleRes) {
        this.paywallState = paywallState;
        this.owner = owner;
        this.isLoading = isLoading;
        this.titleRes = titleRes;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        // The arguments are cast before use, so a first argument that is not r0.k_2, or a null
        // second argument, fails here rather than in the callee.
        r0.k_2 composer = (r0.k_2) composerObj;
        int changed = (Integer) changedObj;
        return PaywallViewAllPlansScreenKt.invokePriceButtonSections(paywallState, owner, isLoading, titleRes, composer, changed);
    }
}
