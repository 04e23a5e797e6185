/*
 * One-argument function that captures an action and a view model and passes both, along with the
 * argument cast to OnboardingScreen, to OnboardingFreemiumViewModel.nextPageCompleted, returning
 * its result.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding;

import com.brisazo.lucid.ui.screens.onboarding.OnboardingScreen;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class OnboardingSubscriptionFunction implements Function1 {
    public final Function0 action;
    public final OnboardingFreemiumViewModel setupSubscription;

    public OnboardingSubscriptionFunction(Function0 function0, OnboardingFreemiumViewModel onboardingFreemiumViewModel) {
        this.action = function0;
        this.setupSubscription = onboardingFreemiumViewModel;
    }

    @Override
    public final Object invoke(Object screen) {
        // An argument that is not an OnboardingScreen throws ClassCastException; null passes the
        // cast.
        return OnboardingFreemiumViewModel.nextPageCompleted(this.action, this.setupSubscription, (OnboardingScreen) screen);
    }
}
