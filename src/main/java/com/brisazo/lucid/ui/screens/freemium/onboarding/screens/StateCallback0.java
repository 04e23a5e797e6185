/*
 * Stores two r0.n1_2 values and a view model so that
 * OnboardingIdentityScreenKt.onContinueClicked$lambda$41$lambda$36 can be called later with no
 * arguments.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.screens;

import com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel;

import kotlin.jvm.functions.Function0;

public final class StateCallback0 implements Function0 {
    public final r0.n1_2 first;
    public final OnboardingFreemiumViewModel source;
    public final r0.n1_2 second;

    public StateCallback0(r0.n1_2 mutableState, OnboardingFreemiumViewModel onboardingFreemiumViewModel, r0.n1_2 mutableState2) {
        this.first = mutableState;
        this.source = onboardingFreemiumViewModel;
        this.second = mutableState2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        OnboardingFreemiumViewModel onboardingFreemiumViewModel = this.source;
        r0.n1_2 mutableState = this.second;
        // The call order is first, source, second, so the view model sits between the two r0.n1_2
        // values. Swapping first and second would compile but pass them in the wrong places.
        return OnboardingIdentityScreenKt.onContinueClicked$lambda$41$lambda$36(this.first, onboardingFreemiumViewModel, mutableState);
    }
}
