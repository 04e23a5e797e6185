/*
 * Turns a no-argument call into
 * OnboardingChooseQuickReadScreen.QuickReadItemsContent.onQuickReadSelected with the callback,
 * list and index fixed when the object is built.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.screens;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Synthetic lambda capturing a callback, a list and an index 
 * that delegates to
 * {@link OnboardingChooseQuickReadScreen.QuickReadItemsContent#onQuickReadSelected}.
 */
public final class OnboardingListThunk implements Function0 {

    public final Function1 transform;

    public final List items;

    public final int index;

    public OnboardingListThunk(
        Function1 transform,
        List items, 
        int index
    ) {
        this.transform = transform;
        this.items = items;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // There are no runtime arguments, so repeated invokes repeat the same call with the same
        // references; only the list's contents can differ between calls.
        return OnboardingChooseQuickReadScreen.QuickReadItemsContent.onQuickReadSelected(
            this.transform,
            this.items,
            this.index
        );
    }
}
