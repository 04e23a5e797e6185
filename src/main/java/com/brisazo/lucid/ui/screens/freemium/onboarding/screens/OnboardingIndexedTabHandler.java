/*
 * Forwards a two-argument call to GoalScreensKt.renderOnboardingSetAGoal with the captured view
 * model and int first; nothing is computed locally.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.screens;

import com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel;

import kotlin.jvm.functions.Function2;

/**
 * Synthetic lambda capturing {@code OnboardingFreemiumViewModel} 
 * that delegates to
 * {@link GoalScreensKt#renderOnboardingSetAGoal}.
 */
public final class OnboardingIndexedTabHandler implements Function2 {

    public final OnboardingFreemiumViewModel screen;

    public final int index;

    public OnboardingIndexedTabHandler(
        OnboardingFreemiumViewModel screen, 
        int index
    ) {
        this.screen = screen;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composable, Object changed) {
        // Both runtime arguments are cast before the call, so a wrong type throws
        // ClassCastException and a null changed throws NullPointerException.
        return GoalScreensKt.renderOnboardingSetAGoal(
            this.screen, 
            this.index, 
            (r0.k_2) composable, 
            ((Integer) changed).intValue()
        );
    }
}
