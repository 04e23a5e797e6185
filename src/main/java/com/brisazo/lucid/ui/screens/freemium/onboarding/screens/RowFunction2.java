/*
 * Stores a view model and an int so that
 * OnboardingToGetStartedKt.RunOnboardingToGetStarted$lambda$10 can be called later through
 * Function2, with the invoke arguments appended.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.screens;

import com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel;

import kotlin.jvm.functions.Function2;

public final class RowFunction2 implements Function2 {
    public final OnboardingFreemiumViewModel source;
    public final int second;

    public RowFunction2(OnboardingFreemiumViewModel onboardingFreemiumViewModel, int i8) {
        this.source = onboardingFreemiumViewModel;
        this.second = i8;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be an r0.k_2 and the second a non-null Integer. Otherwise the
        // cast or the unboxing throws before the target is reached.
        r0.k_2 composer = (r0.k_2) obj;
        return OnboardingToGetStartedKt.RunOnboardingToGetStarted$lambda$10(this.source, this.second, composer, ((Integer) obj2).intValue());
    }
}
