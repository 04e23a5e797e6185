/*
 * Single-argument callback over a ViewModel owner, where kind picks the handler. Kind 0 passes a
 * String argument to moneyFinanceToggle; any other kind passes an r0.m0_2 to
 * onLandingDisposableEffect.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.screens;

import androidx.lifecycle.ViewModel;

import com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel;
import com.brisazo.lucid.ui.screens.freemium.paywall_select_a_trial.PaywallSelectATrialKt;
import com.brisazo.lucid.ui.screens.subscriptionPaywall.SubscriptionViewModel;

import kotlin.jvm.functions.Function1;

public final class OwnerSelectionFunction1 implements Function1 {
    public final int kind; // discriminator
    /**
     * Must be an OnboardingFreemiumViewModel for kind 0 and a SubscriptionViewModel otherwise.
     * Only the cast in invoke checks this.
     */
    public final ViewModel owner;
    
    public OwnerSelectionFunction1(ViewModel owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object a) {
        switch (kind) {
            
            case 0: return OnboardingTopicScreens.moneyFinanceToggle((OnboardingFreemiumViewModel) owner, (String) a);
            
            default: return PaywallSelectATrialKt.onLandingDisposableEffect((SubscriptionViewModel) owner, (r0.m0_2) a);
        }
    }
}
