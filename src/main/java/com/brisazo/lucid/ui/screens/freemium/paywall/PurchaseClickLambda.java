/*
 * Binds a StoreProduct, a SubscriptionViewModel and the PaywallActivity as a no-argument Kotlin
 * function; each invoke forwards the same three references to a nested lambda body of
 * PaywallScreensKt.SubscriptionPurchasePage and returns its result.
 */
package com.brisazo.lucid.ui.screens.freemium.paywall;

import com.brisazo.lucid.ui.screens.subscriptionPaywall.SubscriptionViewModel;
import com.revenuecat.purchases.models.StoreProduct;

import kotlin.jvm.functions.Function0;

public final class PurchaseClickLambda implements Function0 {
    public final StoreProduct product;
    public final SubscriptionViewModel viewModel;
    public final PaywallActivity activity;

    /**
     * The fields have fixed types, unlike PaywallProductLambda's Object fields, so no cast can
     * fail when invoke runs.
     */
    public PurchaseClickLambda(StoreProduct storeProduct, SubscriptionViewModel subscriptionViewModel, PaywallActivity paywallActivity) {
        this.product = storeProduct;
        this.viewModel = subscriptionViewModel;
        this.activity = paywallActivity;
    }

    @Override
    public final Object invoke() {
        return PaywallScreensKt.SubscriptionPurchasePage$lambda$24$lambda$20$lambda$19(this.product, this.viewModel, this.activity);
    }
}
