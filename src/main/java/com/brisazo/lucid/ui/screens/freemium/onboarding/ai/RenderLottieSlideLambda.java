/*
 * Holds a screen, Lottie asset string, index, view model, chrome, orb state and repeat count, and
 * each invoke forwards them in that same order, plus the two invoke arguments, to
 * AiStorySlidesKt.renderLottieSlide.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.ai;

import com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel;
import com.brisazo.lucid.ui.screens.onboarding.OnboardingScreen;

import kotlin.jvm.functions.Function2;

public final class RenderLottieSlideLambda implements Function2 {
    public final OnboardingScreen screen;
    public final String lottieAsset;
    public final int index;
    public final OnboardingFreemiumViewModel viewModel;
    public final AiSlideChrome chrome;
    public final OrbAnimationState orbState;
    /**
     * Passed through as given with no range check here, so the handling of zero or negative counts
     * is left to renderLottieSlide.
     */
    public final int repeatCount;

    public RenderLottieSlideLambda(OnboardingScreen screen, String lottieAsset, int index, OnboardingFreemiumViewModel viewModel, AiSlideChrome chrome, OrbAnimationState orbState, int repeatCount) {
        this.screen = screen;
        this.lottieAsset = lottieAsset;
        this.index = index;
        this.viewModel = viewModel;
        this.chrome = chrome;
        this.orbState = orbState;
        this.repeatCount = repeatCount;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // A wrong first-argument type or a null second argument throws here first.
        r0.k_2 composer = (r0.k_2) composerArg;
        int changed = (Integer) changedArg;
        return AiStorySlidesKt.renderLottieSlide(this.screen, this.lottieAsset, this.index, this.viewModel, this.chrome, this.orbState, this.repeatCount, composer, changed);
    }
}
