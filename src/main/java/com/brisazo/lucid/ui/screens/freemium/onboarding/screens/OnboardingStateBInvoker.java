/*
 * Keeps a view model and an int so that invoke can forward them, with the cast first argument and
 * the unboxed second, to OnboardingBooksRequireTimeKt.recomposeBooksRequireTime and return its
 * result.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.screens;

import kotlin.jvm.functions.Function2;

public final class OnboardingStateBInvoker implements Function2 {
    public final com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel $viewModel;
    /**
     * Despite its name, this field holds the constructor's changed int, not a view model.
     */
    public final int $viewModel$iv;

    public OnboardingStateBInvoker(com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel onboardingFreemiumViewModel, int changed) {
        this.$viewModel = onboardingFreemiumViewModel;
        this.$viewModel$iv = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        r0.k_2 composer = (r0.k_2) composerArg;
        int intValue = (Integer) changedArg;
        return OnboardingBooksRequireTimeKt.recomposeBooksRequireTime(this.$viewModel, this.$viewModel$iv, composer, intValue);
    }
}
