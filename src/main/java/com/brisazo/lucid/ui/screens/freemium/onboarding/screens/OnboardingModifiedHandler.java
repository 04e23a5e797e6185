/*
 * Captures six values and, on each two-argument invoke, hands them plus the cast runtime arguments
 * to LearningTimeScreenKt.invokeOptionsContainer, returning its result unchanged.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.screens;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Synthetic lambda capturing a modifier and {@code LearningTimeOption} 
 * that delegates to
 * {@link LearningTimeScreenKt#invokeOptionsContainer}.
 */
public final class OnboardingModifiedHandler implements Function2 {

    public final androidx.compose.ui.e_2 modifier;

    public final LearningTimeOption model;
    
    public final Function1 onClick;
    
    public final boolean enabled;
    
    public final int width;
    
    public final int height;

    /**
     * Parameter order equals the delegate's order, so adding or reordering a field means changing
     * the constructor and the call in invoke together.
     */
    public OnboardingModifiedHandler(
        androidx.compose.ui.e_2 modifier,
        LearningTimeOption model,
        Function1 onClick,
        boolean enabled,
        int width,
        int height
    ) {
        this.modifier = modifier;
        this.model = model;
        this.onClick = onClick;
        this.enabled = enabled;
        this.width = width;
        this.height = height;
    }

    @Override
    public final Object invoke(Object composable, Object changed) {
        // width and height are adjacent ints, so swapping them compiles without error; the second
        // runtime argument must be a non-null Integer.
        return LearningTimeScreenKt.invokeOptionsContainer(
            this.modifier, 
            this.model,
            this.onClick, 
            this.enabled, 
            this.width, 
            this.height, 
            (r0.k_2) composable, 
            ((Integer) changed).intValue()
        );
    }
}
