/*
 * Binds a set and an n1_2 into a one-argument Kotlin function; each invoke casts its argument to
 * g0_2 and forwards all three values to a nested lambda body in OnboardingInterestsKt.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.screens;

import java.util.Set;

import b0.g0_2;

import kotlin.jvm.functions.Function1;

import r0.n1_2;

public final class OnboardingChoiceLambda implements Function1 {
    public final Set selectedOptions;
    public final n1_2 answerState;

    public OnboardingChoiceLambda(Set set, n1_2 mutableState) {
        this.selectedOptions = set;
        this.answerState = mutableState;
    }

    @Override
    public final Object invoke(Object object) {
        // The cast throws ClassCastException for any other argument type; a null argument passes
        // the cast unchanged.
        g0_2 listScope = (g0_2)object;
        return OnboardingInterestsKt.OnboardingWhatAreYouInterestedIn$lambda$6$lambda$5$lambda$2(this.selectedOptions, this.answerState, listScope);
    }
}
