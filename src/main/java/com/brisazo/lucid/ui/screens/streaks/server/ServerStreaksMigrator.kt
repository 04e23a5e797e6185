/*
 * Decides whether to switch a user onto server-side streaks. It compares the locally stored streak
 * with the server's user_streaks value and records the outcome in Mixpanel. The switch is stored
 * through abTestManager.setIsInServerStreaksTest, so later runGuard calls return at the first
 * check.
 */
package com.brisazo.lucid.ui.screens.streaks.server

import com.brisazo.lucid.analytics.mixpanel.MixpanelAnalyticsManager
import com.brisazo.lucid.ui.screens.streaks.StreakRepository
import com.brisazo.lucid.util.ABTestManager
import timber.log.Timber

/**
 * Moves the user to server-side streaks unless the local streak is higher than the
 * server streak and above 1.
 */
class ServerStreaksMigrator(
    private val abTestManager: ABTestManager,
    private val streakRepository: StreakRepository,
    private val serverStreakRepository: ServerStreakRepository,
    private val mixpanelAnalyticsManager: MixpanelAnalyticsManager
) {

    suspend fun runGuard(firebaseUID: String) {
        // Users who are already migrated skip the fetch and the tracking.
        if (abTestManager.isInServerStreaksTest()) return

        val oldStreak = streakRepository.getLocalStreak()
        val newData = serverStreakRepository.fetchCurrentStreak(firebaseUID)
        // A failed fetch or a missing document counts as a server streak of 0.
        val newStreak = newData?.currentStreak ?: 0
        // Equal values count as higher, so old=3 and new=3 migrates.
        val newStreakIsHigher = newStreak >= oldStreak
        val oldStreakIsLow = oldStreak <= 1

        // The user is skipped only when the server streak is strictly lower and the local streak
        // is at least 2. For example, old=5 new=2 skips, old=1 new=0 migrates, and old=5 new=5
        // migrates.
        if (!newStreakIsHigher && !oldStreakIsLow) {
            mixpanelAnalyticsManager.trackEventWithParams(
                "ServerStreaks_Migration_Skipped",
                mapOf(
                    "reason" to "old_streak_higher",
                    "old_streak" to oldStreak,
                    "new_streak" to newStreak,
                    "platform" to "Android",
                ),
            )
            Timber.d("ServerStreaksMigrator: skipped (old_streak_higher old=$oldStreak new=$newStreak)")
            return
        }

        // Because the flag is set first, it holds even if the tracking call below throws.
        abTestManager.setIsInServerStreaksTest(true)
        mixpanelAnalyticsManager.trackEventWithParams(
            "ServerStreaks_Migration_Success",
            mapOf(
                "old_streak" to oldStreak,
                "new_streak" to newStreak,
                "new_streak_is_higher" to newStreakIsHigher,
                "old_streak_is_low" to oldStreakIsLow,
                "platform" to "Android",
            ),
        )
        Timber.d("ServerStreaksMigrator: promoted to server mode (old=$oldStreak new=$newStreak higher=$newStreakIsHigher low=$oldStreakIsLow)")
    }
}
