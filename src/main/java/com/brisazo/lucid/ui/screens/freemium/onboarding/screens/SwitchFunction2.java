/*
 * Turns three different view-model-plus-int calls into one Function2, chosen by the tag in source.
 * Tag 0 goes to OnboardingIdentityScreenKt.rerenderIdentity and tag 1 to
 * OnboardingTopicScreens.philosophyTopicsContent$lambda$60, both with an
 * OnboardingFreemiumViewModel. Any other tag goes to LetsTryOneKt.renderLetsTryOne$lambda$15 with
 * a MapboardingViewModel. The view model is stored as androidx.lifecycle.q0_2, so the caller must
 * pair each tag with the matching view model class.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.screens;

import com.brisazo.lucid.ui.screens.freemium.mapboarding.MapboardingViewModel;
import com.brisazo.lucid.ui.screens.freemium.mapboarding.screens.LetsTryOneKt;
import com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel;

import kotlin.jvm.functions.Function2;

public final class SwitchFunction2 implements Function2 {
    public final int source;
    public final androidx.lifecycle.q0_2 viewModel;
    public final int second;

    /**
     * The third parameter is the tag and the second is the int passed through. For example, (vm,
     * 7, 1) calls philosophyTopicsContent$lambda$60 with 7.
     */
    public SwitchFunction2(androidx.lifecycle.q0_2 viewModel, int i8, int i10) {
        this.source = i10;
        this.viewModel = viewModel;
        this.second = i8;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Each branch casts the first argument to r0.k_2 and unboxes the second. A null second
        // argument throws NullPointerException whichever tag is set.
        switch (this.source) {
            case 0:
                r0.k_2 composer = (r0.k_2) obj;
                OnboardingFreemiumViewModel onboardingFreemiumViewModel = (OnboardingFreemiumViewModel) this.viewModel;
                int i8 = this.second;
                int intValue = ((Integer) obj2).intValue();
                return OnboardingIdentityScreenKt.rerenderIdentity(onboardingFreemiumViewModel, i8, composer, intValue);
            case 1:
                r0.k_2 composer2 = (r0.k_2) obj;
                OnboardingFreemiumViewModel onboardingFreemiumViewModel2 = (OnboardingFreemiumViewModel) this.viewModel;
                int i10 = this.second;
                int intValue2 = ((Integer) obj2).intValue();
                return OnboardingTopicScreens.philosophyTopicsContent$lambda$60(onboardingFreemiumViewModel2, i10, composer2, intValue2);
            // Every tag other than 0 and 1 lands here. A tag such as 5 paired with an
            // OnboardingFreemiumViewModel therefore throws ClassCastException at this cast.
            default:
                r0.k_2 composer3 = (r0.k_2) obj;
                MapboardingViewModel mapboardingViewModel = (MapboardingViewModel) this.viewModel;
                int i11 = this.second;
                int intValue3 = ((Integer) obj2).intValue();
                return LetsTryOneKt.renderLetsTryOne$lambda$15(mapboardingViewModel, i11, composer3, intValue3);
        }
    }
}
