/*
 * Captures the subscription state, MixpanelAnalyticsManager, loading flag, four callbacks, the
 * owning PaywallSelectATrialActivity and flags. Each two-argument call forwards them to
 * PaywallSelectATrialKt.invokeTrialSelectionScreen. Every field is final, so no state changes
 * between calls.
 */
package com.brisazo.lucid.ui.screens.freemium.paywall_select_a_trial;

import com.brisazo.lucid.analytics.mixpanel.MixpanelAnalyticsManager;
import com.brisazo.lucid.ui.screens.subscriptionPaywall.SubscriptionViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TrialActionsLambda implements Function2 {
    public final SubscriptionViewModel paywallState;
    public final MixpanelAnalyticsManager analytics;
    public final boolean isLoading;
    public final Function0 onRestore;
    public final Function0 onPurchase;
    public final Function0 onClose;
    public final Function0 onTerms;
    public final PaywallSelectATrialActivity activity;
    /**
     * Passed to the callee unchanged alongside the call's own changed value, and this class never
     * reads either one.
     */
    public final int flags;

    public TrialActionsLambda(SubscriptionViewModel paywallState, MixpanelAnalyticsManager analytics, boolean isLoading, Function0 onRestore, Function0 onPurchase, Function0 onClose, Function0 onTerms, PaywallSelectATrialActivity activity, int flags) {
        this.paywallState = paywallState;
        this.analytics = analytics;
        this.isLoading = isLoading;
        this.onRestore = onRestore;
        this.onPurchase = onPurchase;
        this.onClose = onClose;
        this.onTerms = onTerms;
        this.activity = activity;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        // A first argument that is not r0.k_2 throws ClassCastException, and a null second
        // argument throws NullPointerException on unboxing.
        r0.k_2 composer = (r0.k_2) composerObj;
        int changed = (Integer) changedObj;
        return PaywallSelectATrialKt.invokeTrialSelectionScreen(paywallState, analytics, isLoading, onRestore, onPurchase, onClose, onTerms, activity, flags, composer, changed);
    }
}
