/*
 * Single-argument callback that passes its stored key set, its r0.n1_2 value and the b0.g0_2
 * argument it receives to OnboardingHowMuchTime3Kt.buildAnswerItems.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.screens;

import java.util.Set;

import kotlin.jvm.functions.Function1;

public final class KeySetPageMapper implements Function1 {
    public KeySetPageMapper(Set keys, r0.n1_2 uiState) {
        this.keys = keys;
        this.uiState = uiState;
    }

    @Override
    public Object invoke(Object a) {
        return OnboardingHowMuchTime3Kt.buildAnswerItems(keys, uiState, (b0.g0_2) a);
    }

    public final Set keys;
    public final r0.n1_2 uiState;
}
