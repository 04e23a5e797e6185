/*
 * Binds showUpgrade, content and changed. A two-argument call forwards them, plus the k_2 and
 * Integer arguments, to BluePaywallKt.paywallTransition.
 */
package com.brisazo.lucid.ui.screens.freemium.paywall_simple_blue;

import kotlin.jvm.functions.Function2;

import r0.k_2;

public final class PaywallSimpleBlueFlagFunction2 implements Function2 {
    public final Function2 content;
    public final int changed;
    public final boolean showUpgrade;

    public PaywallSimpleBlueFlagFunction2(boolean z, Function2 function2, int i) {
        this.showUpgrade = z;
        this.content = function2;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument must be an Integer; null or another type fails at the cast or when
        // unboxing.
        return BluePaywallKt.paywallTransition(this.showUpgrade, this.content,
            this.changed, (k_2) obj,
                ((Integer) obj2).intValue());
    }
}
