/*
 * Two-argument callback that forwards the stored view model and both arguments, each cast to
 * String, to OnboardingTopicScreens.moneyFinanceSubmitAnswer. Any other argument type fails at the
 * cast.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.screens;

import com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel;

import kotlin.jvm.functions.Function2;

public final class StringPairViewModelDelegate implements Function2 {
    public StringPairViewModelDelegate(OnboardingFreemiumViewModel handler) {
        this.handler = handler;
    }

    @Override
    public Object invoke(Object a, Object b) {
        return OnboardingTopicScreens.moneyFinanceSubmitAnswer(handler, (String) a, (String) b);
    }

    public final OnboardingFreemiumViewModel handler;
}
