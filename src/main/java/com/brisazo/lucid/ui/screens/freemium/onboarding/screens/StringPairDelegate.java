/*
 * Two-argument callback that casts both arguments to String and passes them, after the stored view
 * model, to OnboardingTopicScreens.whichTopicsSubmitAnswer. A non-String argument throws
 * ClassCastException.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.screens;

import com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel;

import kotlin.jvm.functions.Function2;

public final class StringPairDelegate implements Function2 {
    public StringPairDelegate(OnboardingFreemiumViewModel handler) {
        this.handler = handler;
    }

    @Override
    public Object invoke(Object a, Object b) {
        return OnboardingTopicScreens.whichTopicsSubmitAnswer(handler, (String) a, (String) b);
    }

    public final OnboardingFreemiumViewModel handler;
}
