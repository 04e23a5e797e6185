/*
 * Acts as a restart-style callback for a single item. It captures an item, the selected item, a
 * selection callback, a boolean and two ints. On invocation it unboxes the incoming int and
 * forwards everything to MapboardingChooseYourCourseKt.courseItemRestart, returning its result.
 */
package com.brisazo.lucid.ui.screens.freemium.mapboarding.screens;

import androidx.compose.runtime.Composer;

import com.brisazo.lucid.ui.screens.freemium.mapboarding.MapboardingCourseMetadata;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MapboardingRangeAction implements Function2 {
    public final MapboardingCourseMetadata item;
    public final MapboardingCourseMetadata selected;
    public final Function1 onSelect;
    public final boolean flag;
    public final int changed;
    /**
     * This second captured int is passed right after changed. Both ints are fixed at construction,
     * while the Composer and the last int come from each call.
     */
    public final int defaults;

    public MapboardingRangeAction(MapboardingCourseMetadata mapboardingCourseMetadata, MapboardingCourseMetadata mapboardingCourseMetadata2, Function1 function1, boolean z, int i, int i2) {
        this.item = mapboardingCourseMetadata;
        this.selected = mapboardingCourseMetadata2;
        this.onSelect = function1;
        this.flag = z;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        int intValue = (Integer) changedObj;
        return MapboardingChooseYourCourseKt.courseItemRestart(this.item, this.selected, this.onSelect, this.flag, this.changed, this.defaults, composer, intValue);
    }
}
