/*
 * Holds two objects and an id. When invoked, it either toggles the onboarding voice setting (id 0)
 * or passes two strings to a static Braze method (any other id).
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.ai;

import com.braze.Braze;
import com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel;

import kotlin.jvm.functions.Function0;

import r0.x3_2;

public final class BrazeOrOnboardingThunk implements Function0 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Object f$0;
    public final /* synthetic */ Object f$1;

    public /* synthetic */ BrazeOrOnboardingThunk(int i, Object obj, Object obj2) {
        this.$r8$classId = i;
        this.f$0 = obj;
        this.f$1 = obj2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The captured objects are cast only here, so an id paired with the wrong objects fails at
        // invoke time, not at construction.
        switch (this.$r8$classId) {
            case 0:
                return AiOnboardingSlidesKt.toggleVoiceIsOn((OnboardingFreemiumViewModel) this.f$0, (x3_2) this.f$1);
            default:
                return Braze.c1((String) this.f$0, (String) this.f$1);
        }
    }
}
