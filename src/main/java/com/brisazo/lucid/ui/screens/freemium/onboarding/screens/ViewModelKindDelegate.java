/*
 * Stores an index, a kind and one untyped target. On invoke it forwards them, with the Composer
 * and Integer arguments, to one of three composable functions in onboarding, paywall and streak
 * screens. The target's required type changes with kind, so a mismatch only shows up as a
 * ClassCastException inside invoke.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.screens;

import androidx.compose.runtime.Composer;

import com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel;
import com.brisazo.lucid.ui.screens.freemium.paywall.PaywallScreensKt;
import com.brisazo.lucid.ui.screens.streaks.StreakScreenKt;
import com.brisazo.lucid.ui.screens.subscriptionPaywall.SubscriptionViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ViewModelKindDelegate implements Function2 {
    public final int kind; // discriminator
    /**
     * An OnboardingFreemiumViewModel for kind 0, a SubscriptionViewModel for kind 1, and a
     * Function0 for any other kind.
     */
    public final Object target;
    public final int index;
    
    /**
     * Parameters come as index, kind, target. Swapping the two int values compiles but selects the
     * wrong branch.
     */
    public ViewModelKindDelegate(int index, int kind, Object target) {
        this.target = target;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object a, Object b) {
        switch (kind) {
            
            case 0: return OnboardingChooseQuickReadScreen.chooseQuickReadContent(
                    (OnboardingFreemiumViewModel) target,
                    index,
                    (Composer) a,
                    ((Integer) b).intValue());
            
            case 1: return PaywallScreensKt.invokeReminder(
                    (SubscriptionViewModel) target,
                    index,
                    (Composer) a,
                    ((Integer) b).intValue());
            
            default: return StreakScreenKt.runFreezeEarnedScreen(
                    (Function0) target,
                    index,
                    (Composer) a,
                    ((Integer) b).intValue());
        }
    }
}
