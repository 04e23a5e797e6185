/*
 * Holds a screen, title, index, view model, chrome and orb state, and each invoke passes them with
 * the two invoke arguments to AiOnboardingScreensKt.invokeSubtopicSlide.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.ai;

import com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel;
import com.brisazo.lucid.ui.screens.onboarding.OnboardingScreen;

import kotlin.jvm.functions.Function2;

public final class InvokeSubtopicSlideLambda implements Function2 {
    public final OnboardingScreen screen;
    public final String title;
    public final int index;
    public final OnboardingFreemiumViewModel viewModel;
    public final AiSlideChrome chrome;
    public final OrbAnimationState orbState;

    /**
     * The constructor takes index, view model, chrome, orb state, screen and title, while the call
     * uses screen, title, index, view model, chrome and orb state, so keep both in step.
     */
    public InvokeSubtopicSlideLambda(int index, OnboardingFreemiumViewModel viewModel, AiSlideChrome chrome, OrbAnimationState orbState, OnboardingScreen screen, String title) {
        this.screen = screen;
        this.title = title;
        this.viewModel = viewModel;
        this.chrome = chrome;
        this.orbState = orbState;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // A wrong argument type, or a null second argument, throws here before any rendering.
        r0.k_2 composer = (r0.k_2) composerArg;
        int changed = (Integer) changedArg;
        return AiOnboardingScreensKt.invokeSubtopicSlide(this.screen, this.title, this.index, this.viewModel, this.chrome, this.orbState, composer, changed);
    }
}
