/*
 * No-argument callback that runs one of three actions, chosen by kind, on target cast to the type
 * that action needs.
 */
package com.brisazo.lucid.ui.screens.course.maps;

import android.content.Intent;

import com.braze.BrazeFlushPushDeliveryReceiver;
import com.brisazo.lucid.ui.screens.freemium.paywall.PaywallActivity;
import com.brisazo.lucid.ui.screens.freemium.paywall.PaywallActivity.Content.SubscriptionPurchaseContent;

import kotlin.jvm.functions.Function0;

// Shared no-argument callback; kind selects the action.
public final class DispatchingFunction0 implements Function0 {
    public final int kind;
    public final Object target;

    /**
     * Callers must pair kind with a matching target: 0 with a Function0, 1 with a PaywallActivity,
     * any other value with an Intent. A mismatch makes invoke throw ClassCastException.
     */
    public DispatchingFunction0(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return OnboardingScreensKt.invokeScreen3Continue((Function0) this.target);
            case 1:
                return SubscriptionPurchaseContent.openTermsPageAction((PaywallActivity) this.target);
            // Every kind above 1 falls through to this Intent case.
            default:
                return BrazeFlushPushDeliveryReceiver.a((Intent) this.target);
        }
    }
}
