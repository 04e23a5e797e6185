/*
 * Turns a one-argument call into GoalScreensKt.onGoalSelected for the view model captured at
 * construction, with the argument cast to GoalsRepository.Goal.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.screens;

import com.brisazo.lucid.repositories.GoalsRepository;
import com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel;

import kotlin.jvm.functions.Function1;

/**
 * Synthetic lambda capturing {@code OnboardingFreemiumViewModel} 
 * that delegates to
 * {@link GoalScreensKt#onGoalSelected}.
 */
public final class OnboardingRepoMapper implements Function1 {
    
    public final OnboardingFreemiumViewModel screen;
    
    public OnboardingRepoMapper(
        OnboardingFreemiumViewModel screen
    ) {
        this.screen = screen;
    }

    @Override
    public final Object invoke(Object item) {
        // A null argument passes the cast unchanged, so null reaches the delegate; a non-Goal
        // argument throws ClassCastException.
        return GoalScreensKt.onGoalSelected(screen, (GoalsRepository.Goal) item);
    }
}
