/*
 * One-argument function that casts its input to Integer and returns
 * OnboardingFreemium.negativeTenth of it.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding;

import kotlin.jvm.functions.Function1;

public final class OnboardingHFunction implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return OnboardingFreemium.negativeTenth((Integer) obj);
    }
}
