/*
 * Stores a view model and an index. When invoked with a Composer and an Integer, it passes all
 * four to OnboardingQuoteRevamped3Kt.recomposeQuoteRevamped3 and returns that result.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.screens;

import androidx.compose.runtime.Composer;

import com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel;

import kotlin.jvm.functions.Function2;

public final class ViewModelIndexDelegateB implements Function2 {
    public ViewModelIndexDelegateB(OnboardingFreemiumViewModel owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public Object invoke(Object a, Object b) {
        // A null second argument throws on unboxing.
        return OnboardingQuoteRevamped3Kt.recomposeQuoteRevamped3(owner, index, (Composer) a, ((Integer) b).intValue());
    }

    public final OnboardingFreemiumViewModel owner;
    public final int index;
}
