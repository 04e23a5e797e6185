/*
 * Binds six values at construction and forwards them, followed by the two runtime arguments, to
 * LearningTimeScreenKt.invokeOptionItem whenever the two-argument invoke is called.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.screens;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Synthetic lambda capturing {@code boolean} 
 * that delegates to
 * {@link LearningTimeScreenKt#invokeOptionItem}.
 */
public final class OnboardingFlaggedStateHandler implements Function2 {

    public final boolean expanded;

    public final Function0 action;
    
    public final LearningTimeOption model;
    
    public final boolean enabled;
    
    public final int width;
    
    public final int height;

    /**
     * Parameters are stored in the order the delegate expects, so swapping expanded and enabled,
     * or width and height, compiles without error but changes the call.
     */
    public OnboardingFlaggedStateHandler(
        boolean expanded,
        Function0 action,
        LearningTimeOption model,
        boolean enabled,
        int width,
        int height
    ) {
        this.expanded = expanded;
        this.action = action;
        this.model = model;
        this.enabled = enabled;
        this.width = width;
        this.height = height;
    }

    @Override
    public final Object invoke(Object composable, Object changed) {
        // changed must be a non-null Integer: unboxing null throws NullPointerException, and any
        // other type throws ClassCastException.
        return LearningTimeScreenKt.invokeOptionItem(
            this.expanded,
            this.action, 
            this.model,
            this.enabled, 
            this.width, 
            this.height, 
            (r0.k_2) composable, 
            ((Integer) changed).intValue()
        );
    }
}
