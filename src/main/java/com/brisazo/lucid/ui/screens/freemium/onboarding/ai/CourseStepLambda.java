/*
 * Binds an onboarding screen, the view model and an int, so the onboarding slides routine can be
 * called through a two-argument function.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.ai;

import com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel;
import com.brisazo.lucid.ui.screens.onboarding.OnboardingScreen;

import kotlin.jvm.functions.Function2;

public final class CourseStepLambda implements Function2 {
    public final /* synthetic */ OnboardingScreen f$0;
    public final /* synthetic */ OnboardingFreemiumViewModel f$1;
    public final /* synthetic */ int f$2;

    public /* synthetic */ CourseStepLambda(OnboardingScreen onboardingScreen, OnboardingFreemiumViewModel onboardingFreemiumViewModel, int i) {
        this.f$0 = onboardingScreen;
        this.f$1 = onboardingFreemiumViewModel;
        this.f$2 = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The screen and the view model are fixed at construction; only the invoke pair varies,
        // and its second element must be a non-null Integer.
        return AiOnboardingSlidesKt.showOnboardingSlides(this.f$0, this.f$1, this.f$2, (r0.k_2) obj, ((Integer) obj2).intValue());
    }
}
