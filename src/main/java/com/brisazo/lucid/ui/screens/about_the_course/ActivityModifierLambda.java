/*
 * Captures an activity, a modifier and two flag words. When invoked with a composer and a boxed
 * changed integer, it re-calls the activity's static BackButtonLambda with all of them.
 */
package com.brisazo.lucid.ui.screens.about_the_course;

import kotlin.jvm.functions.Function2;
import runtime.Composer;

public final class ActivityModifierLambda implements Function2 {
    public final AboutTheCourseActivity activity;
    public final androidx.compose.ui.e_2 modifier;
    public final int $$changed;
    public final int $$default;

    public ActivityModifierLambda(AboutTheCourseActivity activity, androidx.compose.ui.e_2 modifier, int changedFlags, int defaultFlags) {
        this.activity = activity;
        this.modifier = modifier;
        this.$$changed = changedFlags;
        this.$$default = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The caller's changed integer goes in as the last argument, separate from the stored
        // $$changed.
        return AboutTheCourseActivity.BackButtonLambda(activity, modifier, $$changed, $$default, (Composer) composer, ((Integer) changed).intValue());
    }
}
