/*
 * Holds a ViewModel owner, an index and a kind. When invoked with a Composer and an Integer, it
 * forwards everything to one of two static content functions. If the kind does not match the
 * owner's runtime type, this only surfaces at call time, as a ClassCastException.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.screens;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModel;

import com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel;
import com.brisazo.lucid.ui.screens.freemium.paywall_select_a_trial.PaywallSelectATrialKt;
import com.brisazo.lucid.ui.screens.subscriptionPaywall.SubscriptionViewModel;

import kotlin.jvm.functions.Function2;

public final class LifecycleIndexDelegateAlt implements Function2 {
    public final int kind; // discriminator
    /**
     * Must be an OnboardingFreemiumViewModel for kind 0, which calls whichTopicsContent. For every
     * other kind it must be a SubscriptionViewModel, which invokeScreen1Content receives.
     */
    public final ViewModel owner;
    public final int index;
    
    public LifecycleIndexDelegateAlt(ViewModel owner, int index, int kind) {
        this.owner = owner;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object a, Object b) {
        switch (kind) {
            
            case 0: return OnboardingTopicScreens.whichTopicsContent(
                    (OnboardingFreemiumViewModel) owner,
                    index,
                    (Composer) a,
                    ((Integer) b).intValue());
            
            default: return PaywallSelectATrialKt.invokeScreen1Content(
                    (SubscriptionViewModel) owner,
                    index,
                    (Composer) a,
                    ((Integer) b).intValue());
        }
    }
}
