/*
 * Turns a no-argument call into HowWellDoYouFocusScreenKt.submitAnswerAndContinue with two r0.n1_2
 * values and a view model captured at construction.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.screens;

import com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel;

import kotlin.jvm.functions.Function0;

/**
 * Synthetic lambda capturing two state holders and
 * {@code OnboardingFreemiumViewModel} that delegates to
 * {@link HowWellDoYouFocusScreenKt#submitAnswerAndContinue}.
 */
public final class OnboardingStateThunk implements Function0 {

    public final OnboardingFreemiumViewModel screen;
    public final r0.n1_2 first;
    public final r0.n1_2 second;

    public OnboardingStateThunk(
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
        // Arguments go in constructor order: first, then screen, then second; swapping first and
        // second would compile because both share a type.
        return HowWellDoYouFocusScreenKt.submitAnswerAndContinue(first, screen, second);
    }
}
