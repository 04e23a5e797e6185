/*
 * Holds the goal-editing screen state: the stored goal loaded at creation, the user's current
 * pick, and whether the update button is enabled. Picks go through setSelectedGoal into the state,
 * and updateGoal saves the pick locally, then to Firebase when a user is signed in.
 */
package com.brisazo.lucid.ui.screens.update_goals

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.auth.FirebaseAuth
import com.brisazo.lucid.analytics.mixpanel.MixpanelAnalyticsManager
import com.brisazo.lucid.repositories.GoalsRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class UpdateGoalsViewModel @Inject constructor(
    private val goalsRepository: GoalsRepository,
    private val mixpanelAnalyticsManager: MixpanelAnalyticsManager
): ViewModel() {

    /**
     * Private mutable state; screens read the same flow through the read-only uiState.
     */
    private val _uiState = MutableStateFlow(UpdateGoalsUiState())
    val uiState: StateFlow<UpdateGoalsUiState> = _uiState

    /**
     * Both fields start from the same stored goal, so buttonEnabled stays false until the user picks
     * a different one.
     */
    init {
        _uiState.value = _uiState.value.copy(
            selectedGoal = goalsRepository.getCurrentGoalLocally(),
            buttonEnabled = false,
            currentSavedGoal = goalsRepository.getCurrentGoalLocally()
        )

        // Logged once per ViewModel instance, since init runs only at construction.
        mixpanelAnalyticsManager.track(
            "Goals_GoalsScreen_Seen", mapOf(
                "Screen" to "Settings"
            )
        )
    }

    /**
     * Selecting the saved goal again sets buttonEnabled back to false.
     */
    fun setSelectedGoal(goal: GoalsRepository.Goal) {
        _uiState.value = _uiState.value.copy(
            selectedGoal = goal,
            buttonEnabled = _uiState.value.currentSavedGoal != goal
        )
    }

    fun updateGoal() {
        // When selectedGoal is null, nothing happens, not even the tracking event.
        _uiState.value.selectedGoal?.let {
            mixpanelAnalyticsManager.track(
                eventName = "EditGoalView_UpdateButton_Pressed",
                params = mapOf(
                    "Screen" to "Settings",
                    "Goal" to it.firebaseName,
                    "Goal_ChaptersRequired" to it.numberOfChapters
                )
            )
            viewModelScope.launch {
                // The local save comes first in the coroutine, and the Firebase write is skipped
                // entirely for signed-out users.
                goalsRepository.saveCurrentGoalLocally(it)
                // Inside this let, it is the FirebaseUser, shadowing the goal; only its uid is
                // passed on.
                FirebaseAuth.getInstance().currentUser?.let {
                    goalsRepository.writeSavedGoalsToFirebase(it.uid)
                }
            }
        }
    }

}
