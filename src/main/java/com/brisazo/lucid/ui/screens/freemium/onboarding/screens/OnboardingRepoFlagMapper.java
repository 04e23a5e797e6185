/*
 * Adapts a one-argument call to GoalScreensKt.goalListContent, passing a goal, a callback and a
 * flag captured at construction, then the runtime argument cast to b0.g0_2.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.screens;

import com.brisazo.lucid.repositories.GoalsRepository;

import kotlin.jvm.functions.Function1;

/**
 * Synthetic lambda capturing {@code GoalsRepository.Goal} 
 * that delegates to
 * {@link GoalScreensKt#goalListContent}.
 */
public final class OnboardingRepoFlagMapper implements Function1 {

    public final GoalsRepository.Goal repository;

    public final Function1 transform;

    public final boolean enabled;

    public OnboardingRepoFlagMapper(
        GoalsRepository.Goal repository,
        Function1 transform,
        boolean enabled
    ) {
        this.repository = repository;
        this.transform = transform;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object listScope) {
        // The cast happens before the delegate is called, so a wrong argument type fails here with
        // ClassCastException; the result is returned as the delegate produced it.
        return GoalScreensKt.goalListContent(
            this.repository,
            this.transform,
            this.enabled,
            (b0.g0_2) listScope
        );
    }
}
