/*
 * Binds nine values: the TrialType, analytics manager, two StoreProduct values, subscription
 * state, activity, price text, PricingPhase and an n1_2 value. A no-argument invoke calls
 * TrialSelectionContent.handleTrialPurchase with them in constructor order and returns its result.
 */
package com.brisazo.lucid.ui.screens.freemium.paywall_select_a_trial;

import com.brisazo.lucid.analytics.mixpanel.MixpanelAnalyticsManager;
import com.brisazo.lucid.ui.screens.subscriptionPaywall.SubscriptionViewModel;
import com.revenuecat.purchases.models.PricingPhase;
import com.revenuecat.purchases.models.StoreProduct;

import kotlin.jvm.functions.Function0;

import r0.n1_2;

public final class TrialPriceLambda implements Function0 {
    public final TrialType state;
    public final MixpanelAnalyticsManager analytics;
    public final StoreProduct product;
    public final SubscriptionViewModel subscriptionState;
    public final PaywallSelectATrialActivity activity;
    public final String priceText;
    /**
     * A second product, separate from product; both are passed through, and this class does not
     * compare or check them.
     */
    public final StoreProduct trialProduct;
    /**
     * Holds whatever phase the caller chose, and no check is done here, so a null value reaches
     * handleTrialPurchase as is.
     */
    public final PricingPhase pricingPhase;
    public final n1_2 composer;

    public TrialPriceLambda(TrialType state, MixpanelAnalyticsManager analytics, StoreProduct product, SubscriptionViewModel subscriptionState, PaywallSelectATrialActivity activity, String priceText, StoreProduct trialProduct, PricingPhase pricingPhase, n1_2 composer) {
        this.state = state;
        this.analytics = analytics;
        this.product = product;
        this.subscriptionState = subscriptionState;
        this.activity = activity;
        this.priceText = priceText;
        this.trialProduct = trialProduct;
        this.pricingPhase = pricingPhase;
        this.composer = composer;
    }

    @Override
    public final Object invoke() {
        PricingPhase pricingPhase = this.pricingPhase;
        n1_2 composer = this.composer;
        return TrialSelectionContent.handleTrialPurchase(state, analytics, product, subscriptionState, activity, priceText, trialProduct, pricingPhase, composer);
    }
}
