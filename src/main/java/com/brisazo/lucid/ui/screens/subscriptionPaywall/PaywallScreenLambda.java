/*
 * Holds the activity, a u_2 value, four Function0 callbacks and one int, then calls
 * SubscriptionScreenKt.invokeSubscriptionScreen with them. The argument cast to r0.k_2 and the
 * unboxed Integer are added last.
 */
package com.brisazo.lucid.ui.screens.subscriptionPaywall;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PaywallScreenLambda implements Function2 {
    public final SubscriptionScreenActivity activity;
    public final u_2 viewModel;
    /**
     * The four callbacks share the type Function0, so constructor order alone decides which
     * parameter receives each one.
     */
    public final Function0 onDismiss;
    public final Function0 onRestore;
    public final Function0 onSwitchPlan;
    public final Function0 onClose;
    public final int changedFlags;

    public PaywallScreenLambda(SubscriptionScreenActivity activity, u_2 viewModel,
            Function0 onDismiss, Function0 onRestore, Function0 onSwitchPlan,
            Function0 onClose, int changedFlags) {
        this.activity = activity;
        this.viewModel = viewModel;
        this.onDismiss = onDismiss;
        this.onRestore = onRestore;
        this.onSwitchPlan = onSwitchPlan;
        this.onClose = onClose;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object value) {
        r0.k_2 composer2 = (r0.k_2) composer;
        int i = (Integer) value;
        return SubscriptionScreenKt.invokeSubscriptionScreen(
                activity, viewModel, onDismiss, onRestore, onSwitchPlan,
                onClose, changedFlags, composer2, i
        );
    }
}
