/*
 * Kotlin function holding an UpdateGoalsActivity. invoke casts its argument to
 * GoalsRepository.Goal and returns UpdateGoalsContent.onGoalSelected for the activity and that
 * goal, throwing ClassCastException on other types.
 */
package com.brisazo.lucid.ui.screens.update_goals;

import com.brisazo.lucid.repositories.GoalsRepository;

import kotlin.jvm.functions.Function1;

public final class UpdateGoalsActivityLambda implements Function1 {
    public final UpdateGoalsActivity activity;

    public UpdateGoalsActivityLambda(UpdateGoalsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        return UpdateGoalsContent.onGoalSelected(this.activity, (GoalsRepository.Goal) obj);
    }
}
