/*
 * Forwards a two-argument call to OnboardingHowWellDoYouRememberKt.renderScreen, supplying the
 * view model and int captured at construction ahead of the runtime arguments.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.screens;

import com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel;

import kotlin.jvm.functions.Function2;

/**
 * Synthetic lambda capturing {@code OnboardingFreemiumViewModel} 
 * that delegates to 
 * {@link OnboardingHowWellDoYouRememberKt#renderScreen}.
 */
public final class OnboardingIndexedStateSink implements Function2 {
    
    public final OnboardingFreemiumViewModel screen;
    
    public final int index;
    
    public OnboardingIndexedStateSink(
        OnboardingFreemiumViewModel screen, 
        int index
    ) {
        this.screen = screen;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composable, Object changed) {
        // changed is unboxed with intValue, so the caller must pass a non-null Integer; any other
        // value fails here with an exception.
        return OnboardingHowWellDoYouRememberKt.renderScreen(
            this.screen, 
            this.index, 
            (r0.k_2) composable, 
            ((Integer) changed).intValue()
        );
    }
}
