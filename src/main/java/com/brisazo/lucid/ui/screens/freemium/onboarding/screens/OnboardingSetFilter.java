package com.brisazo.lucid.ui.screens.freemium.onboarding.screens;

import java.util.Set;

import kotlin.jvm.functions.Function1;

/**
 * Synthetic lambda capturing a set and a state holder 
 * that delegates to
 * {@link HowWellDoYouFocusScreenKt#populateAnswerList}.
 */
public final class OnboardingSetFilter implements Function1 {

    public final Set items;
    public final r0.n1_2 state;

    public OnboardingSetFilter(
        Set items, 
        r0.n1_2 state
    ) {
        this.items = items;
        this.state = state;
    }

    @Override
    public final Object invoke(Object $this$LazyColumn) {
        // The single argument is cast to b0.g0_2, and any other type throws ClassCastException.
        // The set and state holder are fixed when this object is built.
        return HowWellDoYouFocusScreenKt.populateAnswerList(
            items, 
            state, 
            (b0.g0_2) $this$LazyColumn
        );
    }
}
