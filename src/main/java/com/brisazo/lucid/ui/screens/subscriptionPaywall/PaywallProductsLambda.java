/*
 * Holds an offering set, three StoreProduct values, a u_2 value, an i.d_2 host and two ints for
 * SubscriptionPaywallKt2.invokePriceButton. invoke passes them in constructor order and appends
 * the argument cast to r0.k_2 and the unboxed Integer.
 */
package com.brisazo.lucid.ui.screens.subscriptionPaywall;

import com.revenuecat.purchases.models.StoreProduct;

import kotlin.jvm.functions.Function2;

public final class PaywallProductsLambda implements Function2 {
    public final PaywallOfferings offerings;
    /**
     * The three products are passed in monthly, annual, lifetime order. Because they share one
     * type, swapped constructor arguments compile yet reach the wrong parameters.
     */
    public final StoreProduct monthlyProduct;
    public final StoreProduct annualProduct;
    public final StoreProduct lifetimeProduct;
    public final u_2 viewModel;
    public final i.d_2 host;
    public final int changedFlags;
    public final int defaultFlags;

    public PaywallProductsLambda(PaywallOfferings offerings, StoreProduct monthlyProduct,
            StoreProduct annualProduct, StoreProduct lifetimeProduct,
            u_2 viewModel, i.d_2 host,
            int changedFlags, int defaultFlags) {
        this.offerings = offerings;
        this.monthlyProduct = monthlyProduct;
        this.annualProduct = annualProduct;
        this.lifetimeProduct = lifetimeProduct;
        this.viewModel = viewModel;
        this.host = host;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object value) {
        r0.k_2 composer2 = (r0.k_2) composer;
        int i = (Integer) value;
        return SubscriptionPaywallKt2.invokePriceButton(
                offerings, monthlyProduct, annualProduct, lifetimeProduct,
                viewModel, host, changedFlags, defaultFlags, composer2, i
        );
    }
}
