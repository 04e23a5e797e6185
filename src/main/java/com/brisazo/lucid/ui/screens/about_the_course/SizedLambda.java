/*
 * Captures an activity, two floats and two flag words. On invoke it calls the activity's static
 * DividerLambda with them plus the composer and the unboxed changed integer.
 */
package com.brisazo.lucid.ui.screens.about_the_course;

import kotlin.jvm.functions.Function2;
import runtime.Composer;

public final class SizedLambda implements Function2 {
    public final AboutTheCourseActivity activity;
    public final float thickness;
    public final float topPadding;
    public final int $$changed;
    public final int $$default;

    /**
     * topPadding is stored in thickness and bottomPadding in topPadding, and DividerLambda
     * receives them in the order they were passed.
     */
    public SizedLambda(AboutTheCourseActivity activity, float topPadding, float bottomPadding, int changedFlags, int defaultFlags) {
        this.activity = activity;
        this.thickness = topPadding;
        this.topPadding = bottomPadding;
        this.$$changed = changedFlags;
        this.$$default = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return AboutTheCourseActivity.DividerLambda(activity, thickness, topPadding, $$changed, $$default, (Composer) composer, ((Integer) changed).intValue());
    }
}
