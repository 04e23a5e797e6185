/*
 * Stores a view model and an int so that ThreeWaysToLearnScreenKt.threeWaysToLearnContent$lambda$9
 * can be called later through Function2, with the invoke arguments appended.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.screens;

import com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel;

import kotlin.jvm.functions.Function2;

public final class OwnerCheckFunction2 implements Function2 {
    public final OnboardingFreemiumViewModel source;
    public final int second;

    public OwnerCheckFunction2(OnboardingFreemiumViewModel onboardingFreemiumViewModel, int i8) {
        this.source = onboardingFreemiumViewModel;
        this.second = i8;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be an r0.k_2 and the second a non-null Integer, or the cast or
        // the unboxing throws before the target runs.
        r0.k_2 composer = (r0.k_2) obj;
        return ThreeWaysToLearnScreenKt.threeWaysToLearnContent$lambda$9(this.source, this.second, composer, ((Integer) obj2).intValue());
    }
}
