/*
 * Holds a title, a subtitle, a modifier and one int for SubscriptionPaywallKt.forwardBulletText.
 * invoke passes them in constructor order, then the argument cast to r0.k_2 and the unboxed
 * Integer.
 */
package com.brisazo.lucid.ui.screens.subscriptionPaywall;

import kotlin.jvm.functions.Function2;

public final class PaywallHeaderLambda implements Function2 {
    public final String title;
    public final String subtitle;
    public final androidx.compose.ui.e_2 modifier;
    public final int changedFlags;

    public PaywallHeaderLambda(String title, String subtitle, androidx.compose.ui.e_2 modifier, int changedFlags) {
        this.title = title;
        this.subtitle = subtitle;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object value) {
        r0.k_2 composer2 = (r0.k_2) composer;
        int i = (Integer) value;
        return SubscriptionPaywallKt.forwardBulletText(
                title, subtitle, modifier, changedFlags, composer2, i
        );
    }
}
