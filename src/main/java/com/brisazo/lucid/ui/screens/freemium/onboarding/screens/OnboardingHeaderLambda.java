/*
 * Holds three n1_2 values and replays them as a no-argument Kotlin function whose invoke returns
 * whatever a nested lambda body of OnboardingBookNotFoundKt.ImprintedBookNotExist returns.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.screens;

import kotlin.jvm.functions.Function0;

import r0.n1_2;

public final class OnboardingHeaderLambda implements Function0 {
    public final n1_2 stateA;
    public final n1_2 stateB;
    public final n1_2 stateC;

    public OnboardingHeaderLambda(n1_2 mutableState, n1_2 mutableState2, n1_2 mutableState3) {
        this.stateA = mutableState;
        this.stateB = mutableState2;
        this.stateC = mutableState3;
    }

    @Override
    public final Object invoke() {
        // All three parameters share one type, so a reordering compiles silently; keep A, B, C in
        // this order.
        return OnboardingBookNotFoundKt.ImprintedBookNotExist$lambda$6$lambda$5$lambda$4(this.stateA, this.stateB, this.stateC);
    }
}
