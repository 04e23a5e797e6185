/*
 * Forwards a two-argument call to OnboardingAttributionKt.updateAttributionScreen, supplying the
 * view model and int captured at construction before the runtime arguments.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.screens;

import com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel;

import kotlin.jvm.functions.Function2;

/**
 * Synthetic lambda capturing {@code OnboardingFreemiumViewModel} 
 * that delegates to
 * {@link OnboardingAttributionKt#updateAttributionScreen}.
 */
public final class OnboardingStateIndexHandler implements Function2 {

    public final OnboardingFreemiumViewModel screen;

    public final int index;

    public OnboardingStateIndexHandler(
        OnboardingFreemiumViewModel screen, 
        int index
    ) {
        this.screen = screen;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composable, Object changed) {
        // The delegate's return value is returned unchanged; a wrong-typed argument throws
        // ClassCastException at the cast, and a null changed throws NullPointerException at
        // unboxing.
        return OnboardingAttributionKt.updateAttributionScreen(
            this.screen, 
            this.index, 
            (r0.k_2) composable, 
            ((Integer) changed).intValue()
        );
    }
}
