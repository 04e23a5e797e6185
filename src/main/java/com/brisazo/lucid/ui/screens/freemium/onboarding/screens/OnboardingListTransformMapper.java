/*
 * Adapts a one-argument call to VisualGuidesScreenKt.buildVisualGuideList, which receives an
 * r0.n1_2 value, two lists and a callback captured at construction, plus the runtime argument cast
 * to b0.g0_2.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.screens;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Synthetic lambda capturing a state holder, two lists and a callback 
 * that delegates to
 * {@link VisualGuidesScreenKt#buildVisualGuideList}.
 */
public final class OnboardingListTransformMapper implements Function1 {
    
    public final r0.n1_2 state;
    
    public final List primary;
    
    public final List secondary;
    
    public final Function1 transform;
    
    public OnboardingListTransformMapper(
        r0.n1_2 state, 
        List primary,
        List secondary, 
        Function1 transform
    ) {
        this.state = state;
        this.primary = primary;
        this.secondary = secondary;
        this.transform = transform;
    }

    @Override
    public final Object invoke(Object lazyListScope) {
        // Arguments follow the constructor order (state, primary, secondary, transform) with the
        // runtime value last; an argument that is not a b0.g0_2 throws ClassCastException.
        return VisualGuidesScreenKt.buildVisualGuideList(
            state, 
            primary, 
            secondary, 
            transform, 
            (b0.g0_2) lazyListScope
        );
    }
}
