/*
 * Stores an r0.n1_2 and a view model so that
 * ImprintHelpsScreenKt.onImprintHelpsContinueClicked$lambda$13$lambda$12 can be called later with
 * no arguments.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.screens;

import com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel;

import kotlin.jvm.functions.Function0;

public final class OwnerStateCallback0 implements Function0 {
    public final r0.n1_2 source;
    public final OnboardingFreemiumViewModel viewModel;

    public OwnerStateCallback0(r0.n1_2 mutableState, OnboardingFreemiumViewModel onboardingFreemiumViewModel) {
        this.source = mutableState;
        this.viewModel = onboardingFreemiumViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The r0.n1_2 goes first and the view model second, which is the reverse of the field
        // declaration names' emphasis.
        return ImprintHelpsScreenKt.onImprintHelpsContinueClicked$lambda$13$lambda$12(this.source, this.viewModel);
    }
}
