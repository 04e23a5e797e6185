/*
 * Freezes everything one pages-content call needs into a no-argument Kotlin function: a list, the
 * onboarding view model, a k0_2, nine n1_2 values and an int. Every field is final, so each invoke
 * passes the same references fixed at construction to
 * OnboardingBookCardsContent.invokePagesContent$lambda$0 and returns its result.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.screens;

import java.util.List;

import com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel;

import ll.k0_2;

import kotlin.jvm.functions.Function0;

import r0.n1_2;

public final class OnboardingPagesLambda implements Function0 {
    public final List pages;
    public final OnboardingFreemiumViewModel onboardingState;
    public final k0_2 scope;
    public final n1_2 stateA;
    public final n1_2 stateB;
    public final n1_2 stateC;
    public final n1_2 stateD;
    public final n1_2 stateE;
    public final n1_2 stateF;
    public final n1_2 stateG;
    public final n1_2 stateH;
    public final n1_2 stateI;
    public final int pageIndex;

    /**
     * The nine n1_2 arguments map in order onto stateA through stateI, and the trailing int is
     * stored as pageIndex.
     */
    public OnboardingPagesLambda(List list, OnboardingFreemiumViewModel onboardingFreemiumViewModel, k0_2 coroutineScope, n1_2 mutableState, n1_2 mutableState2, n1_2 mutableState3, n1_2 mutableState4, n1_2 mutableState5, n1_2 mutableState6, n1_2 mutableState7, n1_2 mutableState8, n1_2 mutableState9, int n) {
        this.pages = list;
        this.onboardingState = onboardingFreemiumViewModel;
        this.scope = coroutineScope;
        this.stateA = mutableState;
        this.stateB = mutableState2;
        this.stateC = mutableState3;
        this.stateD = mutableState4;
        this.stateE = mutableState5;
        this.stateF = mutableState6;
        this.stateG = mutableState7;
        this.stateH = mutableState8;
        this.stateI = mutableState9;
        this.pageIndex = n;
    }

    @Override
    public final Object invoke() {
        // Because stateA to stateI share one type, the compiler cannot catch a reordering; this
        // sequence must match the target's parameter list exactly.
        return OnboardingBookCardsContent.invokePagesContent$lambda$0(this.pages, this.onboardingState, this.scope, this.stateA, this.stateB, this.stateC, this.stateD, this.stateE, this.stateF, this.stateG, this.stateH, this.stateI, this.pageIndex);
    }
}
