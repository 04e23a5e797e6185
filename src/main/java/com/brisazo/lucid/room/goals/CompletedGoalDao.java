/*
 * Declares Continuation-taking access to completed goals: a one-shot read of all of them, single
 * and batch inserts, and a clear-all, each resolving through its trailing Continuation.
 */
package com.brisazo.lucid.room.goals;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

public interface CompletedGoalDao {
   Object getAllCompletedGoals(@NotNull Continuation<? super List<CompletedGoalEntity>> continuation);

   Object addCompletedGoal(@NotNull CompletedGoalEntity completedGoal, @NotNull Continuation<? super Unit> continuation);

   Object addCompletedGoals(@NotNull List<CompletedGoalEntity> completedGoals, @NotNull Continuation<? super Unit> continuation);

   Object deleteAllCompletedGoals(@NotNull Continuation<? super Unit> continuation);
}
