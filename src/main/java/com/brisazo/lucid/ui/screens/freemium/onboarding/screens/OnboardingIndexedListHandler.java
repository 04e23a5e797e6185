/*
 * Captures a view model, a list, a callback and an int, then on each two-argument invoke forwards
 * all four plus the cast runtime arguments to OnboardingChooseQuickReadScreen.recomposeQuickReads
 * and returns its result.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.screens;

import java.util.List;

import com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Synthetic lambda capturing {@code OnboardingFreemiumViewModel} 
 * that delegates to
 * {@link OnboardingChooseQuickReadScreen#recomposeQuickReads}.
 */
public final class OnboardingIndexedListHandler implements Function2 {

    public final OnboardingFreemiumViewModel screen;

    public final List items;

    public final Function1 transform;

    public final int index;

    public OnboardingIndexedListHandler(
        OnboardingFreemiumViewModel screen,
        List items, 
        Function1 transform, 
        int index
    ) {
        this.screen = screen;
        // Only the list reference is stored, so changes the caller makes to the list later are
        // visible to the delegate on the next invoke.
        this.items = items;
        this.transform = transform;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composable, Object changed) {
        // composable is cast to r0.k_2 and changed is unboxed from Integer; either mismatch throws
        // before the delegate runs.
        return OnboardingChooseQuickReadScreen.recomposeQuickReads(
            this.screen, 
            this.items, 
            this.transform, 
            this.index, 
            (r0.k_2) composable, 
            ((Integer) changed).intValue()
        );
    }
}
