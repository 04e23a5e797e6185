/*
 * Holds the arguments for the activity's static HeaderSection and replays them, with the composer
 * and the unboxed changed integer, when invoked.
 */
package com.brisazo.lucid.ui.screens.about_the_course;

import kotlin.jvm.functions.Function2;
import runtime.Composer;

public final class CourseDetailsLambda implements Function2 {
    public final AboutTheCourseActivity activity;
    public final String courseAuthor;
    public final String coverImageUrl;
    public final String courseLink;
    public final long courseId;
    public final int $$changed;

    /**
     * Parameters are stored under other names: category goes into coverImageUrl and courseName
     * into courseLink. HeaderSection receives them in the same positions they were passed in.
     */
    public CourseDetailsLambda(AboutTheCourseActivity activity, String courseAuthor, String category, String courseName, long courseId, int changedFlags) {
        this.activity = activity;
        this.courseAuthor = courseAuthor;
        this.coverImageUrl = category;
        this.courseLink = courseName;
        this.courseId = courseId;
        this.$$changed = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer currentComposer = (Composer) composer;
        return AboutTheCourseActivity.HeaderSection(activity, courseAuthor, coverImageUrl, courseLink, courseId, $$changed, currentComposer, ((Integer) changed).intValue());
    }
}
