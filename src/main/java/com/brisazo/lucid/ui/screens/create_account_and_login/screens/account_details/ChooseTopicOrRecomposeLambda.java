/*
 * One class serves two screens: kind picks which function gets the shared target and param along
 * with the call's two arguments.
 */
package com.brisazo.lucid.ui.screens.create_account_and_login.screens.account_details;

import androidx.lifecycle.q0_2;

import com.brisazo.lucid.ui.screens.create_account_and_login.CreateAccountAndLoginViewModel;
import com.brisazo.lucid.ui.screens.freemium.mapboarding.MapboardingViewModel;
import com.brisazo.lucid.ui.screens.freemium.mapboarding.screens.MapboardingChooseYourTopicKt;

import kotlin.jvm.functions.Function2;

public final class ChooseTopicOrRecomposeLambda implements Function2 {
    /**
     * Typed loosely so that either view model fits; it is cast to CreateAccountAndLoginViewModel
     * or MapboardingViewModel depending on kind.
     */
    public final q0_2 target;
    public final int param;
    public final int kind;

    public ChooseTopicOrRecomposeLambda(q0_2 target, int param, int kind) {
        this.kind = kind;
        this.target = target;
        this.param = param;
    }

    // kind selects which screen this shared lambda recomposes
    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            // Only kind 0 takes this path, which needs the target to be a
            // CreateAccountAndLoginViewModel.
            case 0:
                r0.k_2 composer = (r0.k_2) p1;
                int intValue = (Integer) p2;
                return AccountDetailsKt.recomposeAccountDeleteFailure((CreateAccountAndLoginViewModel) this.target, this.param, composer, intValue);
            // Every kind other than 0 lands here, not just 1. A target that is not a
            // MapboardingViewModel throws ClassCastException.
            default:
                r0.k_2 composer2 = (r0.k_2) p1;
                int intValue2 = (Integer) p2;
                return MapboardingChooseYourTopicKt.showChooseYourTopic((MapboardingViewModel) this.target, this.param, composer2, intValue2);
        }
    }
}
