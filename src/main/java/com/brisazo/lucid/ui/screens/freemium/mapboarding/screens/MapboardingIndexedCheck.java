package com.brisazo.lucid.ui.screens.freemium.mapboarding.screens;

import androidx.compose.runtime.Composer;

import com.brisazo.lucid.ui.screens.freemium.mapboarding.MapboardingViewModel;

import kotlin.jvm.functions.Function2;

/**
 * Function2 taking a Composer and an Integer. It passes the captured changed int and the incoming
 * int separately to coursesHelpYouLearnRestart.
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
        return MapboardingCoursesHelpYouLearnKt.coursesHelpYouLearnRestart(this.viewModel, this.changed, composer, intValue);
    }
}
