/*
 * Wraps a no-argument callback that holds three mutable states and the view model. When invoked,
 * it forwards them in constructor order to MapboardingCoursesHelpYouLearnKt.onLetsTryOneContinue
 * and returns whatever that call returns.
 */
package com.brisazo.lucid.ui.screens.freemium.mapboarding.screens;

import androidx.compose.runtime.MutableState;

import com.brisazo.lucid.ui.screens.freemium.mapboarding.MapboardingViewModel;

import kotlin.jvm.functions.Function0;

public final class MapboardingComposeThunk implements Function0 {
    public final MutableState state;
    public final MapboardingViewModel viewModel;
    public final MutableState secondState;
    public final MutableState thirdState;

    public MapboardingComposeThunk(MutableState mutableState, MapboardingViewModel mapboardingViewModel, MutableState mutableState2, MutableState mutableState3) {
        this.state = mutableState;
        this.viewModel = mapboardingViewModel;
        this.secondState = mutableState2;
        this.thirdState = mutableState3;
    }

    @Override
    public final Object invoke() {
        MutableState mutableState2 = this.secondState;
        MutableState mutableState3 = this.thirdState;
        return MapboardingCoursesHelpYouLearnKt.onLetsTryOneContinue(this.state, this.viewModel, mutableState2, mutableState3);
    }
}
