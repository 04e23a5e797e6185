/*
 * Adapts a two-argument call to OnboardingTopicScreens.artSubmitAnswer, putting the view model
 * captured at construction first and casting both arguments to String.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.screens;

import com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel;

import kotlin.jvm.functions.Function2;

/**
 * Synthetic lambda capturing {@code OnboardingFreemiumViewModel} 
 * that delegates to
 * {@link OnboardingTopicScreens#artSubmitAnswer}.
 */
public final class OnboardingStringPairCallback implements Function2 {

    public final OnboardingFreemiumViewModel screen;

    public OnboardingStringPairCallback(OnboardingFreemiumViewModel screen) {
        this.screen = screen;
    }

    @Override
    public final Object invoke(Object topic, Object selectedOption) {
        // Argument order is preserved: the first runtime value becomes topic and the second
        // becomes selectedOption, and null values pass the casts unchanged.
        return OnboardingTopicScreens.artSubmitAnswer(
                screen,
                (String) topic,
                (String) selectedOption);
    }
}
