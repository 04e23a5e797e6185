/*
 * Turns a no-argument call into LearningPathsScreen.LearningPathsItemsContent.selectLearningPathAt
 * for a view model, list and position fixed at construction, returning whatever that method
 * returns.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.screens;

import java.util.List;

import com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel;

import kotlin.jvm.functions.Function0;

/**
 * Synthetic lambda capturing {@code OnboardingFreemiumViewModel} 
 * that delegates to
 * {@link LearningPathsScreen.LearningPathsItemsContent#selectLearningPathAt}.
 */
public final class OnboardingListItemThunk implements Function0 {

    public final OnboardingFreemiumViewModel screen;

    public final List items;

    public final int index;

    public OnboardingListItemThunk(
        OnboardingFreemiumViewModel screen, 
        List items, 
        int index
    ) {
        this.screen = screen;
        this.items = items;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // No bounds check happens here; index is passed exactly as given to the constructor,
        // against the list as it stands when invoke runs.
        return LearningPathsScreen.LearningPathsItemsContent.selectLearningPathAt(screen, items, index);
    }
}
