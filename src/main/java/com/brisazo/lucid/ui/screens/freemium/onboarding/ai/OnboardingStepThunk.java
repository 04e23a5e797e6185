/*
 * Holds the view model and one x3_2 value. When invoked, it hands both to the daily goal footer's
 * trackAndSetGoal.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.ai;

import com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel;

import kotlin.jvm.functions.Function0;

import r0.x3_2;

public final class OnboardingStepThunk implements Function0 {
    public final /* synthetic */ OnboardingFreemiumViewModel f$0;
    public final /* synthetic */ x3_2 f$1;

    public /* synthetic */ OnboardingStepThunk(OnboardingFreemiumViewModel onboardingFreemiumViewModel, x3_2 readableState) {
        this.f$0 = onboardingFreemiumViewModel;
        this.f$1 = readableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The x3_2 value is the one captured at construction; invoke reads no other state.
        return AiSetDailyGoalFooter.trackAndSetGoal(this.f$0, this.f$1);
    }
}
