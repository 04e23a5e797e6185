/*
 * Defers a call to BottomSheetContent.launchHideSheet: the three values given to the constructor
 * are stored, passed unchanged each time invoke runs, and the result is returned.
 */
package com.brisazo.lucid.ui.screens.freemium.paywall_select_a_trial;

import kotlin.jvm.functions.Function0;

import ll.k0_2;

import p0.c2_2;

import r0.n1_2;

public final class TrialEffectLambda implements Function0 {
    public final k0_2 scope;
    public final c2_2 state;
    public final n1_2 composer;

    public TrialEffectLambda(k0_2 scope, c2_2 state, n1_2 composer) {
        this.scope = scope;
        this.state = state;
        this.composer = composer;
    }

    @Override
    public final Object invoke() {
        c2_2 state = this.state;
        n1_2 composer = this.composer;
        return BottomSheetContent.launchHideSheet(scope, state, composer);
    }
}
