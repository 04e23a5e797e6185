/*
 * Supplies a Function1 whose argument is a DisposableEffectScope, the receiver type Compose gives
 * a DisposableEffect body. On invocation it forwards the captured states, view model and Context,
 * together with that scope, to MapboardingNotificationsScreen.registerLifecycleObserver and
 * returns its result.
 */
package com.brisazo.lucid.ui.screens.freemium.mapboarding.screens;

import android.content.Context;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;

import com.brisazo.lucid.ui.screens.freemium.mapboarding.MapboardingViewModel;

import kotlin.jvm.functions.Function1;

public final class MapboardingDispatchLambda implements Function1 {
    public final MutableState state;
    public final MapboardingViewModel viewModel;
    public final Context context;
    public final MutableState otherState;

    public MapboardingDispatchLambda(MutableState mutableState, MapboardingViewModel mapboardingViewModel, Context context, MutableState mutableState2) {
        this.state = mutableState;
        this.viewModel = mapboardingViewModel;
        this.context = context;
        this.otherState = mutableState2;
    }

    @Override
    public final Object invoke(Object obj) {
        DisposableEffectScope lifecycleProvider = (DisposableEffectScope) obj;
        // The scope comes from the caller and is passed last, after the four values fixed at
        // construction.
        return MapboardingNotificationsScreen.registerLifecycleObserver(this.state, this.viewModel, this.context, this.otherState, lifecycleProvider);
    }
}
