/*
 * Routes a two-argument call to ScreenTimeScreens.renderScreenTime, with the view model and int
 * fixed at construction placed first.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.screens;

import com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel;

import kotlin.jvm.functions.Function2;

/**
 * Synthetic lambda capturing {@code OnboardingFreemiumViewModel} 
 * that delegates to
 * {@link ScreenTimeScreens#renderScreenTime}.
 */
public final class OnboardingIndexedStateHandler implements Function2 {

    public final OnboardingFreemiumViewModel screen;

    public final int index;

    public OnboardingIndexedStateHandler(
        OnboardingFreemiumViewModel screen, 
        int index
    ) {
        this.screen = screen;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composable, Object changed) {
        // The delegate's return value is passed straight back; an unexpected argument type raises
        // ClassCastException here rather than inside the delegate.
        return ScreenTimeScreens.renderScreenTime(
            screen, 
            this.index, 
            (r0.k_2) composable, 
            ((Integer) changed).intValue()
        );
    }
}
