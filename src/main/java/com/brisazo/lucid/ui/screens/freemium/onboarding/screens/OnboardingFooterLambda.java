/*
 * Captures two n1_2 values and the onboarding view model as a no-argument Kotlin function; invoke
 * forwards them in constructor order (stateA, view model, stateB) to a nested lambda body in
 * OnboardingInterestsKt and returns its result.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.screens;

import com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel;

import kotlin.jvm.functions.Function0;

import r0.n1_2;

public final class OnboardingFooterLambda implements Function0 {
    public final n1_2 stateA;
    public final OnboardingFreemiumViewModel onboardingState;
    public final n1_2 stateB;

    public OnboardingFooterLambda(n1_2 mutableState, OnboardingFreemiumViewModel onboardingFreemiumViewModel, n1_2 mutableState2) {
        this.stateA = mutableState;
        this.onboardingState = onboardingFreemiumViewModel;
        this.stateB = mutableState2;
    }

    @Override
    public final Object invoke() {
        // Both n1_2 slots share a type, so swapping stateA and stateB would still compile; the
        // order must match the target's parameter list.
        return OnboardingInterestsKt.OnboardingWhatAreYouInterestedIn$lambda$6$lambda$5$lambda$4(this.stateA, this.onboardingState, this.stateB);
    }
}
