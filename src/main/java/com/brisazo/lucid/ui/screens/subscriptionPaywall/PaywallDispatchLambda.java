/*
 * Carries one of two possible calls in a single Function0, chosen by the kind code fixed at
 * construction. first and second are plain Objects, so their types are checked only by the casts
 * inside invoke.
 */
package com.brisazo.lucid.ui.screens.subscriptionPaywall;

import android.net.Uri;

import com.braze.ui.inappmessage.listeners.DefaultInAppMessageWebViewClientListener;

import kotlin.jvm.functions.Function0;

public final class PaywallDispatchLambda implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public PaywallDispatchLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        // kind selects which captured call runs; the captured values are typed per kind
        switch (kind) {
            case 0:
                // For kind 0, first must be a u_2 and second a Function0; otherwise the cast
                // throws ClassCastException.
                return SubscriptionPaywallKt.forwardCloseClick(
                        (u_2) first,
                        (Function0) second
                );
            // Every kind other than 0, negative values included, reaches this branch, so first
            // must be a Uri and second a String.
            default:
                return DefaultInAppMessageWebViewClientListener.d(
                        (Uri) first,
                        (String) second
                );
        }
    }
}
