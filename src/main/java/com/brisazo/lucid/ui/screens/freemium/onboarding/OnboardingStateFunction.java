/*
 * Two-argument function that captures an activity, a flag, a callback and a position, and forwards
 * them on each invoke, together with its two arguments, to
 * OnboardingFreemium.invokeOnboardTransition.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding;

import kotlin.jvm.functions.Function2;

public final class OnboardingStateFunction implements Function2 {
    public final Function2 callback;
    public final boolean enabled;
    public final OnboardingFreemium freemium;
    public final int position;

    public OnboardingStateFunction(OnboardingFreemium onboardingFreemium, boolean enabled, Function2 function2, int position) {
        this.freemium = onboardingFreemium;
        this.enabled = enabled;
        this.callback = function2;
        this.position = position;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The composer must be an r0.k_2 and changed an Integer; any other type throws
        // ClassCastException.
        return OnboardingFreemium.invokeOnboardTransition(this.freemium, this.enabled, this.callback, this.position, (r0.k_2) composer, (Integer) changed);
    }
}
