/*
 * Adapts a one-argument call to PaywallSimpleBlueActivity.handleBackPressedCallback, binding the
 * activity given at construction.
 */
package com.brisazo.lucid.ui.screens.freemium.paywall_simple_blue;

import androidx.activity.u_2;

import kotlin.jvm.functions.Function1;

public final class PaywallSimpleBlueActivityFunction implements Function1 {
    public final PaywallSimpleBlueActivity activity;

    public PaywallSimpleBlueActivityFunction(PaywallSimpleBlueActivity paywallSimpleBlueActivity) {
        this.activity = paywallSimpleBlueActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast to u_2, so any other type throws ClassCastException here; the
        // static method's result is returned unchanged.
        return PaywallSimpleBlueActivity.handleBackPressedCallback(this.activity, (u_2) obj);
    }
}
