/*
 * One-argument function that, by kind, either handles a back press on the captured
 * WeeklyCourseActivity for 0 or looks up a course title in the captured onboarding view model for
 * any other value. In both cases the call argument is the input.
 */
package com.brisazo.lucid.ui.screens.chapter_list;

import com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel;
import com.brisazo.lucid.ui.screens.freemium.onboarding.screens.OnboardingChooseCoursesScreen;

import kotlin.jvm.functions.Function1;

public final class ReminderOption implements Function1 {
    public final int kind;
    public final Object first;

    public ReminderOption(Object first, int kind) {
        this.kind = kind;
        this.first = first;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        switch (this.kind) {
            case 0:
                // The argument must be an androidx.activity.u_2 here but a String in the default
                // branch.
                return WeeklyCourseActivity.handleBackPressed((WeeklyCourseActivity) this.first, (androidx.activity.u_2) p1);
            default:
                return OnboardingChooseCoursesScreen.findCourseTitle((OnboardingFreemiumViewModel) this.first, (String) p1);
        }
    }
}
