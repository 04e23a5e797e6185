/*
 * Captures three n1_2 values and the onboarding view model as a no-argument Kotlin function;
 * invoke forwards them in the order stateA, view model, stateB, stateC to a nested lambda body of
 * OnboardingImpactKt.DesignedToMaximiseImpact.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.screens;

import com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel;

import kotlin.jvm.functions.Function0;

import r0.n1_2;

public final class OnboardingSummaryLambda implements Function0 {
    public final n1_2 stateA;
    public final OnboardingFreemiumViewModel onboardingState;
    public final n1_2 stateB;
    public final n1_2 stateC;

    /**
     * The view model sits second in the constructor, the fields and the forwarded call, between
     * the first and second n1_2; keep all three lists aligned.
     */
    public OnboardingSummaryLambda(n1_2 mutableState, OnboardingFreemiumViewModel onboardingFreemiumViewModel, n1_2 mutableState2, n1_2 mutableState3) {
        this.stateA = mutableState;
        this.onboardingState = onboardingFreemiumViewModel;
        this.stateB = mutableState2;
        this.stateC = mutableState3;
    }

    @Override
    public final Object invoke() {
        return OnboardingImpactKt.DesignedToMaximiseImpact$lambda$8$lambda$6(this.stateA, this.onboardingState, this.stateB, this.stateC);
    }
}
