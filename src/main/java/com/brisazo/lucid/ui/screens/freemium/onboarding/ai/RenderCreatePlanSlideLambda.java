/*
 * Holds a view model, chrome, orb state and index, and forwards them, followed by the two invoke
 * arguments, to AiStorySlidesKt.renderCreatePlanSlide on every invoke.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.ai;

import com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel;

import kotlin.jvm.functions.Function2;

public final class RenderCreatePlanSlideLambda implements Function2 {
    /**
     * The fields are final and public, so all invokes of one instance render with the same
     * captured values.
     */
    public final OnboardingFreemiumViewModel viewModel;
    public final AiSlideChrome chrome;
    public final OrbAnimationState orbState;
    public final int index;

    public RenderCreatePlanSlideLambda(OnboardingFreemiumViewModel viewModel, AiSlideChrome chrome, OrbAnimationState orbState, int index) {
        this.viewModel = viewModel;
        this.chrome = chrome;
        this.orbState = orbState;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        r0.k_2 composer = (r0.k_2) composerArg;
        int changed = (Integer) changedArg;
        return AiStorySlidesKt.renderCreatePlanSlide(this.viewModel, this.chrome, this.orbState, this.index, composer, changed);
    }
}
