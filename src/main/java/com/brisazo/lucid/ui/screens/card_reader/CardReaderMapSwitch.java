/*
 * A one-argument function with three modes chosen by the stored type. Type 0 runs a click-callback
 * continuation on a Function0 target. Type 1 selects a course using the r0.n1_2 target and the
 * course metadata argument. Any other type toggles a topic on the onboarding view model with the
 * string argument.
 */
package com.brisazo.lucid.ui.screens.card_reader;

import com.brisazo.lucid.ui.screens.freemium.mapboarding.MapboardingCourseMetadata;
import com.brisazo.lucid.ui.screens.freemium.mapboarding.screens.MapboardingChooseYourCourseKt;
import com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel;
import com.brisazo.lucid.ui.screens.freemium.onboarding.screens.OnboardingTopicScreens;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CardReaderMapSwitch implements Function1 {
    public final int type;
    public final Object target;

    public CardReaderMapSwitch(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.type;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                return CardReaderBindings.YesOrNoPressCoroutine.runClickCallback((Function0) obj2, (j1.e_2) obj);
            case 1:
                return MapboardingChooseYourCourseKt.selectCourse((r0.n1_2) obj2, (MapboardingCourseMetadata) obj);
            default:
                // All types of 2 or more reach this branch, so the target must be an
                // OnboardingFreemiumViewModel and the argument a String.
                return OnboardingTopicScreens.whichTopicsToggle((OnboardingFreemiumViewModel) obj2, (String) obj);
        }
    }
}
