/*
 * Adapts a two-argument call to OnboardingTopicScreens.personalDevSubmitAnswer, with the captured
 * view model first and both runtime values cast to String.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.screens;

import com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel;

import kotlin.jvm.functions.Function2;

/**
 * Synthetic lambda capturing {@code OnboardingFreemiumViewModel} 
 * that delegates to
 * {@link OnboardingTopicScreens#personalDevSubmitAnswer}.
 */
public final class OnboardingStringPairSelector implements Function2 {

    public final OnboardingFreemiumViewModel screen;

    public OnboardingStringPairSelector(OnboardingFreemiumViewModel screen) {
        this.screen = screen;
    }

    @Override
    public final Object invoke(Object topic, Object selectedOption) {
        // topic and selectedOption are passed in the order received; swapping them at the call
        // site would not be caught, since both are String.
        return OnboardingTopicScreens.personalDevSubmitAnswer(
                screen,
                (String) topic,
                (String) selectedOption
        );
    }
}
