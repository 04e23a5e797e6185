/*
 * Keeps a view model, chrome, orb state and index, and each invoke forwards them with the two
 * invoke arguments to OnboardingAiSlidesKt.showAiVoiceSelectionSlide and returns that call's
 * result.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.ai;

import com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel;

import kotlin.jvm.functions.Function2;

public final class ShowAiVoiceSelectionSlideLambda implements Function2 {
    public final OnboardingFreemiumViewModel viewModel;
    public final AiSlideChrome chrome;
    public final OrbAnimationState orbState;
    public final int index;

    public ShowAiVoiceSelectionSlideLambda(OnboardingFreemiumViewModel viewModel, AiSlideChrome chrome, OrbAnimationState orbState, int index) {
        this.viewModel = viewModel;
        this.chrome = chrome;
        this.orbState = orbState;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Both arguments are cast on each call, so a wrong type or a null second argument throws
        // before the slide is shown.
        r0.k_2 composer = (r0.k_2) composerArg;
        int changed = (Integer) changedArg;
        return OnboardingAiSlidesKt.showAiVoiceSelectionSlide(this.viewModel, this.chrome, this.orbState, this.index, composer, changed);
    }
}
