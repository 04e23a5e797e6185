/*
 * Stores the owner, SubscriptionViewModel, modifier, three callbacks, a loading flag and titleRes
 * when built. On each two-argument invoke it passes them all unchanged to
 * PaywallViewAllPlansScreenKt.invokePaywallViewAllPlansScreen, along with the call's arguments.
 * The fields are final, so every call reuses the same captured values.
 */
package com.brisazo.lucid.ui.screens.freemium.paywall;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PaywallContentLambda implements Function2 {
    public final i.d_2 owner;
    public final com.brisazo.lucid.ui.screens.subscriptionPaywall.SubscriptionViewModel paywallState;
    public final androidx.compose.ui.e_2 modifier;
    public final Function0 onBack;
    public final Function0 onRestore;
    public final Function0 onClose;
    public final boolean isLoading;
    public final int titleRes;

    public PaywallContentLambda(i.d_2 owner, com.brisazo.lucid.ui.screens.subscriptionPaywall.SubscriptionViewModel paywallState, androidx.compose.ui.e_2 modifier, Function0 onBack, Function0 onRestore, Function0 onClose, boolean isLoading, int titleRes) {
        this.owner = owner;
        this.paywallState = paywallState;
        this.modifier = modifier;
        this.onBack = onBack;
        this.onRestore = onRestore;
        this.onClose = onClose;
        this.isLoading = isLoading;
        this.titleRes = titleRes;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        r0.k_2 composer = (r0.k_2) composerObj;
        int changed = (Integer) changedObj;
        // The captured values go first, in constructor order, then composer and changed, and the
        // callee's result is returned as is.
        return PaywallViewAllPlansScreenKt.invokePaywallViewAllPlansScreen(owner, paywallState, modifier, onBack, onRestore, onClose, isLoading, titleRes, composer, changed);
    }
}
