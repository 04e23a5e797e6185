/*
 * Holds a view model, chrome, orb state and index fixed at construction, and forwards them,
 * followed by the two invoke arguments, to OnboardingAiSlidesKt.showAiLearningTimeSlide.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.ai;

import com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel;

import kotlin.jvm.functions.Function2;

public final class ShowAiLearningTimeSlideLambda implements Function2 {
    public final OnboardingFreemiumViewModel viewModel;
    public final AiSlideChrome chrome;
    public final OrbAnimationState orbState;
    public final int index;

    public ShowAiLearningTimeSlideLambda(OnboardingFreemiumViewModel viewModel, AiSlideChrome chrome, OrbAnimationState orbState, int index) {
        this.viewModel = viewModel;
        this.chrome = chrome;
        this.orbState = orbState;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // A first argument of the wrong type, or a null second argument, throws here before the
        // slide is shown.
        r0.k_2 composer = (r0.k_2) composerArg;
        int changed = (Integer) changedArg;
        return OnboardingAiSlidesKt.showAiLearningTimeSlide(this.viewModel, this.chrome, this.orbState, this.index, composer, changed);
    }
}
