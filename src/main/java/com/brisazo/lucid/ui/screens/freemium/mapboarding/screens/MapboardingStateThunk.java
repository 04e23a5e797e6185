/*
 * A no-argument callback that holds one mutable state and the view model. Invoking it calls
 * MapboardingLetsTryOneKt.onLetsTryOneContinueClicked with them and returns its result.
 */
package com.brisazo.lucid.ui.screens.freemium.mapboarding.screens;

import androidx.compose.runtime.MutableState;

import com.brisazo.lucid.ui.screens.freemium.mapboarding.MapboardingViewModel;

import kotlin.jvm.functions.Function0;

public final class MapboardingStateThunk implements Function0 {
    public final MutableState state;
    public final MapboardingViewModel viewModel;

    public MapboardingStateThunk(MutableState mutableState, MapboardingViewModel mapboardingViewModel) {
        this.state = mutableState;
        this.viewModel = mapboardingViewModel;
    }

    @Override
    public final Object invoke() {
        // The state holder itself is passed, so the target sees its value at call time rather than
        // at construction.
        return MapboardingLetsTryOneKt.onLetsTryOneContinueClicked(this.state, this.viewModel);
    }
}
