/*
 * A two-argument function that casts its first argument to r0.k_2 and unboxes its second from
 * Integer, then calls a target chosen by variant with the captured object and changedFlags.
 * Variant 0 calls OnboardingScreensKt.notificationTimeContent with the captured value as a
 * Function1. Any other value calls PersonalisedExperienceScreen$lambda$28 with it as an
 * OnboardingFreemiumViewModel.
 */
package com.brisazo.lucid.ui.screens.course.maps;

import com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel;
import com.brisazo.lucid.ui.screens.freemium.onboarding.screens.OnboardingPersonalizedExperienceKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MapsFunction2Dispatcher implements Function2 {
    public final int variant;
    public final int changedFlags;
    public final Object captured;

    /**
     * Takes changedFlags first and variant second; both are int, so swapping them compiles but
     * changes the branch taken.
     */
    public MapsFunction2Dispatcher(int changedFlags, int variant, Object captured) {
        this.variant = variant;
        this.captured = captured;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch(this.variant) {
            case 0:
                return OnboardingScreensKt.notificationTimeContent((Function1)this.captured, this.changedFlags, (r0.k_2)composer, ((Integer)changed).intValue());
            default:
                return OnboardingPersonalizedExperienceKt.PersonalisedExperienceScreen$lambda$28((OnboardingFreemiumViewModel)this.captured, this.changedFlags, (r0.k_2)composer, ((Integer)changed).intValue());
        }
    }
}
