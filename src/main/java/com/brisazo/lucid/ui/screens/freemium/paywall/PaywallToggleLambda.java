/*
 * Captures a boolean, a Function2 and an int as a two-argument Kotlin function; invoke casts its
 * first argument to k_2, unboxes the second, and forwards all five values to
 * PaywallScreensKt.PaywallTransition$lambda$2.
 */
package com.brisazo.lucid.ui.screens.freemium.paywall;

import kotlin.jvm.functions.Function2;

import r0.k_2;

public final class PaywallToggleLambda implements Function2 {
    public final boolean enabled;
    public final Function2 content;
    public final int flags;

    public PaywallToggleLambda(boolean bl, Function2 function2, int n) {
        this.enabled = bl;
        this.content = function2;
        this.flags = n;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        k_2 composer = (k_2)object;
        // A null or non-Integer second argument throws here.
        int n = (Integer)object2;
        return PaywallScreensKt.PaywallTransition$lambda$2(this.enabled, this.content, this.flags, composer, n);
    }
}
