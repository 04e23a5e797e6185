/*
 * Adapts a one-argument call to LearningTimeScreenKt.invokeOptionsListBuilder: the constructor
 * fixes an option, a callback and a flag, and invoke supplies the runtime argument as the fourth
 * parameter.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.screens;

import kotlin.jvm.functions.Function1;

/**
 * Synthetic lambda capturing {@code LearningTimeOption} 
 * that delegates to
 * {@link LearningTimeScreenKt#invokeOptionsListBuilder}.
 */
public final class OnboardingFlagMapper implements Function1 {

    public final LearningTimeOption model;

    public final Function1 transform;

    public final boolean enabled;

    public OnboardingFlagMapper(
        LearningTimeOption model, 
        Function1 transform, 
        boolean enabled
    ) {
        this.model = model;
        this.transform = transform;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object listScope) {
        // The argument is cast to b0.g0_2 before the delegate runs, so any other type throws
        // ClassCastException; the delegate's result is returned unchanged.
        return LearningTimeScreenKt.invokeOptionsListBuilder(
            this.model, 
            this.transform, 
            this.enabled,
            (b0.g0_2) listScope
        );
    }
}
