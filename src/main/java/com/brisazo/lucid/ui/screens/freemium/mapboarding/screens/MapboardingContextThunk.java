/*
 * Holds two mutable states, the view model, a ql.d_2 value and an Android Context. On invoke it
 * passes all five, in that order, to MapboardingChooseYourCourseKt.onContinueClicked and returns
 * its result. As a Function0 it can serve wherever a no-argument callback is expected.
 */
package com.brisazo.lucid.ui.screens.freemium.mapboarding.screens;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import com.brisazo.lucid.ui.screens.freemium.mapboarding.MapboardingViewModel;

import kotlin.jvm.functions.Function0;

public final class MapboardingContextThunk implements Function0 {
    public final MutableState state;
    public final MutableState otherState;
    public final MapboardingViewModel viewModel;
    public final ql.d_2 onFinish;
    /**
     * The Context is held for as long as this object lives, so it stays reachable while the
     * callback is kept.
     */
    public final Context context;

    public MapboardingContextThunk(MutableState mutableState, MutableState mutableState2, MapboardingViewModel mapboardingViewModel, ql.d_2 onFinish, Context context) {
        this.state = mutableState;
        this.otherState = mutableState2;
        this.viewModel = mapboardingViewModel;
        this.onFinish = onFinish;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        ql.d_2 onFinish = this.onFinish;
        Context context = this.context;
        return MapboardingChooseYourCourseKt.onContinueClicked(this.state, this.otherState, this.viewModel, onFinish, context);
    }
}
