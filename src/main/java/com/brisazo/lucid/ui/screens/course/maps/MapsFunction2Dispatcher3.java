/*
 * A two-argument function with three branches chosen by variant, each passing the captured object,
 * changedFlags, the first argument cast to r0.k_2 and the second unboxed from Integer. Variant 0
 * calls MapsScreen2Kt.mapLabelContent with a String, and 1 calls an OnboardingFindThemKt lambda
 * with an OnboardingFreemiumViewModel. The rest call a TrialAlertDialogKt lambda with a Function0.
 */
package com.brisazo.lucid.ui.screens.course.maps;

import com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel;
import com.brisazo.lucid.ui.screens.freemium.onboarding.screens.OnboardingFindThemKt;
import com.brisazo.lucid.ui.screens.subscriptionPaywall.TrialAlertDialogKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MapsFunction2Dispatcher3 implements Function2 {
    public final int variant;
    public final int changedFlags;
    public final Object captured;

    public MapsFunction2Dispatcher3(int changedFlags, int variant, Object captured) {
        this.variant = variant;
        this.captured = captured;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Any variant other than 0 or 1, including negatives, takes the default branch and expects
        // captured to be a Function0; a null second argument throws NullPointerException on
        // unboxing.
        switch(this.variant) {
            case 0:
                return MapsScreen2Kt.mapLabelContent((String)this.captured, this.changedFlags, (r0.k_2)composer, ((Integer)changed).intValue());
            case 1:
                return OnboardingFindThemKt.OnboardingFindThemScreenTwo$lambda$10$lambda$4((OnboardingFreemiumViewModel)this.captured, this.changedFlags, (r0.k_2)composer, ((Integer)changed).intValue());
            default:
                return TrialAlertDialogKt.TrialAlertDialog$lambda$0((Function0)this.captured, this.changedFlags, (r0.k_2)composer, ((Integer)changed).intValue());
        }
    }
}
