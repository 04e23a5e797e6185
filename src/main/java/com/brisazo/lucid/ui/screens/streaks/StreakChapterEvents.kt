/*
 * Handles streak freeze grants and streak analytics. earnFreeze asks the repository to grant a
 * freeze, stores whether it did in freezeToCelebrate, and on a grant reports the freeze count to
 * Mixpanel and Braze. consumeFreezeToCelebrate hands that flag out and clears it.
 * trackStreakAchievedIfFirstChapterToday sends streak events only on the first chapter read in a
 * day.
 */
package com.brisazo.lucid.ui.screens.streaks

import app.braze.BrazeManager
import com.brisazo.lucid.analytics.mixpanel.MixpanelAnalyticsManager
import com.brisazo.lucid.repositories.GoalsRepository

class StreakChapterEvents(
    private val streakRepository: StreakRepository,
    private val goalsRepository: GoalsRepository,
    private val brazeManager: BrazeManager,
    private val mixpanelAnalyticsManager: MixpanelAnalyticsManager
) {
    /**
     * Volatile so a value written on one thread is seen by readers on others; only this class can
     * write it.
     */
    @Volatile
    var freezeToCelebrate = false
        private set

    /**
     * For example, 0 gives has_freezes_available false, while 2 gives true.
     */
    private fun freezeProperties(freezesAvailable: Int) = mapOf(
        "freezes_available" to freezesAvailable,
        "has_freezes_available" to (freezesAvailable > 0)
    )

    private fun trackFreezeAdded(freezesAvailable: Int) {
        val props = freezeProperties(freezesAvailable)
        mixpanelAnalyticsManager.trackEventWithParams("StreakFreezeAdded", props)
        mixpanelAnalyticsManager.setUserProperty("day_streak_freeze_count", freezesAvailable)
        brazeManager.track("day_streak_freeze_added", props)
        brazeManager.setDayStreakFreezeCount(freezesAvailable)
    }

    /**
     * Clears the flag after reading it, so a second call returns false until earnFreeze sets it
     * again.
     */
    fun consumeFreezeToCelebrate(): Boolean {
        val value = freezeToCelebrate
        freezeToCelebrate = false
        return value
    }

    fun earnFreeze() {
        // Read before earnFreezeIfEligible runs, so the tracked count is the one from before this
        // grant.
        val freezesAvailable = streakRepository.freezesAvailableNow()
        freezeToCelebrate = streakRepository.earnFreezeIfEligible()
        if (freezeToCelebrate) trackFreezeAdded(freezesAvailable)
    }

    suspend fun trackStreakAchievedIfFirstChapterToday(bookProperties: Map<String, Any>) {
        // A count of 0, or 2 and above, returns without tracking, so the events fire once per day
        // at most.
        if (goalsRepository.getChaptersReadTodayOneShot() != 1) return
        val streak = streakRepository.getStreak()
        // A null count is treated as 0 freezes.
        val freezesAvailable = streakRepository.getFreezesAvailable() ?: 0
        val freezeProperties = freezeProperties(freezesAvailable)
        val goal = goalsRepository.getCurrentGoalLocally()
        // Map plus lets later maps win on a key clash, so bookProperties can replace goal keys and
        // freezeProperties can replace both.
        mixpanelAnalyticsManager.trackEventWithParams(
            "StreakAchieved",
            mapOf(
                "Goal" to goal.firebaseName,
                "Goal_ChaptersRequired" to goal.numberOfChapters,
                "Goal_CurrentStreak" to streak,
            ) + bookProperties + freezeProperties
        )
        brazeManager.track(
            "day_streak_achieved",
            mapOf("current_streak" to streak) + freezeProperties
        )
    }
}
