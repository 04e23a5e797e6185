/*
 * Turns a one-argument call into OnboardingChooseQuickReadScreen.findQuickReadTitle for the
 * captured view model, casting the argument to String.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.screens;

import com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel;

import kotlin.jvm.functions.Function1;

/**
 * Synthetic lambda capturing {@code OnboardingFreemiumViewModel} 
 * that delegates to
 * {@link OnboardingChooseQuickReadScreen#findQuickReadTitle}.
 */
public final class OnboardingStringMapper implements Function1 {

    public final OnboardingFreemiumViewModel screen;

    public OnboardingStringMapper(OnboardingFreemiumViewModel screen) {
        this.screen = screen;
    }

    @Override
    public final Object invoke(Object id) {
        // A null id survives the cast and reaches the delegate as null; any id that is not a
        // String throws ClassCastException.
        return OnboardingChooseQuickReadScreen.findQuickReadTitle(screen, (String) id);
    }
}
