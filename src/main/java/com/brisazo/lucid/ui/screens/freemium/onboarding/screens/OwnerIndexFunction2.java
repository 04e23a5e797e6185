/*
 * Stores a view model and an int so that
 * OnboardingComplexTopicsScreen.OnboardingComplexTopicsContent$lambda$17 can be called later
 * through Function2, with the invoke arguments appended.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.screens;

import com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel;

import kotlin.jvm.functions.Function2;

public final class OwnerIndexFunction2 implements Function2 {
    public final OnboardingFreemiumViewModel source;
    public final int second;

    public OwnerIndexFunction2(OnboardingFreemiumViewModel onboardingFreemiumViewModel, int i8) {
        this.source = onboardingFreemiumViewModel;
        this.second = i8;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Expects an r0.k_2 followed by a non-null Integer. A null second argument fails during
        // unboxing with NullPointerException.
        r0.k_2 composer = (r0.k_2) obj;
        return OnboardingComplexTopicsScreen.OnboardingComplexTopicsContent$lambda$17(this.source, this.second, composer, ((Integer) obj2).intValue());
    }
}
