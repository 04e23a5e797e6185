/*
 * Routes a one-argument call to one of two static targets, chosen by the integer fixed at
 * construction. Id 0 sets the voice flag on the onboarding view model from a Boolean. Any other id
 * passes the argument to the streak screen's freeze-earned tracking.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.ai;

import com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel;
import com.brisazo.lucid.ui.screens.streaks.StreakActivity;
import com.brisazo.lucid.ui.screens.streaks.StreakActivity.StreakContent;

import kotlin.jvm.functions.Function1;

public final class BooleanOrStreakMapper implements Function1 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Object f$0;

    public /* synthetic */ BooleanOrStreakMapper(Object obj, int i) {
        this.$r8$classId = i;
        this.f$0 = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Only 0 has its own case, so ids 1, 2 or -5 all run the streak branch, and the cast of
        // f$0 must then succeed as StreakActivity.
        switch (this.$r8$classId) {
            case 0:
                return AiVoiceSelectionSlideContent.setVoiceEnabled((OnboardingFreemiumViewModel) this.f$0, (Boolean) obj);
            default:
                return StreakContent.trackFreezeEarnedAppear((StreakActivity) this.f$0, (r0.m0_2) obj);
        }
    }
}
