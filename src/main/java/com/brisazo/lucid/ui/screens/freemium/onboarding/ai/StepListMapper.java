/*
 * Binds a list, the view model, the onboarding screen and a state holder, so the answers list can
 * be built from the single b0.g0_2 argument the caller supplies.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.ai;

import com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel;
import com.brisazo.lucid.ui.screens.onboarding.OnboardingScreen;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class StepListMapper implements Function1 {
    public final /* synthetic */ List f$0;
    public final /* synthetic */ OnboardingFreemiumViewModel f$1;
    public final /* synthetic */ OnboardingScreen f$2;
    public final /* synthetic */ r0.n1_2 f$3;

    public /* synthetic */ StepListMapper(List list, OnboardingFreemiumViewModel onboardingFreemiumViewModel, OnboardingScreen onboardingScreen, r0.n1_2 mutableState) {
        this.f$0 = list;
        this.f$1 = onboardingFreemiumViewModel;
        this.f$2 = onboardingScreen;
        this.f$3 = mutableState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The captured list is passed by reference, and the same four values go out on every call;
        // only the b0.g0_2 argument changes.
        return AiAnswersSlideContent.buildAnswersList(this.f$0, this.f$1, this.f$2, this.f$3, (b0.g0_2) obj);
    }
}
