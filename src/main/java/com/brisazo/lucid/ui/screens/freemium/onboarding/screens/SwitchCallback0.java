/*
 * Routes a zero-argument call by the int tag given at construction. Tag 0 calls
 * OnboardingCourseInfoKt.OnboardingCourseInfo$lambda$3$lambda$2$lambda$1 with an r0.n1_2 and a
 * view model. Any other tag calls BrazeFirebaseMessagingService.Companion.k with two strings.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.screens;

import com.braze.push.BrazeFirebaseMessagingService;
import com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel;

import kotlin.jvm.functions.Function0;

public final class SwitchCallback0 implements Function0 {
    public final int source;
    public final Object first;
    public final Object second;

    public SwitchCallback0(int i8, Object obj, Object obj2) {
        this.source = i8;
        this.first = obj;
        this.second = obj2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.source) {
            case 0:
                return OnboardingCourseInfoKt.OnboardingCourseInfo$lambda$3$lambda$2$lambda$1((r0.n1_2) this.first, (OnboardingFreemiumViewModel) this.second);
            // Every tag other than 0 lands here, so both objects must then be strings (or null) or
            // the casts throw.
            default:
                return BrazeFirebaseMessagingService.Companion.k((String) this.first, (String) this.second);
        }
    }
}
