/*
 * Adapts a two-argument call to OnboardingTopicScreens.careerBusinessSubmitAnswer, with the
 * captured view model first and both runtime values cast to String.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.screens;

import com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel;

import kotlin.jvm.functions.Function2;

/**
 * Synthetic lambda capturing {@code OnboardingFreemiumViewModel} 
 * that delegates to
 * {@link OnboardingTopicScreens#careerBusinessSubmitAnswer}.
 */
public final class OnboardingStringPairFilter implements Function2 {

    public final OnboardingFreemiumViewModel screen;

    public OnboardingStringPairFilter(OnboardingFreemiumViewModel screen) {
        this.screen = screen;
    }

    @Override
    public final Object invoke(Object topic, Object selectedOption) {
        // An argument that is not a String throws ClassCastException before the delegate runs;
        // otherwise the delegate's result is returned as is.
        return OnboardingTopicScreens.careerBusinessSubmitAnswer(
                screen,
                (String) topic,
                (String) selectedOption);
    }
}
