/*
 * Holds a label, a modifier and two ints, then replays them into
 * SubscriptionPaywallKt.forwardBannerText when the two-argument invoke is called.
 */
package com.brisazo.lucid.ui.screens.subscriptionPaywall;

import kotlin.jvm.functions.Function2;

public final class PaywallTextLambda implements Function2 {
    public final String label;
    public final androidx.compose.ui.e_2 modifier;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * As in PaywallFooterLambda, the constructor takes the ints first, but the call receives
     * modifier, label, then the ints.
     */
    public PaywallTextLambda(int changedFlags, int defaultFlags, androidx.compose.ui.e_2 modifier, String label) {
        this.label = label;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object value) {
        r0.k_2 composer2 = (r0.k_2) composer;
        int i = (Integer) value;
        return SubscriptionPaywallKt.forwardBannerText(
                modifier, label, changedFlags, defaultFlags, composer2, i
        );
    }
}
