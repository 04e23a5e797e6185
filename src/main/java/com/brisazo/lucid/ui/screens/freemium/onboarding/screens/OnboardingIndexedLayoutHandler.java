/*
 * Holds an OnboardingFreemiumViewModel and an int so that a later two-argument call reaches
 * OnboardingTopicScreens.historyTopicsContent with those two values first and the runtime
 * arguments after them.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.screens;

import com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel;

import kotlin.jvm.functions.Function2;

/**
 * Synthetic lambda capturing {@code OnboardingFreemiumViewModel} 
 * that delegates to
 * {@link OnboardingTopicScreens#historyTopicsContent}.
 */
public final class OnboardingIndexedLayoutHandler implements Function2 {

    public final OnboardingFreemiumViewModel screen;
    public final int index;

    public OnboardingIndexedLayoutHandler(
        OnboardingFreemiumViewModel screen, 
        int index
    ) {
        this.screen = screen;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composable, Object changed) {
        // The captured index is passed through untouched; a null changed argument fails at
        // unboxing before the delegate is reached.
        return OnboardingTopicScreens.historyTopicsContent(
            screen, 
            this.index, 
            (r0.k_2) composable, 
            ((Integer) changed).intValue()
        );
    }
}
