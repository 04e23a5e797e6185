/*
 * Builds the state for the streak screen. Unless the FREEZE_ONLY argument is true, init loads
 * streak data in viewModelScope and publishes it to streakUiState, which stays null until then.
 * freezeEarned takes the celebration flag from StreakChapterEvents once, at construction.
 * shouldLaunchGoalScreen compares today's chapter count with the current goal.
 */
package com.brisazo.lucid.ui.screens.streaks

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brisazo.lucid.repositories.GoalsRepository
import java.time.LocalDate
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class StreakViewModel(
    savedStateHandle: SavedStateHandle,
    private val streakRepository: StreakRepository,
    private val goalsRepository: GoalsRepository,
    streakChapterEvents: StreakChapterEvents
): ViewModel() {

    val freezeOnly: Boolean = savedStateHandle.get<Boolean>("FREEZE_ONLY") ?: false

    data class StreakUiState(
        val streak: Int,
        val streakWeek: StreakRepository.StreakWeek,
        val yesterday: StreakRepository.StreakDay
    )

    private val _streakUiState = MutableStateFlow<StreakUiState?>(null)
    val streakUiState: MutableStateFlow<StreakUiState?> = _streakUiState

    /**
     * Set during construction, so the flag is consumed even in freeze-only mode, where nothing
     * else loads.
     */
    val freezeEarned = streakChapterEvents.consumeFreezeToCelebrate()

    init {
        if (!freezeOnly) {
            viewModelScope.launch {
                loadStreakScreen()
            }
        }
    }

    private suspend fun loadStreakScreen() {
        val streakDays = streakRepository.getStreak()
        // A day covered by a freeze does not count as achieved here.
        val todayAchieved = streakRepository.getDay(LocalDate.now()).let { day ->
            day.achieved && !day.isFreeze
        }
        // For example, a stored streak of 4 with today not yet achieved shows 5.
        val streak = if (!todayAchieved) streakDays + 1 else streakDays

        var streakWeek = streakRepository.getThisWeeksStreaks()
        // The week is changed under the same condition as the streak count, so the two stay in
        // step.
        if (!todayAchieved) {
            streakWeek = streakWeek.withTodayAchieved()
        }

        val yesterday = streakRepository.getDay(LocalDate.now().minusDays(1))

        _streakUiState.value = StreakUiState(
            streak, streakWeek, yesterday
        )
    }

    suspend fun shouldLaunchGoalScreen(): Boolean {
        val chaptersReadToday = goalsRepository.getChaptersReadTodayOneShot()
        val currentGoal = goalsRepository.getCurrentGoalLocally()
        // For example, with a goal of 3 chapters, reading 1 or 3 returns true, while reading 4
        // returns false.
        return currentGoal.numberOfChapters >= chaptersReadToday
    }
}
