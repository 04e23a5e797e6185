/*
 * Wraps the arguments of one of two composables in a two-argument function, so the composer can
 * call that composable again with the same values. Each constructor fixes kind and stores its
 * values in the shared fields. invoke casts the composer, unboxes the changed integer and forwards
 * everything to the branch that kind selects.
 */
package com.brisazo.lucid.ui.components;

import com.brisazo.lucid.ui.screens.end_chapter.EndOfChapterActivity;
import com.brisazo.lucid.ui.screens.end_chapter.EndOfChapterViewModel;
import java.util.Map;
import kotlin.jvm.functions.Function2;
import runtime.Composer;

public final class ActivityLambda implements Function2 {
    // Selects which composable this lambda forwards to.
    public final int kind;
    /**
     * Holds the first string in kind 0 and the EndOfChapterActivity in kind 1, and invoke casts it
     * back according to kind.
     */
    public final Object checkedBoxes;
    public final androidx.compose.ui.e_2 modifier;
    public final Object onCheckedChange;
    public final Object variant;
    public final int $$changed;
    public final int $$default;

    /**
     * Sets kind 1. context goes into checkedBoxes and the map into onCheckedChange, which matches
     * the casts in the default branch of invoke.
     */
    public ActivityLambda(EndOfChapterActivity context, androidx.compose.ui.e_2 modifier, Map checkedBoxes, EndOfChapterViewModel.ChapterRating variant, int changedFlags, int defaultFlags) {
        this.kind = 1;
        this.checkedBoxes = context;
        this.modifier = modifier;
        this.onCheckedChange = checkedBoxes;
        this.variant = variant;
        this.$$changed = changedFlags;
        this.$$default = defaultFlags;
    }

    /**
     * Sets kind 0. The three strings land in checkedBoxes, onCheckedChange and variant in that
     * order, and ViewMoreCourseCell receives them in the same order.
     */
    public ActivityLambda(String onCheckedChange, String checkedBoxes, String variant, androidx.compose.ui.e_2 modifier, int changedFlags, int defaultFlags) {
        this.kind = 0;
        this.checkedBoxes = onCheckedChange;
        this.onCheckedChange = checkedBoxes;
        this.variant = variant;
        this.modifier = modifier;
        this.$$changed = changedFlags;
        this.$$default = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Kind 0 goes to ViewMoreCourseCell, and every other value, which the constructors limit
        // to 1, goes to CheckboxGrid.
        switch (kind) {
            case 0: {
                Composer currentComposer = (Composer) composer;
                int changedFlags = ((Integer) changed).intValue();
                return ViewMoreCourseCellKt.ViewMoreCourseCell((String) checkedBoxes, (String) onCheckedChange, (String) variant, modifier, $$changed, $$default, currentComposer, changedFlags);
            }

            default: {
                Composer currentComposer = (Composer) composer;
                int changedFlags = ((Integer) changed).intValue();
                return EndOfChapterActivity.CheckboxGrid((EndOfChapterActivity) checkedBoxes, modifier, (Map) onCheckedChange, (EndOfChapterViewModel.ChapterRating) variant, $$changed, $$default, currentComposer, changedFlags);
            }
        }
    }
}
