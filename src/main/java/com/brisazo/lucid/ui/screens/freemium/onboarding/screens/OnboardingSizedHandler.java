/*
 * Captures a modifier, a goal, a click callback, a flag and two ints, then forwards them with the
 * two runtime arguments to GoalScreensKt.renderGoalAnswerItemContainer on every two-argument
 * invoke.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.screens;

import com.brisazo.lucid.repositories.GoalsRepository;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Synthetic lambda capturing a modifier and {@code GoalsRepository.Goal} 
 * that delegates to
 * {@link GoalScreensKt#renderGoalAnswerItemContainer}.
 */
public final class OnboardingSizedHandler implements Function2 {

    public final androidx.compose.ui.e_2 modifier;
    
    public final GoalsRepository.Goal repository;
    
    public final Function1 onClick;
    
    public final boolean enabled;
    
    public final int width;
    
    public final int height;

    /**
     * The constructor, the fields and the delegate call all use the same order, so a new parameter
     * must be added in all three places to keep the call aligned.
     */
    public OnboardingSizedHandler(
        androidx.compose.ui.e_2 modifier,
        GoalsRepository.Goal repository,
        Function1 onClick,
        boolean enabled,
        int width,
        int height
    ) {
        this.modifier = modifier;
        this.repository = repository;
        this.onClick = onClick;
        this.enabled = enabled;
        this.width = width;
        this.height = height;
    }

    @Override
    public final Object invoke(Object composable, Object changed) {
        // composable is cast to r0.k_2 and changed is unboxed from Integer; a null changed throws
        // NullPointerException before the delegate runs.
        return GoalScreensKt.renderGoalAnswerItemContainer(
            this.modifier, 
            this.repository,
            this.onClick, 
            this.enabled, 
            this.width, 
            this.height, 
            (r0.k_2) composable, 
            ((Integer) changed).intValue()
        );
    }
}
