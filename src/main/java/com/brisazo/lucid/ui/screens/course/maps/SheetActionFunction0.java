/*
 * Zero-argument action used for two call sites, chosen by the kind code. It stores two untyped
 * values and one state object, casting them only when invoked.
 */
package com.brisazo.lucid.ui.screens.course.maps;

import android.content.Context;

import com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel;
import com.brisazo.lucid.ui.screens.freemium.onboarding.ai.OnboardingAiSlidesKt;

import kotlin.jvm.functions.Function0;

import r0.x3_2;

public final class SheetActionFunction0 implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final x3_2 state;

    /**
     * The state arrives as r0.n1_2 but is stored as x3_2, so the cast back in the kind 0 branch
     * cannot fail.
     */
    public SheetActionFunction0(Object first, Object second, r0.n1_2 state, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Kind 0 calls hideBottomSheet. Any other value calls onRemindGoalPermissionClick.
        switch (this.kind) {
            case 0:
                return MapsScreen2Kt.ModalSheetContent.hideBottomSheet((ll.k0_2) this.first, (p0.c2_2) this.second, (r0.n1_2) this.state);
            default:
                return OnboardingAiSlidesKt.onRemindGoalPermissionClick((OnboardingFreemiumViewModel) this.first, (Context) this.second, this.state);
        }
    }
}
