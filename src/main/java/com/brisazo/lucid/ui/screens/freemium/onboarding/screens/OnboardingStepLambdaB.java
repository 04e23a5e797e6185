/*
 * Pairs the onboarding view model with an int as a two-argument Kotlin function that casts its
 * first argument to k_2, unboxes the second, and returns the result of
 * OnboardingUpdateScreenKt.updateOnboardingImprintScreen$lambda$1$lambda$0.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.screens;

import com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel;

import kotlin.jvm.functions.Function2;

import r0.k_2;

public final class OnboardingStepLambdaB implements Function2 {
    public final OnboardingFreemiumViewModel onboardingState;
    public final int stepIndex;

    public OnboardingStepLambdaB(OnboardingFreemiumViewModel onboardingFreemiumViewModel, int n) {
        this.onboardingState = onboardingFreemiumViewModel;
        this.stepIndex = n;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        k_2 composer = (k_2)object;
        // The second argument must be a non-null Integer; anything else throws before the target
        // is reached.
        int n = (Integer)object2;
        return OnboardingUpdateScreenKt.updateOnboardingImprintScreen$lambda$1$lambda$0(this.onboardingState, this.stepIndex, composer, n);
    }
}
