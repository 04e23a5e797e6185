/*
 * Defers one of four two-argument calls until invoke, choosing it by the id given at construction
 * and passing both captured objects. Id 0 reports the which-topics submit for the onboarding view
 * model. Ids 1 and 2 call static Braze methods. Every other id calls a WebContentUtils method with
 * two strings.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.ai;

import com.braze.Braze;
import com.braze.events.InAppMessageEvent;
import com.braze.support.WebContentUtils;
import com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel;

import kotlin.jvm.functions.Function0;

import r0.x3_2;

public final class BrazeActionThunk implements Function0 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Object f$0;
    public final /* synthetic */ Object f$1;

    public /* synthetic */ BrazeActionThunk(int i, Object obj, Object obj2) {
        this.$r8$classId = i;
        this.f$0 = obj;
        this.f$1 = obj2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Ids are not range-checked, so 3, 10 or a negative id all run the default branch. The
        // casts fail with ClassCastException only here if the objects do not fit the branch.
        switch (this.$r8$classId) {
            case 0:
                return AiWhichTopicsFooterContent.trackWhichTopicsSubmit((OnboardingFreemiumViewModel) this.f$0, (x3_2) this.f$1);
            case 1:
                return Braze.g0((Braze) this.f$0, (bo.app.f_2) this.f$1);
            case 2:
                return Braze.j1((Braze) this.f$0, (InAppMessageEvent) this.f$1);
            default:
                return WebContentUtils.e((String) this.f$0, (String) this.f$1);
        }
    }
}
