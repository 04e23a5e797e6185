/*
 * Defers one of two calls, chosen by which constructor built the instance. The list form records a
 * topics submit selection, and the three-state form runs the imprint continue handler. Both forms
 * share the view model field f$0 and reuse the untyped fields f$1 to f$3 for different contents,
 * so invoke casts them according to the id.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.ai;

import com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel;
import com.brisazo.lucid.ui.screens.freemium.onboarding.screens.OnboardingDesignedToHelpKt;
import com.brisazo.lucid.ui.screens.onboarding.OnboardingScreen;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class DualModeThunk implements Function0 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ OnboardingFreemiumViewModel f$0;
    public final /* synthetic */ Object f$1;
    public final /* synthetic */ Object f$2;
    public final /* synthetic */ Object f$3;

    public /* synthetic */ DualModeThunk(OnboardingFreemiumViewModel onboardingFreemiumViewModel, OnboardingScreen onboardingScreen, List list, List list2) {
        // Fixing the id at 0 ties this constructor to the first case in invoke, where f$1 to f$3
        // are cast back to a screen and two lists.
        this.$r8$classId = 0;
        this.f$0 = onboardingFreemiumViewModel;
        this.f$1 = onboardingScreen;
        this.f$2 = list;
        this.f$3 = list2;
    }

    public /* synthetic */ DualModeThunk(r0.n1_2 mutableState, OnboardingFreemiumViewModel onboardingFreemiumViewModel, r0.n1_2 mutableState2, r0.n1_2 mutableState3) {
        // Fixes the id at 1. The first state goes into f$1 and the view model into f$0, and invoke
        // puts them back in this parameter order.
        this.$r8$classId = 1;
        this.f$1 = mutableState;
        this.f$0 = onboardingFreemiumViewModel;
        this.f$2 = mutableState2;
        this.f$3 = mutableState3;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The constructors set only ids 0 and 1, so id 1 is the one that reaches the default
        // branch.
        switch (this.$r8$classId) {
            case 0:
                return AiTopicsFooterContent.trackSubmitSelection(this.f$0, (OnboardingScreen) this.f$1, (List) this.f$2, (List) this.f$3);
            default:
                return OnboardingDesignedToHelpKt.onImprintContinueClicked((r0.n1_2) this.f$1, this.f$0, (r0.n1_2) this.f$2, (r0.n1_2) this.f$3);
        }
    }
}
