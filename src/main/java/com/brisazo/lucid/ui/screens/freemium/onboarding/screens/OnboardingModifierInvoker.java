/*
 * Binds a modifier, a view model and an int. invoke casts the first call-time argument, unboxes
 * the second, and forwards all five values, stored values first, to
 * OnboardingLandingScreenKt.recomposeTextContainer, returning its result.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.screens;

import kotlin.jvm.functions.Function2;

public final class OnboardingModifierInvoker implements Function2 {
    public final int $changed;
    public final androidx.compose.ui.e_2 $modifier;
    public final com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel $viewModel;

    public OnboardingModifierInvoker(androidx.compose.ui.e_2 modifier, com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel onboardingFreemiumViewModel, int changed) {
        this.$modifier = modifier;
        this.$viewModel = onboardingFreemiumViewModel;
        this.$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        r0.k_2 composer = (r0.k_2) composerArg;
        int intValue = (Integer) changedArg;
        // The stored changed value and the call-time int travel in separate slots and are not
        // interchangeable.
        return OnboardingLandingScreenKt.recomposeTextContainer(this.$modifier, this.$viewModel, this.$changed, composer, intValue);
    }
}
