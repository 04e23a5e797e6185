/*
 * Captures a view model and an index. On invoke it forwards them, with the Composer and Integer
 * arguments, to OnboardingLearningPathsKt.learningPathsContent and returns its result.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.screens;

import androidx.compose.runtime.Composer;

import com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel;

import kotlin.jvm.functions.Function2;

public final class ViewModelIndexDelegateC implements Function2 {
    public ViewModelIndexDelegateC(OnboardingFreemiumViewModel owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public Object invoke(Object a, Object b) {
        // A second argument that is not an Integer throws ClassCastException.
        return OnboardingLearningPathsKt.learningPathsContent(owner, index, (Composer) a, ((Integer) b).intValue());
    }

    public final OnboardingFreemiumViewModel owner;
    public final int index;
}
