/*
 * Routes a two-argument call to OnboardingTopicScreens.scienceTechTopicsContent, placing the view
 * model and int fixed at construction ahead of the runtime values.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.screens;

import com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel;

import kotlin.jvm.functions.Function2;

/**
 * Synthetic lambda capturing {@code OnboardingFreemiumViewModel} 
 * that delegates to
 * {@link OnboardingTopicScreens#scienceTechTopicsContent}.
 */
public final class OnboardingIndexedStateCallback implements Function2 {

    public final OnboardingFreemiumViewModel screen;

    public final int index;

    public OnboardingIndexedStateCallback(
        OnboardingFreemiumViewModel screen, 
        int index
    ) {
        this.screen = screen;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composable, Object changed) {
        // The runtime values follow the captured pair: the first is cast to r0.k_2 and the second
        // unboxed from Integer, so a null or non-Integer second argument throws.
        return OnboardingTopicScreens.scienceTechTopicsContent(
            screen, 
            this.index, 
            (r0.k_2) composable, 
            ((Integer) changed).intValue()
        );
    }
}
