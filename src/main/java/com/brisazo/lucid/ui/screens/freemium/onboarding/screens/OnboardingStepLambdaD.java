/*
 * Carries the onboarding view model and an int as a two-argument Kotlin function; invoke casts its
 * first argument to k_2, unboxes the second, and forwards them with the captured pair to a nested
 * lambda body in OnboardingQuickreadInfoKt.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.screens;

import com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel;

import kotlin.jvm.functions.Function2;

import r0.k_2;

public final class OnboardingStepLambdaD implements Function2 {
    public final OnboardingFreemiumViewModel onboardingState;
    public final int stepIndex;

    public OnboardingStepLambdaD(OnboardingFreemiumViewModel onboardingFreemiumViewModel, int n) {
        this.onboardingState = onboardingFreemiumViewModel;
        this.stepIndex = n;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        k_2 composer = (k_2)object;
        // Unboxing requires a non-null Integer; null gives NullPointerException and another type
        // gives ClassCastException.
        int n = (Integer)object2;
        return OnboardingQuickreadInfoKt.RecomposeQuickreadInfo$lambda$4$lambda$3$lambda$2$lambda$1$lambda$0(this.onboardingState, this.stepIndex, composer, n);
    }
}
