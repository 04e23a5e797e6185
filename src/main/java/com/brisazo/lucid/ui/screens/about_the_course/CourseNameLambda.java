/*
 * Captures an activity, a course-name string and a changed word. On invoke it passes them, with
 * the composer and the unboxed changed integer, to the activity's static BuyTheBookSection.
 */
package com.brisazo.lucid.ui.screens.about_the_course;

import kotlin.jvm.functions.Function2;
import runtime.Composer;

public final class CourseNameLambda implements Function2 {
    public final AboutTheCourseActivity activity;
    public final String activeRewardCourseName;
    public final int $$changed;

    public CourseNameLambda(AboutTheCourseActivity activity, String activeRewardCourseName, int changedFlags) {
        this.activity = activity;
        this.activeRewardCourseName = activeRewardCourseName;
        this.$$changed = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The stored changed word and the invoke argument reach the callee as separate parameters.
        return AboutTheCourseActivity.BuyTheBookSection(activity, activeRewardCourseName, $$changed, (Composer) composer, ((Integer) changed).intValue());
    }
}
