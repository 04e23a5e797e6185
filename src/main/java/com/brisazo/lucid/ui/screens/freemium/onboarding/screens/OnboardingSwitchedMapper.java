/*
 * One class backs two one-argument callbacks on the same view model; kind chooses whether the
 * argument is treated as a LearningTimeOption or as a c0.m0_2.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.screens;

import com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel;

import kotlin.jvm.functions.Function1;

/**
 * Synthetic lambda capturing {@code OnboardingFreemiumViewModel}; 
 * {@code kind} selects whether it delegates to
 * {@link LearningTimeScreenKt#selectLearningTimeOption} or
 * {@link OnboardingFlagContent#buildFlagGrid}.
 */
public final class OnboardingSwitchedMapper implements Function1 {

    /**
     * Only 0 routes to selectLearningTimeOption; any other value, such as 1 or 3, reaches
     * buildFlagGrid.
     */
    public final int kind;
    
    public final OnboardingFreemiumViewModel screen;

    /**
     * The constructor takes the view model first and kind second, the reverse of the field order.
     */
    public OnboardingSwitchedMapper(OnboardingFreemiumViewModel screen, int kind) {
        this.kind = kind;
        this.screen = screen;
    }

    @Override
    public final Object invoke(Object item) {
        switch (this.kind) {
            case 0: {
                return LearningTimeScreenKt.selectLearningTimeOption(
                    this.screen, 
                    (LearningTimeOption) item
                );
            }
            default: {
                return OnboardingFlagContent.buildFlagGrid(
                    screen, 
                    (c0.m0_2) item
                );
            }
        }
    }
}
