/*
 * Serves two no-argument callbacks from one class, chosen by kind. Zero forwards a StoreProduct, a
 * SubscriptionViewModel and a PaywallActivity to a nested lambda of
 * PaywallScreensKt.SubscriptionPurchasePageNoTrial; any other value calls
 * WinBackResultDialog.onConfirm. The product and viewModel fields are typed Object, so what they
 * hold depends on kind.
 */
package com.brisazo.lucid.ui.screens.freemium.paywall;

import android.content.Context;

import com.brisazo.lucid.ui.screens.subscriptionPaywall.SubscriptionViewModel;
import com.brisazo.lucid.ui.screens.winback.WinBackResultDialog;
import com.brisazo.lucid.ui.screens.winback.WinBackViewModel;
import com.revenuecat.purchases.models.StoreProduct;

import i.d_2;

import kotlin.jvm.functions.Function0;

public final class PaywallProductLambda implements Function0 {
    public final int kind;
    public final Object product;
    public final Object viewModel;
    public final d_2 activity;

    public PaywallProductLambda(Object object, Object object2, d_2 componentActivity, int n) {
        this.kind = n;
        this.product = object;
        this.viewModel = object2;
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        // Listing default first does not change matching: kind 0 still reaches case 0.
        switch (this.kind) {
            default: {
                final d_2 componentActivity = this.activity;
                // In this branch, product must be a WinBackViewModel and viewModel a Context, and
                // activity is passed on without a cast.
                return WinBackResultDialog.onConfirm((WinBackViewModel)this.product, (Context)this.viewModel, componentActivity);
            }
            case 0: {
                // Kind 0 casts activity down to PaywallActivity, so any other d_2 here throws
                // ClassCastException.
                return PaywallScreensKt.SubscriptionPurchasePageNoTrial$lambda$20$lambda$19((StoreProduct)this.product, (SubscriptionViewModel)this.viewModel, (PaywallActivity)this.activity);
            }
        }
    }
}
