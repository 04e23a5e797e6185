/*
 * Binds a view model and an int at construction. invoke casts the first call-time argument,
 * unboxes the second, and forwards all four values to
 * OnboardingLandingScreenKt.recomposeLandingScreen, returning its result.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.screens;

import kotlin.jvm.functions.Function2;

public final class OnboardingIndexInvoker implements Function2 {
    public final int $contentDividerHeight;
    public final com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel $viewModel;

    public OnboardingIndexInvoker(com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel onboardingFreemiumViewModel, int contentDividerHeight) {
        this.$viewModel = onboardingFreemiumViewModel;
        this.$contentDividerHeight = contentDividerHeight;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        r0.k_2 composer = (r0.k_2) composerArg;
        // A null second argument throws NullPointerException while unboxing, and a non-Integer
        // throws ClassCastException.
        int intValue = (Integer) changedArg;
        return OnboardingLandingScreenKt.recomposeLandingScreen(this.$viewModel, this.$contentDividerHeight, composer, intValue);
    }
}
