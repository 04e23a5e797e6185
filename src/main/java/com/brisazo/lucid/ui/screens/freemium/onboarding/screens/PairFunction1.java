/*
 * Stores two r0.x3_2 values and forwards them with the k1.u0_2 argument to
 * OnboardingBookScreens.onboardingRecommendation$lambda$19$lambda$11$lambda$21.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.screens;

import kotlin.jvm.functions.Function1;

public final class PairFunction1 implements Function1 {
    public final r0.x3_2 first;
    public final r0.x3_2 second;

    public PairFunction1(r0.x3_2 readableState, r0.x3_2 readableState2) {
        this.first = readableState;
        this.second = readableState2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        r0.x3_2 readableState = this.second;
        // Same shape as PairFilterFunction1 but a different target: lambda$11 here versus lambda$7
        // there, so the two classes are not interchangeable.
        return OnboardingBookScreens.onboardingRecommendation$lambda$19$lambda$11$lambda$21(this.first, readableState, (k1.u0_2) obj);
    }
}
