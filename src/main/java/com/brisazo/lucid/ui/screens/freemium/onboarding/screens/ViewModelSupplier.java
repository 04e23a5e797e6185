/*
 * Zero-argument callback that hands its r0.n1_2 value and view model to one of two handlers chosen
 * by kind, then returns that handler's result.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.screens;

import com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel;

import kotlin.jvm.functions.Function0;

public final class ViewModelSupplier implements Function0 {
    
    public final r0.n1_2 uiState;
    public final OnboardingFreemiumViewModel viewModel;
    /**
     * 0 calls onContinueClicked. Any other value calls OnboardingFlagContent.selectTopic with the
     * same two arguments.
     */
    public final int kind; // discriminator
    public ViewModelSupplier(r0.n1_2 uiState, OnboardingFreemiumViewModel viewModel, int kind) {
        this.kind = kind;
        this.uiState = uiState;
        this.viewModel = viewModel;
    }
    
    @Override
    public Object invoke() {
        switch (kind) {
            case 0: return OnBoardingANewWayToLearnKt.onContinueClicked(uiState, viewModel);
            default: return OnboardingFlagContent.selectTopic(uiState, viewModel);
        }
    }
}
