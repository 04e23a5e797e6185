/*
 * One function class shared by two call sites and chosen by type: 0 handles an f.a_2 result with
 * two n1_2 states, and any other value builds a selector from a List and a SavedScreenState.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding;

import com.brisazo.lucid.ui.screens.saved.SavedScreenState;
import com.brisazo.lucid.ui.screens.saved.components.SavedCardDateScreenKt;

import java.util.List;

import kotlin.jvm.functions.Function1;

import r0.n1_2;

public final class OnboardingSwitchFunction implements Function1 {
    /**
     * Only 0 is tested; every other value, negative ones included, takes the default branch, so
     * left and right must match the types that branch casts to.
     */
    public final int type;
    public final Object left;
    public final Object right;

    public OnboardingSwitchFunction(int type, Object left, Object right) {
        this.type = type;
        this.left = left;
        this.right = right;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.type) {
            case 0:
                return OnboardingInviteShareKt.handleResult((n1_2) this.left, (n1_2) this.right, (f.a_2) arg);
            default:
                return SavedCardDateScreenKt.buildSelector((List) this.left, (SavedScreenState) this.right, (c0.m0_2) arg);
        }
    }
}
