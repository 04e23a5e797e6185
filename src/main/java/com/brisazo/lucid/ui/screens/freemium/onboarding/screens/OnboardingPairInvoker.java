/*
 * Binds a view model. invoke casts both call-time arguments to String and passes them in the order
 * received, after the view model, to OnboardingTopicScreens.psychologySubmitAnswer, returning its
 * result.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.screens;

import kotlin.jvm.functions.Function2;

public final class OnboardingPairInvoker implements Function2 {
    public final com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel $viewModel;

    public OnboardingPairInvoker(com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel onboardingFreemiumViewModel) {
        this.$viewModel = onboardingFreemiumViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object firstText, Object secondText) {
        // A non-String argument throws ClassCastException, while null passes the cast.
        return OnboardingTopicScreens.psychologySubmitAnswer(this.$viewModel, (String) firstText, (String) secondText);
    }
}
