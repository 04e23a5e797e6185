/*
 * Stores a Set and an r0.n1_2, then forwards both with the b0.g0_2 argument to
 * OnboardingOnYourSmartPhoneKt.RunOnboardingOnYourSmartPhone$lambda$14$lambda$13.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.screens;

import java.util.Set;

import kotlin.jvm.functions.Function1;

public final class SetFilterFunction1B implements Function1 {
    public final Set items;
    public final r0.n1_2 state;

    public SetFilterFunction1B(Set set, r0.n1_2 mutableState) {
        this.items = set;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        r0.n1_2 mutableState = this.state;
        // Same shape as SetFilterFunction1 but a different target. A non-b0.g0_2 argument fails
        // the cast before the call.
        return OnboardingOnYourSmartPhoneKt.RunOnboardingOnYourSmartPhone$lambda$14$lambda$13(this.items, mutableState, (b0.g0_2) obj);
    }
}
