/*
 * Immutable state for the goal-update screen; every field defaults to null or false.
 */
package com.brisazo.lucid.ui.screens.update_goals

import com.brisazo.lucid.repositories.GoalsRepository.Goal

data class UpdateGoalsUiState(
    val selectedGoal: Goal? = null,
    val buttonEnabled: Boolean = false,
    val currentSavedGoal: Goal? = null
)
