/*
 * Captures a list, a view model, an ll.k0_2 value, nine r0.n1_2 values and an int index. When
 * invoked with no arguments, it forwards all thirteen to
 * OnboardingBookScreens$Cards.OnboardingBookCardsContent$lambda$5$lambda$1. The fields hold
 * references that are read only at invoke, so the call sees whatever state those objects hold at
 * that moment rather than at construction.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.screens;

import java.util.List;

import com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel;

import kotlin.jvm.functions.Function0;

public final class LargeCallback0 implements Function0 {
    public final List source;
    public final OnboardingFreemiumViewModel first;
    public final ll.k0_2 second;
    public final r0.n1_2 firstState;
    public final r0.n1_2 secondState;
    public final r0.n1_2 thirdState;
    public final r0.n1_2 fourthState;
    public final r0.n1_2 fifthState;
    public final r0.n1_2 sixthState;
    public final r0.n1_2 seventhState;
    public final r0.n1_2 eighthState;
    public final r0.n1_2 ninthState;
    /**
     * Passed last in the call. Nothing here checks it against the list size, so any range rule
     * belongs to the target.
     */
    public final int index;

    /**
     * Each argument maps to a field in order. The nine r0.n1_2 values share one type, so swapping
     * two of them would still compile but would feed the target the wrong values.
     */
    public LargeCallback0(List list, OnboardingFreemiumViewModel onboardingFreemiumViewModel, ll.k0_2 scope, r0.n1_2 mutableState, r0.n1_2 mutableState2, r0.n1_2 mutableState3, r0.n1_2 mutableState4, r0.n1_2 mutableState5, r0.n1_2 mutableState6, r0.n1_2 mutableState7, r0.n1_2 mutableState8, r0.n1_2 mutableState9, int i8) {
        this.source = list;
        this.first = onboardingFreemiumViewModel;
        this.second = scope;
        this.firstState = mutableState;
        this.secondState = mutableState2;
        this.thirdState = mutableState3;
        this.fourthState = mutableState4;
        this.fifthState = mutableState5;
        this.sixthState = mutableState6;
        this.seventhState = mutableState7;
        this.eighthState = mutableState8;
        this.ninthState = mutableState9;
        this.index = i8;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The argument order here must match the target's parameters: list, view model, ll.k0_2
        // value, the nine r0.n1_2 values from firstState to ninthState, then the index.
        return OnboardingBookScreens$Cards.OnboardingBookCardsContent$lambda$5$lambda$1(this.source, this.first, this.second, this.firstState, this.secondState, this.thirdState, this.fourthState, this.fifthState, this.sixthState, this.seventhState, this.eighthState, this.ninthState, this.index);
    }
}
