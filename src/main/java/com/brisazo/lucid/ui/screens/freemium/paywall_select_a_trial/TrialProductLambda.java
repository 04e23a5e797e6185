/*
 * Binds a StoreProduct, the SubscriptionViewModel and the activity, so that a no-argument invoke
 * calls BottomSheetContent.onSubscribeClick with them and returns its result.
 */
package com.brisazo.lucid.ui.screens.freemium.paywall_select_a_trial;

import com.brisazo.lucid.ui.screens.subscriptionPaywall.SubscriptionViewModel;
import com.revenuecat.purchases.models.StoreProduct;

import kotlin.jvm.functions.Function0;

public final class TrialProductLambda implements Function0 {
    public final StoreProduct product;
    public final SubscriptionViewModel subscriptionState;
    public final PaywallSelectATrialActivity activity;

    public TrialProductLambda(StoreProduct product, SubscriptionViewModel subscriptionState, PaywallSelectATrialActivity activity) {
        this.product = product;
        this.subscriptionState = subscriptionState;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // The values are read from final fields on each call, so every invocation uses the same
        // product, state and activity given at construction.
        SubscriptionViewModel subscriptionState = this.subscriptionState;
        PaywallSelectATrialActivity activity = this.activity;
        return BottomSheetContent.onSubscribeClick(product, subscriptionState, activity);
    }
}
