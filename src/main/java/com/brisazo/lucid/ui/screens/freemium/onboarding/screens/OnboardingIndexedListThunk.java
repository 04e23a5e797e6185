/*
 * Keeps a view model, a list, a callback and an int from construction and passes them, in that
 * order and ahead of the two runtime arguments, to VisualGuidesScreenKt.updateVisualGuides on
 * every invoke.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.screens;

import java.util.List;

import com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Synthetic lambda capturing {@code OnboardingFreemiumViewModel} 
 * that delegates to
 * {@link VisualGuidesScreenKt#updateVisualGuides}.
 */
public final class OnboardingIndexedListThunk implements Function2 {

    public final OnboardingFreemiumViewModel screen;
    
    public final List items;
    
    public final Function1 transform;
    
    public final int index;

    public OnboardingIndexedListThunk(
        OnboardingFreemiumViewModel screen, 
        List items,
        Function1 transform, 
        int index
    ) {
        this.screen = screen;
        // Only the reference is kept, so the delegate sees the list's contents as they are when
        // invoke runs, not as they were when this object was built.
        this.items = items;
        this.transform = transform;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composable, Object changed) {
        return VisualGuidesScreenKt.updateVisualGuides(
            this.screen, 
            this.items, 
            this.transform, 
            this.index, 
            (r0.k_2) composable, 
            ((Integer) changed).intValue()
        );
    }
}
