/*
 * Adapts a Kotlin Function1 so a lazy-list content block can be passed as an object. It captures
 * two Compose states and the view model when built. On each invocation it hands all of them, plus
 * the LazyListScope argument, to MapboardingChooseYourTopicKt.buildDomainList and returns that
 * result unchanged.
 */
package com.brisazo.lucid.ui.screens.freemium.mapboarding.screens;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.brisazo.lucid.ui.screens.freemium.mapboarding.MapboardingViewModel;

import kotlin.jvm.functions.Function1;

public final class MapboardingBindingLambda implements Function1 {
    public final State state;
    public final MapboardingViewModel viewModel;
    public final State otherState;

    public MapboardingBindingLambda(MutableState mutableState, MapboardingViewModel mapboardingViewModel, MutableState mutableState2) {
        this.state = mutableState;
        this.viewModel = mapboardingViewModel;
        this.otherState = mutableState2;
    }

    @Override
    public final Object invoke(Object obj) {
        State otherState = this.otherState;
        // The cast throws ClassCastException if the argument is anything other than a
        // LazyListScope.
        LazyListScope LazyColumn = (LazyListScope) obj;
        return MapboardingChooseYourTopicKt.buildDomainList(this.state, this.viewModel, otherState, LazyColumn);
    }
}
