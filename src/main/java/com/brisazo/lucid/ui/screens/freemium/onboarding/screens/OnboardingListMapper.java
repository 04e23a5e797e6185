/*
 * Adapts a one-argument call to OnboardingChooseQuickReadScreen.populateQuickReadItems, passing
 * two captured lists and a callback, followed by the runtime argument cast to b0.g0_2.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.screens;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Synthetic lambda capturing two lists and a callback 
 * that delegates to
 * {@link OnboardingChooseQuickReadScreen#populateQuickReadItems}.
 */
public final class OnboardingListMapper implements Function1 {

    public final Function1 transform;

    public final List primary;
    
    public final List secondary;

    /**
     * The constructor takes the lists before the callback while the fields declare the callback
     * first; callers must follow the constructor order, primary then secondary.
     */
    public OnboardingListMapper(
        List primary, 
        List secondary, 
        Function1 transform
    ) {
        this.primary = primary;
        this.secondary = secondary;
        this.transform = transform;
    }

    @Override
    public final Object invoke(Object $this$LazyColumn) {
        return OnboardingChooseQuickReadScreen.populateQuickReadItems(
            primary, 
            secondary, 
            transform, 
            (b0.g0_2) $this$LazyColumn
        );
    }
}
