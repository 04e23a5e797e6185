/*
 * Adapts a one-argument call to OnboardingBookScreens.scaledGraphicsLayerSecond, passing two
 * r0.x3_2 values captured at construction and the argument cast to k1.u0_2.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.screens;

import kotlin.jvm.functions.Function1;

/**
 * Synthetic lambda capturing two state values 
 * that delegates to
 * {@link OnboardingBookScreens#scaledGraphicsLayerSecond}.
 */
public final class OnboardingTrialPairSelector implements Function1 {

    public final r0.x3_2 first;
    
    public final r0.x3_2 second;
    
    public OnboardingTrialPairSelector(
        r0.x3_2 first, 
        r0.x3_2 second
    ) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object graphicsLayerScope) {
        // An argument that is not a k1.u0_2 throws ClassCastException before the delegate runs;
        // otherwise the delegate's result is returned unchanged.
        return OnboardingBookScreens.scaledGraphicsLayerSecond(
            first,
            second,
            (k1.u0_2) graphicsLayerScope
        );
    }
}
