/*
 * Holds a text, a modifier and two int values, then replays them into
 * SubscriptionPaywallKt.forwardSectionText when the two-argument invoke is called.
 */
package com.brisazo.lucid.ui.screens.subscriptionPaywall;

import kotlin.jvm.functions.Function2;

public final class PaywallFooterLambda implements Function2 {
    public final String text;
    public final androidx.compose.ui.e_2 modifier;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * The constructor takes the ints first and the text last, while forwardSectionText receives
     * modifier, text, then the ints, so keep both orders in mind when editing.
     */
    public PaywallFooterLambda(int changedFlags, int defaultFlags, androidx.compose.ui.e_2 modifier, String text) {
        this.text = text;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object value) {
        r0.k_2 composer2 = (r0.k_2) composer;
        int i = (Integer) value;
        return SubscriptionPaywallKt.forwardSectionText(
                modifier, text, changedFlags, defaultFlags, composer2, i
        );
    }
}
