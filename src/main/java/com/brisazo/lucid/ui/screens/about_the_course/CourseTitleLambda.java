/*
 * Replays the activity's static AboutTheBookSection with a stored activity, title string and
 * changed word, adding the composer and the unboxed changed integer it is invoked with.
 */
package com.brisazo.lucid.ui.screens.about_the_course;

import kotlin.jvm.functions.Function2;
import runtime.Composer;

public final class CourseTitleLambda implements Function2 {
    public final AboutTheCourseActivity activity;
    public final String cardTitle;
    public final int $$changed;

    public CourseTitleLambda(AboutTheCourseActivity activity, String cardTitle, int changedFlags) {
        this.activity = activity;
        this.cardTitle = cardTitle;
        this.$$changed = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // A null changed argument fails on unboxing before the call is made.
        return AboutTheCourseActivity.AboutTheBookSection(activity, cardTitle, $$changed, (Composer) composer, ((Integer) changed).intValue());
    }
}
