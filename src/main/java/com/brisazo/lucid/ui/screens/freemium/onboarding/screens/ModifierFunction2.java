/*
 * Stores an androidx.compose.ui.e_2 value, an OnboardingRecommendation and two ints, then forwards
 * them with the invoke arguments to OnboardingBookScreens.onboardingRecommendationItemContent.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.screens;

import kotlin.jvm.functions.Function2;

public final class ModifierFunction2 implements Function2 {
    public final androidx.compose.ui.e_2 source;
    public final OnboardingRecommendation recommendation;
    public final int first;
    public final int second;

    public ModifierFunction2(androidx.compose.ui.e_2 modifier, OnboardingRecommendation onboardingRecommendation, int i8, int i10) {
        this.source = modifier;
        this.recommendation = onboardingRecommendation;
        this.first = i8;
        this.second = i10;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The order is first then second, so the two stored ints must not be swapped. The casts
        // require an r0.k_2 and a non-null Integer.
        return OnboardingBookScreens.onboardingRecommendationItemContent(this.source, this.recommendation, this.first, this.second, (r0.k_2) obj, ((Integer) obj2).intValue());
    }
}
