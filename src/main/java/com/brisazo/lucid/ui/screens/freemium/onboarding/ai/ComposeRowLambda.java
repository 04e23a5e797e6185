/*
 * Binds the onboarding view model, the slide chrome, the orb animation state and an int, so the
 * apply-learning slide can be rendered through a plain two-argument function type.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.ai;

import com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel;

import kotlin.jvm.functions.Function2;

public final class ComposeRowLambda implements Function2 {
    public final /* synthetic */ OnboardingFreemiumViewModel f$0;
    public final /* synthetic */ AiSlideChrome f$1;
    public final /* synthetic */ OrbAnimationState f$2;
    public final /* synthetic */ int f$3;

    public /* synthetic */ ComposeRowLambda(OnboardingFreemiumViewModel onboardingFreemiumViewModel, AiSlideChrome aiSlideChrome, OrbAnimationState orbAnimationState, int i) {
        this.f$0 = onboardingFreemiumViewModel;
        this.f$1 = aiSlideChrome;
        this.f$2 = orbAnimationState;
        this.f$3 = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Captured values come first and the invoke pair last. The same view model instance is
        // passed on every call, so any state it holds is shared across invocations.
        return AiStorySlidesKt.renderApplyLearningSlide(this.f$0, this.f$1, this.f$2, this.f$3, (r0.k_2) obj, ((Integer) obj2).intValue());
    }
}
