/*
 * Passes two stored values to one of two calls on invoke, with caseIndex choosing the call and the
 * casts applied to first and second.
 */
package app.dispatch;

import app.core.vf_2;

import com.brisazo.lucid.ui.screens.freemium.mapboarding.MapboardingViewModel;
import com.brisazo.lucid.ui.screens.freemium.mapboarding.screens.MapboardingCoursesHelpYouLearnKt;

import kotlin.jvm.functions.Function0;

import runtime.MutableState;

public final class PairSwitchFunctionB implements Function0 {
    public final int caseIndex;
    public final Object first;
    public final Object second;

    public PairSwitchFunctionB(int caseIndex, Object first, Object second) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        // Only 0 reaches m1_2.b with a String and a vf_2; every other index expects a MutableState
        // and a MapboardingViewModel.
        switch (caseIndex) {
            case 0: return bo.app.m1_2.b((String) first, (vf_2) second);
            default: return MapboardingCoursesHelpYouLearnKt.onByBreakingThemDownContinue((MutableState) first, (MapboardingViewModel) second);
        }
    }

}
