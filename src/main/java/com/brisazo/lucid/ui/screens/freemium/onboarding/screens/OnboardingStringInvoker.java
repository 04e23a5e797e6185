/*
 * A one-argument function that casts its argument to String and passes it, with the bound view
 * model, to OnboardingTopicScreens.psychologyToggle, returning its result. Null passes the cast,
 * and any non-String throws ClassCastException.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.screens;

import kotlin.jvm.functions.Function1;

public final class OnboardingStringInvoker implements Function1 {
    public final com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel $viewModel;

    public OnboardingStringInvoker(com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel onboardingFreemiumViewModel) {
        this.$viewModel = onboardingFreemiumViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object text) {
        return OnboardingTopicScreens.psychologyToggle(this.$viewModel, (String) text);
    }
}
