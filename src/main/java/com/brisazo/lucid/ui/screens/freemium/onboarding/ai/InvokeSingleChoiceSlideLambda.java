/*
 * Captures a screen, title, options list, view model, chrome, orb state and index, and forwards
 * them in constructor order, plus the two invoke arguments, to
 * AiOnboardingScreensKt.invokeSingleChoiceSlide.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.ai;

import com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel;
import com.brisazo.lucid.ui.screens.onboarding.OnboardingScreen;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class InvokeSingleChoiceSlideLambda implements Function2 {
    public final OnboardingScreen screen;
    public final String title;
    /**
     * Only the reference is stored, so later changes to the caller's list are seen by later
     * invokes, and the element type is not checked here.
     */
    public final List options;
    public final OnboardingFreemiumViewModel viewModel;
    public final AiSlideChrome chrome;
    public final OrbAnimationState orbState;
    public final int index;

    public InvokeSingleChoiceSlideLambda(OnboardingScreen screen, String title, List options, OnboardingFreemiumViewModel viewModel, AiSlideChrome chrome, OrbAnimationState orbState, int index) {
        this.screen = screen;
        this.title = title;
        this.options = options;
        this.viewModel = viewModel;
        this.chrome = chrome;
        this.orbState = orbState;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The first argument is cast to r0.k_2 and the second unboxed from Integer, so a wrong
        // type or null throws before the slide call.
        r0.k_2 composer = (r0.k_2) composerArg;
        int changed = (Integer) changedArg;
        return AiOnboardingScreensKt.invokeSingleChoiceSlide(this.screen, this.title, this.options, this.viewModel, this.chrome, this.orbState, this.index, composer, changed);
    }
}
