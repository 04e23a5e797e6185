/*
 * Holds one argument and runs one of three calls on it when invoked as a Function0, casting the
 * argument to the type that call takes.
 */
package app.dispatch;

import com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel;
import com.brisazo.lucid.ui.screens.freemium.onboarding.screens.OnboardingTopicScreens;
import com.brisazo.lucid.ui.screens.freemium.paywall_select_a_trial.TrialSelectionContent;

import kotlin.jvm.functions.Function0;

public final class ObjectArgThunkC implements Function0 {
    public final Object arg;
    public final int index;

    public ObjectArgThunkC(Object obj, int index) {
        this.index = index;
        this.arg = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                // Index 0 needs a bo.app.t2_2 instance, and index 1 an
                // OnboardingFreemiumViewModel.
                return bo.app.t2_2.e((bo.app.t2_2) this.arg);
            case 1:
                return OnboardingTopicScreens.philosophyNextPage((OnboardingFreemiumViewModel) this.arg);
            default:
                // Indices other than 0 and 1 cast to r0.n1_2, so an argument of another type
                // throws ClassCastException here.
                return TrialSelectionContent.selectThirtyDayTrial((r0.n1_2) this.arg);
        }
    }
}
