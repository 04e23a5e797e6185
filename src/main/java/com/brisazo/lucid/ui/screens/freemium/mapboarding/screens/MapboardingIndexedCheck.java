package com.brisazo.lucid.ui.screens.freemium.mapboarding.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.brisazo.lucid.ui.screens.freemium.mapboarding.MapboardingViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Function2 taking a Composer and an Integer. It re-calls MapboardingCoursesHelpYouLearn with the
 * captured changed int; the incoming int is not passed on.
 */
public final class MapboardingIndexedCheck implements Function2 {
    public final MapboardingViewModel viewModel;
    public final int changed;

    public MapboardingIndexedCheck(MapboardingViewModel mapboardingViewModel, int i) {
        this.viewModel = mapboardingViewModel;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        // Unboxing throws NullPointerException if the second argument is null.
        int intValue = (Integer) changedObj;
        MapboardingCoursesHelpYouLearnKt.MapboardingCoursesHelpYouLearn(this.viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
