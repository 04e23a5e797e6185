/*
 * Zero-argument callback that passes its stored r0.n1_2 value and view model, in that order, to
 * ScreenTimeScreens.screenTimeContent and returns whatever that call returns.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.screens;

import com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel;

import kotlin.jvm.functions.Function0;

public final class ViewModelSupplierAlt implements Function0 {
    
    public final r0.n1_2 uiState;
    public final OnboardingFreemiumViewModel viewModel;
    public ViewModelSupplierAlt(r0.n1_2 uiState, OnboardingFreemiumViewModel viewModel) {
        this.uiState = uiState;
        this.viewModel = viewModel;
    }
    
    @Override
    public Object invoke() {
        return ScreenTimeScreens.screenTimeContent(uiState, viewModel);
    }
}
