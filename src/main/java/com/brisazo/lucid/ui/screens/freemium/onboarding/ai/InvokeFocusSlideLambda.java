/*
 * Keeps a view model, chrome, orb state and index, and each invoke forwards them with the two
 * invoke arguments to AiOnboardingScreensKt.invokeFocusSlide, returning its result unchanged.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.ai;

import com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel;

import kotlin.jvm.functions.Function2;

public final class InvokeFocusSlideLambda implements Function2 {
    public final OnboardingFreemiumViewModel viewModel;
    public final AiSlideChrome chrome;
    public final OrbAnimationState orbState;
    public final int index;

    public InvokeFocusSlideLambda(OnboardingFreemiumViewModel viewModel, AiSlideChrome chrome, OrbAnimationState orbState, int index) {
        this.viewModel = viewModel;
        this.chrome = chrome;
        this.orbState = orbState;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Both arguments are cast on every call, so a wrong type or a null Integer throws
        // ClassCastException or NullPointerException before the slide runs.
        r0.k_2 composer = (r0.k_2) composerArg;
        int changed = (Integer) changedArg;
        return AiOnboardingScreensKt.invokeFocusSlide(this.viewModel, this.chrome, this.orbState, this.index, composer, changed);
    }
}
