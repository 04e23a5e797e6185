/*
 * Acts as a restart-style callback for a whole list. It captures the items, the selected
 * MapboardingCourseMetadata, a selection callback, a boolean and two ints. On invocation it
 * forwards these with the Composer and the unboxed int to
 * MapboardingChooseYourCourseKt.courseListRestart.
 */
package com.brisazo.lucid.ui.screens.freemium.mapboarding.screens;

import androidx.compose.runtime.Composer;

import com.brisazo.lucid.ui.screens.freemium.mapboarding.MapboardingCourseMetadata;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MapboardingRangeLambda implements Function2 {
    public final List items;
    public final MapboardingCourseMetadata selected;
    public final Function1 onSelect;
    public final boolean flag;
    public final int changed;
    public final int defaults;

    public MapboardingRangeLambda(List list, MapboardingCourseMetadata mapboardingCourseMetadata, Function1 function1, boolean z, int i, int i2) {
        this.items = list;
        this.selected = mapboardingCourseMetadata;
        this.onSelect = function1;
        this.flag = z;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        int intValue = (Integer) changedObj;
        // Eight arguments are passed: the six captured values first, then the per-call Composer
        // and int.
        return MapboardingChooseYourCourseKt.courseListRestart(this.items, this.selected, this.onSelect, this.flag, this.changed, this.defaults, composer, intValue);
    }
}
