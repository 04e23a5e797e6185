/*
 * One Function0 class standing in for five different no-argument callbacks, picked by type, each
 * reading its inputs from first and second. Types 0 to 3 route to an ExperienceRow lambda,
 * AiFocusFooterContent.onClick, ThreeWaysToLearnScreenKt.onContinueClicked and Braze.r1. Every
 * other value goes to FeatureFlagsDataStoreProvider$Companion.i.
 */
package com.brisazo.lucid.ui.screens.experience;

import com.braze.Braze;
import com.braze.storage.FeatureFlagsDataStoreProvider$Companion;
import com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel;
import com.brisazo.lucid.ui.screens.freemium.onboarding.ai.AiFocusFooterContent;
import com.brisazo.lucid.ui.screens.freemium.onboarding.screens.ThreeWaysToLearnScreenKt;

import kotlin.jvm.functions.Function0;

import r0.n1_2;
import r0.x3_2;

public final class ExperienceSwitchLambda implements Function0 {

    public final int type;

    public final Object first;

    public final Object second;

    public ExperienceSwitchLambda(int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    // Runs the lambda body selected by type with the captured values.
    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                Function0 function0 = (Function0) this.first;
                return ExperienceScreenKt.ExperienceRow$lambda$1$lambda$0(function0, (n1_2) this.second);
            case 1:
                return AiFocusFooterContent.onClick((OnboardingFreemiumViewModel) this.first, (x3_2) this.second);
            case 2:
                // Case 2 passes second before first, the reverse of the order used by the other
                // cases.
                return ThreeWaysToLearnScreenKt.onContinueClicked((n1_2) this.second, (OnboardingFreemiumViewModel) this.first);
            case 3:
                return Braze.r1((String) this.first, (String) this.second);
            default:
                // first must hold a Boolean in this branch; any other type fails the cast with
                // ClassCastException.
                Boolean flag = (Boolean) this.first;
                return FeatureFlagsDataStoreProvider$Companion.i((String) this.second, flag);
        }
    }

    /**
     * Fixes type at 2 and stores the state in second and the view model in first, matching the
     * casts in case 2.
     */
    public ExperienceSwitchLambda(n1_2 state, OnboardingFreemiumViewModel viewModel) {
        this.type = 2;
        this.second = state;
        this.first = viewModel;
    }
}
