/*
 * Stores two r0.x3_2 values and forwards them, together with the argument cast to k1.u0_2, to
 * OnboardingBookScreens.onboardingRecommendation$lambda$19$lambda$7$lambda$21.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.screens;

import kotlin.jvm.functions.Function1;

public final class PairFilterFunction1 implements Function1 {
    public final r0.x3_2 first;
    public final r0.x3_2 second;

    public PairFilterFunction1(r0.x3_2 readableState, r0.x3_2 readableState2) {
        this.first = readableState;
        this.second = readableState2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // A non-null argument of any other type throws ClassCastException.
        return OnboardingBookScreens.onboardingRecommendation$lambda$19$lambda$7$lambda$21(this.first, this.second, (k1.u0_2) obj);
    }
}
