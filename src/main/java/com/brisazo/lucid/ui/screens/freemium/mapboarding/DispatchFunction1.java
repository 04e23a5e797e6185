/*
 * Lets one class act as a Kotlin Function1 for two different static calls. The id chosen at
 * construction decides the target type, the argument type invoke expects, and which call runs.
 */
package com.brisazo.lucid.ui.screens.freemium.mapboarding;

import com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel;
import com.brisazo.lucid.ui.screens.freemium.onboarding.screens.OnboardingTopicScreens;

public final class DispatchFunction1 implements kotlin.jvm.functions.Function1 {
    // 0 dispatches to KeepLearning, any other value to the onboarding topic screens.
    public final int switchId;
    public final Object target;

    public DispatchFunction1(Object target, int switchId) {
        this.switchId = switchId;
        this.target = target;
    }

    @Override
    public final Object invoke(final Object p) {
        switch (this.switchId) {
            case 0: return KeepLearning.handleBackPress((KeepLearning) this.target, (androidx.activity.u_2) p);
            // Any id other than 0 treats target as the view model and the argument as a String,
            // and the static call's return value becomes the function result.
            default: return OnboardingTopicScreens.historyToggle((OnboardingFreemiumViewModel) this.target, (String) p);
        }
    }
}
