/*
 * Captures the view model, the onboarding screen and one state holder. When invoked, it submits
 * the answer through AiSelectionFooter.onSubmitAnswer.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.ai;

import com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel;
import com.brisazo.lucid.ui.screens.onboarding.OnboardingScreen;

import kotlin.jvm.functions.Function0;

public final class ScreenActionThunk implements Function0 {
    public final /* synthetic */ OnboardingFreemiumViewModel f$0;
    public final /* synthetic */ OnboardingScreen f$1;
    public final /* synthetic */ r0.n1_2 f$2;

    public /* synthetic */ ScreenActionThunk(OnboardingFreemiumViewModel onboardingFreemiumViewModel, OnboardingScreen onboardingScreen, r0.n1_2 mutableState) {
        // Assigning f$1 before f$0 does not change the outcome; invoke still passes view model,
        // screen and state in that order.
        this.f$1 = onboardingScreen;
        this.f$0 = onboardingFreemiumViewModel;
        this.f$2 = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return AiSelectionFooter.onSubmitAnswer(this.f$0, this.f$1, this.f$2);
    }
}
