/*
 * Captures a SubscriptionViewModel, five Function0 callbacks, the PaywallActivity and an int as a
 * two-argument Kotlin function; invoke casts its first argument to k_2, unboxes the second, and
 * forwards everything in constructor order to PaywallScreensKt.SubscriptionPurchasePage$lambda$3.
 */
package com.brisazo.lucid.ui.screens.freemium.paywall;

import com.brisazo.lucid.ui.screens.subscriptionPaywall.SubscriptionViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import r0.k_2;

public final class PaywallContentLambdaA implements Function2 {
    public final SubscriptionViewModel viewModel;
    public final Function0 contentA;
    public final Function0 contentB;
    public final Function0 contentC;
    public final Function0 contentD;
    public final Function0 contentE;
    public final PaywallActivity activity;
    public final int flags;

    /**
     * The five Function0 parameters share a type, so swapping two compiles; contentA through
     * contentE must stay aligned with the target's callback order.
     */
    public PaywallContentLambdaA(SubscriptionViewModel subscriptionViewModel, Function0 function0, Function0 function02, Function0 function03, Function0 function04, Function0 function05, PaywallActivity paywallActivity, int n) {
        this.viewModel = subscriptionViewModel;
        this.contentA = function0;
        this.contentB = function02;
        this.contentC = function03;
        this.contentD = function04;
        this.contentE = function05;
        this.activity = paywallActivity;
        this.flags = n;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        k_2 composer = (k_2)object;
        // Throws if the second argument is null or not an Integer.
        int n = (Integer)object2;
        return PaywallScreensKt.SubscriptionPurchasePage$lambda$3(this.viewModel, this.contentA, this.contentB, this.contentC, this.contentD, this.contentE, this.activity, this.flags, composer, n);
    }
}
