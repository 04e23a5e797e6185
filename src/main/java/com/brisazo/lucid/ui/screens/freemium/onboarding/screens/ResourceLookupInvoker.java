/*
 * Binds an r0.n1_2, so each invoke casts its single argument to String and passes it, with the
 * bound value, to OnboardingChooseCoursesScreen.toggleCourseSelection.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.screens;

import kotlin.jvm.functions.Function1;

public final class ResourceLookupInvoker implements Function1 {
    public final r0.n1_2 $selectedCourses;

    public ResourceLookupInvoker(r0.n1_2 selectedCourses) {
        this.$selectedCourses = selectedCourses;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object course) {
        return OnboardingChooseCoursesScreen.toggleCourseSelection((String) course, this.$selectedCourses);
    }
}
