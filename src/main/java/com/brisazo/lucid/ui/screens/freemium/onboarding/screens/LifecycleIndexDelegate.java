/*
 * Stores a ViewModel, an index and a kind. On invoke it forwards them, with the Composer and
 * Integer arguments, to either an onboarding content function or a paywall content function. The
 * owner is typed as the common ViewModel base, so whether it has the subtype the kind needs is
 * only checked when invoke casts it.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.screens;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModel;

import com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel;
import com.brisazo.lucid.ui.screens.freemium.paywall_simple_blue.BluePaywallKt;
import com.brisazo.lucid.ui.screens.subscriptionPaywall.SubscriptionViewModel;

import kotlin.jvm.functions.Function2;

public final class LifecycleIndexDelegate implements Function2 {
    /**
     * 0 needs an OnboardingFreemiumViewModel owner and calls invokeLearningIsTheBeginning. Any
     * other value needs a SubscriptionViewModel owner and calls startAFreeTrialPage.
     */
    public final int kind; // discriminator
    public final ViewModel owner;
    public final int index;
    
    public LifecycleIndexDelegate(ViewModel owner, int index, int kind) {
        this.owner = owner;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object a, Object b) {
        switch (kind) {
            
            case 0: return OnboardingLearningIsTheBeginningKt.invokeLearningIsTheBeginning(
                    (OnboardingFreemiumViewModel) owner,
                    index,
                    (Composer) a,
                    ((Integer) b).intValue());
            
            default: return BluePaywallKt.startAFreeTrialPage(
                    (SubscriptionViewModel) owner,
                    index,
                    (Composer) a,
                    ((Integer) b).intValue());
        }
    }
}
