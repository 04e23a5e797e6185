/*
 * A no-argument Kotlin Function0 that captures one value. When invoked, it casts that value for
 * one of four targets chosen by kind and returns that target's result.
 */
package app.dispatch;

import app.core.da_2;
import app.core.vg_2;
import app.core.wa_2;

import kotlin.jvm.functions.Function0;

/// Deferred call on one captured value, picked by `kind`.
public final class DeferredFunction1Call2 implements Function0 {
    public final Object arg;
    public final int kind;

    public DeferredFunction1Call2(Object arg, int kind) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public Object invoke() {
        // Kinds other than 0, 1 and 2 fall to the default, which needs the captured value to be a
        // String.
        switch (kind) {
            case 0: return vg_2.e((da_2) arg);
            case 1: return wa_2.a((wa_2) arg);
            case 2: return com.brisazo.lucid.ui.screens.freemium.paywall_select_a_trial.PaywallSelectATrialKt.resetPurchaseFlag((r0.n1_2) arg);
            default: return com.braze.support.c_2.b((String) arg);
        }
    }
}
