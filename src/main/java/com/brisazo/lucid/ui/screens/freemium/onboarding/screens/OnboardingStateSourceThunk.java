/*
 * Turns a no-argument call into OnboardingHowWellDoYouRememberKt.submitAnswerAndAdvance, passing
 * two r0.n1_2 values and a view model fixed at construction.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.screens;

import com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel;

import kotlin.jvm.functions.Function0;

/**
 * Synthetic lambda capturing two state holders and
 * {@code OnboardingFreemiumViewModel} that delegates to
 * {@link OnboardingHowWellDoYouRememberKt#submitAnswerAndAdvance}.
 */
public final class OnboardingStateSourceThunk implements Function0 {

    public final OnboardingFreemiumViewModel screen;
    
    public final r0.n1_2 first;
    public final r0.n1_2 second;

    /**
     * The constructor takes first, screen, second, which is also the delegate's order, while the
     * fields declare screen first; calls must follow the constructor.
     */
    public OnboardingStateSourceThunk(
        r0.n1_2 first, 
        OnboardingFreemiumViewModel screen, 
        r0.n1_2 second
    ) {
        this.first = first;
        this.screen = screen;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        return OnboardingHowWellDoYouRememberKt.submitAnswerAndAdvance(first, screen, second);
    }
}
