/*
 * Stores a screen, title, index, view model, chrome and orb state, and each invoke renders them
 * through AiOnboardingScreensKt.invokeHeroSlide together with the two invoke arguments.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.ai;

import com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel;
import com.brisazo.lucid.ui.screens.onboarding.OnboardingScreen;

import kotlin.jvm.functions.Function2;

public final class InvokeHeroSlideLambda implements Function2 {
    public final String title;
    public final OnboardingScreen screen;
    public final int index;
    public final OnboardingFreemiumViewModel viewModel;
    public final AiSlideChrome chrome;
    public final OrbAnimationState orbState;

    /**
     * Parameters arrive index first and title last, but invokeHeroSlide receives screen and title
     * first, then index, view model, chrome and orb state, so match both orders when adding a
     * field.
     */
    public InvokeHeroSlideLambda(int index, OnboardingFreemiumViewModel viewModel, AiSlideChrome chrome, OrbAnimationState orbState, OnboardingScreen screen, String title) {
        this.title = title;
        this.screen = screen;
        this.viewModel = viewModel;
        this.chrome = chrome;
        this.orbState = orbState;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // A wrong first-argument type or a null second argument fails here, before any rendering.
        r0.k_2 composer = (r0.k_2) composerArg;
        int changed = (Integer) changedArg;
        return AiOnboardingScreensKt.invokeHeroSlide(this.screen, this.title, this.index, this.viewModel, this.chrome, this.orbState, composer, changed);
    }
}
