/*
 * Forwards each two-argument call to PaywallSelectATrialKt.invokePaywallTransition with the
 * enabled flag, the Function2 onToggle and the flags captured at construction.
 */
package com.brisazo.lucid.ui.screens.freemium.paywall_select_a_trial;

import kotlin.jvm.functions.Function2;

public final class TrialToggleLambda implements Function2 {
    public final boolean isEnabled;
    /**
     * Handed on as a value and never invoked by this class.
     */
    public final Function2 onToggle;
    public final int flags;

    public TrialToggleLambda(boolean isEnabled, Function2 onToggle, int flags) {
        this.isEnabled = isEnabled;
        this.onToggle = onToggle;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        r0.k_2 composer = (r0.k_2) composerObj;
        int changed = (Integer) changedObj;
        return PaywallSelectATrialKt.invokePaywallTransition(isEnabled, onToggle, flags, composer, changed);
    }
}
