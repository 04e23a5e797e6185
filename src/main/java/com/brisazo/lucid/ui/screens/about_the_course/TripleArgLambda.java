/*
 * Holds three untyped values and a changed word. Depending on kind, it replays either the
 * activity's AboutTheAuthorSection or SelectACourseScreenUpdate, with the composer and the unboxed
 * changed integer.
 */
package com.brisazo.lucid.ui.screens.about_the_course;

import com.brisazo.lucid.ui.screens.select_a_course.SelectACourseKt;
import com.brisazo.lucid.ui.screens.select_a_course.SelectACourseViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import runtime.Composer;

public final class TripleArgLambda implements Function2 {
    // Selects which composable this lambda forwards to.
    public final int kind;
    public final Object viewModel;
    public final Object onNavigateToSettings;
    public final Object onNavigateToBack;
    public final int $$changed;

    /**
     * The caller supplies kind. 0 needs an activity and two strings, and any other value needs two
     * Function0 values around a SelectACourseViewModel, in field order.
     */
    public TripleArgLambda(Object viewModel, Object onNavigateToSettings, Object onNavigateToBack, int changedFlags, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.onNavigateToSettings = onNavigateToSettings;
        this.onNavigateToBack = onNavigateToBack;
        this.$$changed = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int i = ((Integer) changed);
        switch (this.kind) {
            case 0: {
                Composer currentComposer = (Composer) composer;
                return AboutTheCourseActivity.AboutTheAuthorSection((AboutTheCourseActivity) this.viewModel, (String) this.onNavigateToSettings, (String) this.onNavigateToBack, $$changed, currentComposer, i);
            }

            default: {
                Composer currentComposer = (Composer) composer;
                // Here viewModel holds a Function0 and onNavigateToSettings holds the view model,
                // so the casts follow what was stored rather than the field names.
                return SelectACourseKt.SelectACourseScreenUpdate((Function0) this.viewModel, (SelectACourseViewModel) this.onNavigateToSettings, (Function0) this.onNavigateToBack, this.$$changed, currentComposer, i);
            }
        }
    }
}
