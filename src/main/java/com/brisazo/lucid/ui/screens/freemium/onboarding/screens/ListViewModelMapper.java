/*
 * Single-argument callback that passes its stored list, its view model and the b0.g0_2 it receives
 * to OnboardingLearningPathsKt.addLearningPathsItems, then returns that result.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.screens;

import com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ListViewModelMapper implements Function1 {
    public ListViewModelMapper(List list, OnboardingFreemiumViewModel owner) {
        this.list = list;
        this.owner = owner;
    }

    @Override
    public Object invoke(Object a) {
        return OnboardingLearningPathsKt.addLearningPathsItems(list, owner, (b0.g0_2) a);
    }

    public final List list;
    public final OnboardingFreemiumViewModel owner;
}
