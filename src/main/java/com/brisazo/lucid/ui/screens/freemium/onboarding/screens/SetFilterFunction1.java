/*
 * Stores a Set and an r0.n1_2, then forwards both with the argument cast to b0.g0_2 to
 * OnboardingIdentityScreenKt.populateAnswerList$lambda$41.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.screens;

import java.util.Set;

import kotlin.jvm.functions.Function1;

public final class SetFilterFunction1 implements Function1 {
    public final Set items;
    public final r0.n1_2 state;

    public SetFilterFunction1(Set set, r0.n1_2 mutableState) {
        this.items = set;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        r0.n1_2 mutableState = this.state;
        // The set is passed as the same reference, not copied here. An argument that is not a
        // b0.g0_2 throws ClassCastException.
        return OnboardingIdentityScreenKt.populateAnswerList$lambda$41(this.items, mutableState, (b0.g0_2) obj);
    }
}
