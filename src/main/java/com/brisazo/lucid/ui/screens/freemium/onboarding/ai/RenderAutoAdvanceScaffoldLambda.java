/*
 * Carries a screen, title, view model, chrome, orb state, a bl.n_2 content value and an index, and
 * hands all of them with the two invoke arguments to AiStorySlidesKt.renderAutoAdvanceScaffold.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.ai;

import com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel;
import com.brisazo.lucid.ui.screens.onboarding.OnboardingScreen;

import kotlin.jvm.functions.Function2;

public final class RenderAutoAdvanceScaffoldLambda implements Function2 {
    public final OnboardingScreen screen;
    public final String title;
    public final OnboardingFreemiumViewModel viewModel;
    public final AiSlideChrome chrome;
    public final OrbAnimationState orbState;
    /**
     * Stored by reference and passed on untouched; nothing in this class calls or inspects it.
     */
    public final bl.n_2 content;
    public final int index;

    public RenderAutoAdvanceScaffoldLambda(OnboardingScreen screen, String title, OnboardingFreemiumViewModel viewModel, AiSlideChrome chrome, OrbAnimationState orbState, bl.n_2 content, int index) {
        this.screen = screen;
        this.title = title;
        this.viewModel = viewModel;
        this.chrome = chrome;
        this.orbState = orbState;
        this.content = content;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Both invoke arguments are cast on each call, so a wrong type or a null second argument
        // throws before the scaffold call.
        r0.k_2 composer = (r0.k_2) composerArg;
        int changed = (Integer) changedArg;
        return AiStorySlidesKt.renderAutoAdvanceScaffold(this.screen, this.title, this.viewModel, this.chrome, this.orbState, this.content, this.index, composer, changed);
    }
}
