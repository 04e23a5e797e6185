/*
 * Turns the onboarding view model into a two-argument Kotlin function over strings: invoke casts
 * both arguments to String and passes them, view model first, to a nested lambda body of
 * OnboardingTopicsKt.HealthWellnessTopicsContent.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.screens;

import com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel;

import kotlin.jvm.functions.Function2;

public final class OnboardingStringLambda implements Function2 {
    public final OnboardingFreemiumViewModel onboardingState;

    public OnboardingStringLambda(OnboardingFreemiumViewModel onboardingFreemiumViewModel) {
        this.onboardingState = onboardingFreemiumViewModel;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        String string = (String)object;
        // Both arguments are String, so swapping them would compile unnoticed; null passes either
        // cast unchanged.
        String string2 = (String)object2;
        return OnboardingTopicsKt.HealthWellnessTopicsContent$lambda$1$lambda$0(this.onboardingState, string, string2);
    }
}
