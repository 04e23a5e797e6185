/*
 * Captures the PaywallOfferings, three StoreProduct values labelled monthly, annual and lifetime,
 * the SubscriptionViewModel, owner, loading flag, selectedIndex and flags. On each two-argument
 * invoke it hands them, with the call's arguments, to
 * PaywallViewAllPlansScreenKt.invokePriceButton. It does no work of its own beyond the argument
 * casts.
 */
package com.brisazo.lucid.ui.screens.freemium.paywall;

import com.revenuecat.purchases.models.StoreProduct;

import kotlin.jvm.functions.Function2;

public final class PaywallPlansLambda implements Function2 {
    public final com.brisazo.lucid.ui.screens.subscriptionPaywall.PaywallOfferings plansState;
    /**
     * Any of the three product fields holds whatever the caller passed, including null, and
     * nothing here checks them, so handling a missing product rests with invokePriceButton.
     */
    public final StoreProduct monthlyProduct;
    public final StoreProduct annualProduct;
    public final StoreProduct lifetimeProduct;
    public final com.brisazo.lucid.ui.screens.subscriptionPaywall.SubscriptionViewModel paywallState;
    public final i.d_2 owner;
    public final boolean isLoading;
    public final int selectedIndex;
    public final int flags;

    public PaywallPlansLambda(com.brisazo.lucid.ui.screens.subscriptionPaywall.PaywallOfferings plansState, StoreProduct monthlyProduct, StoreProduct annualProduct, StoreProduct lifetimeProduct, com.brisazo.lucid.ui.screens.subscriptionPaywall.SubscriptionViewModel paywallState, i.d_2 owner, boolean isLoading, int selectedIndex, int flags) {
        this.plansState = plansState;
        this.monthlyProduct = monthlyProduct;
        this.annualProduct = annualProduct;
        this.lifetimeProduct = lifetimeProduct;
        this.paywallState = paywallState;
        this.owner = owner;
        this.isLoading = isLoading;
        this.selectedIndex = selectedIndex;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        r0.k_2 composer = (r0.k_2) composerObj;
        int changed = (Integer) changedObj;
        return PaywallViewAllPlansScreenKt.invokePriceButton(plansState, monthlyProduct, annualProduct, lifetimeProduct, paywallState, owner, isLoading, selectedIndex, flags, composer, changed);
    }
}
