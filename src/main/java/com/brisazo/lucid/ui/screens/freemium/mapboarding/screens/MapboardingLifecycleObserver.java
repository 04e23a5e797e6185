/*
 * Bridges AndroidX lifecycle events to MapboardingNotificationsScreen.handleLifecycleEvent. It
 * captures the view model, a Context and a mutable state. Each time the lifecycle it is registered
 * with reports an event, it passes these together with the source owner and the event.
 */
package com.brisazo.lucid.ui.screens.freemium.mapboarding.screens;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.brisazo.lucid.ui.screens.freemium.mapboarding.MapboardingViewModel;

public final class MapboardingLifecycleObserver implements LifecycleEventObserver {
    public final MapboardingViewModel viewModel;
    public final Context context;
    public final MutableState state;

    public MapboardingLifecycleObserver(MapboardingViewModel mapboardingViewModel, Context context, MutableState mutableState) {
        this.viewModel = mapboardingViewModel;
        this.context = context;
        this.state = mutableState;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        Context context = this.context;
        MutableState mutableState = this.state;
        MapboardingNotificationsScreen.handleLifecycleEvent(this.viewModel, context, mutableState, source, event);
    }
}
