/*
 * Adapts a two-argument call to OnboardingTopicScreens.scienceTechSubmitAnswer, with the captured
 * view model first and both runtime values cast to String.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.screens;

import com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel;

import kotlin.jvm.functions.Function2;

/**
 * Synthetic lambda capturing {@code OnboardingFreemiumViewModel} 
 * that delegates to
 * {@link OnboardingTopicScreens#scienceTechSubmitAnswer}.
 */
public final class OnboardingStringPairLambda implements Function2 {

    public final OnboardingFreemiumViewModel screen;

    public OnboardingStringPairLambda(OnboardingFreemiumViewModel screen) {
        this.screen = screen;
    }

    @Override
    public final Object invoke(Object topic, Object selectedOption) {
        // The casts run left to right, so if both arguments have the wrong type, the exception
        // comes from the topic cast.
        return OnboardingTopicScreens.scienceTechSubmitAnswer(
                screen,
                (String) topic,
                (String) selectedOption);
    }
}
