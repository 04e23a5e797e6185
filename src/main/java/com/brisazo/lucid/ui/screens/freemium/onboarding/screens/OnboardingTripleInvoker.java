/*
 * Turns a no-argument call into OnboardingAgeScreen.submitAgeAnswer with two r0.n1_2 values and a
 * view model fixed at construction, returning the delegate's result.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.screens;

import com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel;

import kotlin.jvm.functions.Function0;

/**
 * Synthetic lambda capturing two state holders and
 * {@code OnboardingFreemiumViewModel}
 * that delegates to {@link OnboardingAgeScreen#submitAgeAnswer}.
 */
public final class OnboardingTripleInvoker implements Function0 {

    public final r0.n1_2 leftState;
    public final OnboardingFreemiumViewModel screen;
    public final r0.n1_2 rightState;

    public OnboardingTripleInvoker(
        r0.n1_2 leftState, 
        OnboardingFreemiumViewModel screen, 
        r0.n1_2 rightState
    ) {
        this.leftState= leftState;
        this.screen = screen;
        this.rightState = rightState;
    }

    @Override
    public final Object invoke() {
        // leftState goes first and rightState last, matching the constructor; both share a type,
        // so a swap at construction compiles but reverses them in the delegate.
        return OnboardingAgeScreen.submitAgeAnswer(leftState, screen, rightState);
    }
}
