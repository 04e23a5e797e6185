/*
 * Two-argument callback that passes the stored view model and both arguments, cast to String, to
 * OnboardingTopicScreens.historySubmitAnswer. An argument of any other type throws at the cast.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.screens;

import com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel;

import kotlin.jvm.functions.Function2;

public final class StringPairViewModelDelegateB implements Function2 {
    public StringPairViewModelDelegateB(OnboardingFreemiumViewModel handler) {
        this.handler = handler;
    }

    @Override
    public Object invoke(Object a, Object b) {
        return OnboardingTopicScreens.historySubmitAnswer(handler, (String) a, (String) b);
    }

    public final OnboardingFreemiumViewModel handler;
}
