/*
 * Holds the view model, the onboarding screen and a state holder, and moves to the next page
 * through AiSelectionFooter.onNextPage when invoked.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.ai;

import com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel;
import com.brisazo.lucid.ui.screens.onboarding.OnboardingScreen;

import kotlin.jvm.functions.Function0;

public final class ScreenStateThunk implements Function0 {
    public final /* synthetic */ OnboardingFreemiumViewModel f$0;
    public final /* synthetic */ OnboardingScreen f$1;
    public final /* synthetic */ r0.n1_2 f$2;

    public /* synthetic */ ScreenStateThunk(OnboardingFreemiumViewModel onboardingFreemiumViewModel, OnboardingScreen onboardingScreen, r0.n1_2 mutableState) {
        this.f$0 = onboardingFreemiumViewModel;
        this.f$1 = onboardingScreen;
        this.f$2 = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Takes the same three captured values as ScreenActionThunk, but calls onNextPage instead
        // of onSubmitAnswer.
        return AiSelectionFooter.onNextPage(this.f$0, this.f$1, this.f$2);
    }
}
