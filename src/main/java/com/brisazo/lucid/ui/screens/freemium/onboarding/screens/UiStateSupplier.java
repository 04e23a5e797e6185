/*
 * Zero-argument callback that passes two captured r0.n1_2 values and the view model to
 * OnboardingHowMuchTime3Kt.submitAnswer. The view model goes between the two values, matching that
 * function's parameter order.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.screens;

import com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel;

import kotlin.jvm.functions.Function0;

public final class UiStateSupplier implements Function0 {
    public final r0.n1_2 uiState;
    public final OnboardingFreemiumViewModel viewModel;
    public final r0.n1_2 state;
    /**
     * Both r0.n1_2 parameters share a type, so swapping uiState and state at construction compiles
     * unnoticed.
     */
    public UiStateSupplier(r0.n1_2 uiState, OnboardingFreemiumViewModel viewModel, r0.n1_2 state) {
        this.uiState = uiState;
        this.viewModel = viewModel;
        this.state = state;
    }

    @Override
    public Object invoke() {
        return OnboardingHowMuchTime3Kt.submitAnswer(uiState, viewModel, state);
    }
}
