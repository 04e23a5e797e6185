/*
 * Single-argument Function1 that casts its input to StoreTransaction and passes it to the static
 * u_2.handlePurchaseSuccess. The offerings, product and viewModel stored at construction go first,
 * and the transaction goes last.
 */
package com.brisazo.lucid.ui.screens.subscriptionPaywall;

import com.revenuecat.purchases.models.StoreProduct;
import com.revenuecat.purchases.models.StoreTransaction;

import kotlin.jvm.functions.Function1;

public final class PaywallPurchaseLambda implements Function1 {
    public final PaywallOfferings offerings;
    public final StoreProduct product;
    public final u_2 viewModel;

    public PaywallPurchaseLambda(PaywallOfferings offerings, StoreProduct product,
            u_2 viewModel) {
        this.offerings = offerings;
        this.product = product;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object transaction) {
        u_2 vm = viewModel;
        // Any input that is not a StoreTransaction throws ClassCastException here, before
        // handlePurchaseSuccess runs.
        StoreTransaction txn = (StoreTransaction) transaction;
        return u_2.handlePurchaseSuccess(offerings, product, vm, txn);
    }
}
