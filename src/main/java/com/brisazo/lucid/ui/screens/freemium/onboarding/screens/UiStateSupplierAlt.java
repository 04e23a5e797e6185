/*
 * Zero-argument callback that passes its first r0.n1_2 value, the view model and its second
 * r0.n1_2 value to OnboardingChooseQuickReadScreen.submitQuickReadSelection.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.screens;

import com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel;

import kotlin.jvm.functions.Function0;

public final class UiStateSupplierAlt implements Function0 {
    public final r0.n1_2 uiState;
    public final OnboardingFreemiumViewModel viewModel;
    public final r0.n1_2 state;
    /**
     * uiState and state have the same type, so the compiler cannot catch them being passed in the
     * wrong order.
     */
    public UiStateSupplierAlt(r0.n1_2 uiState, OnboardingFreemiumViewModel viewModel, r0.n1_2 state) {
        this.uiState = uiState;
        this.viewModel = viewModel;
        this.state = state;
    }

    @Override
    public Object invoke() {
        return OnboardingChooseQuickReadScreen.submitQuickReadSelection(uiState, viewModel, state);
    }
}
