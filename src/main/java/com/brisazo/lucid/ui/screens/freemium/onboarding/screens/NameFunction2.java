/*
 * Adapts a two-string callback to OnboardingTopicScreens.artSubmitAnswer$lambda$57, passing the
 * stored view model ahead of the two strings.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.screens;

import com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel;

import kotlin.jvm.functions.Function2;

public final class NameFunction2 implements Function2 {
    public final OnboardingFreemiumViewModel first;

    public NameFunction2(OnboardingFreemiumViewModel onboardingFreemiumViewModel) {
        this.first = onboardingFreemiumViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Both arguments are cast to String. A null passes the cast unchanged, while a non-String
        // value throws ClassCastException.
        String str = (String) obj;
        return OnboardingTopicScreens.artSubmitAnswer$lambda$57(this.first, str, (String) obj2);
    }
}
