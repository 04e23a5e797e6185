/*
 * Keeps the user's daily goal and goal-notification choice in a private preferences file, and
 * records each completed chapter as a Room row. Today's chapter count comes either from a flow
 * that wraps a Room source or from a one-shot query, and both convert completion times with the
 * same fixed `localOffset`. Saving a chapter pushes the streak from `StreakRepository` to Braze.
 * `writeSavedGoalsToFirebase` merges the goal, the notification flag and the chapters under the
 * user's node. `calculateStreak` is a standalone helper that works on a list of dates passed to
 * it.
 */
package com.brisazo.lucid.repositories

import android.content.Context
import app.braze.BrazeManager
import com.brisazo.lucid.DatabaseRefs
import com.brisazo.lucid.room.AppDatabase
import com.brisazo.lucid.room.goals.CompletedChapterEntity
import com.brisazo.lucid.ui.screens.streaks.StreakRepository
import com.brisazo.lucid.util.ABTestManager
import com.brisazo.lucid.util.ImprintPreferences
import com.brisazo.lucid.util.NotificationPermissionHelper
import com.google.firebase.database.GenericTypeIndicator
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.UUID
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.tasks.await

/**
 * The daily reading goal (stored on the device), the chapters completed towards it (Room) and
 * the streak they make.
 */
class GoalsRepository (
    private val database: AppDatabase,
    private val sharedPref: ImprintPreferences,
    private val brazeManager: BrazeManager,
    private val notificationUtils: NotificationPermissionHelper,
    private val appContext: Context,
    private val streakRepository: StreakRepository,
    private val abTestManager: ABTestManager,
) {

    /**
     * A day-level pattern: two times count as the same day only when both format to the same
     * string.
     */
    private val dateFormat: String = "yyyy-MM-dd"

    /**
     * Goal settings live in this private preferences file named "goals", not in `sharedPref`.
     */
    private val preferences = appContext.getSharedPreferences("goals", Context.MODE_PRIVATE)

    /**
     * A goal in minutes a day, counted in two-minute chapters.
     */
    enum class Goal(val firebaseName: String, val numberOfChapters: Int) {
        // `name` is the value stored locally and read back by `valueOf`; `firebaseName` is the
        // value written to Firebase.
        QUICK("quick", 1),
        REGULAR("regular", 3),
        ADVANCED("advanced", 5),
    }

    /**
     * Computed once, when the repository is built, from the zone rules at that instant; every
     * completion time is converted with this offset rather than a per-time one.
     */
    val localOffset: ZoneOffset = ZoneId.systemDefault().rules.getOffset(Instant.now())

    /**
     * Subclassing `GenericTypeIndicator` keeps the generic type at runtime, so Firebase can
     * deserialize into these map and string types.
     */
    class DoubleMapTypeToken: GenericTypeIndicator<Map<String, Double>>()
    class NestedMapTypeToken: GenericTypeIndicator<Map<String, Map<String, Any>>>()
    class StringTypeToken: GenericTypeIndicator<String>()

    // Emits how many of the completed chapters were completed on the current local date
    inner class ChaptersReadTodayFlow(
        private val source: Flow<List<CompletedChapterEntity>>
    ): Flow<Int> {

        // Each collection wraps the downstream collector, so every list the source emits becomes
        // exactly one count emitted downstream.
        override suspend fun collect(collector: FlowCollector<Int>) {
            val chaptersReadTodayCollector =
                ChaptersReadTodayCollector(
                    collector
                )
            source.collect(chaptersReadTodayCollector)
        }

        inner class ChaptersReadTodayCollector(
            private val collector: FlowCollector<Int>
        ): FlowCollector<List<CompletedChapterEntity>> {

            override suspend fun emit(value: List<CompletedChapterEntity>) {
                var count = 0
                value.forEach {

                    // The epoch-second completion time is shifted by `localOffset` and compared by
                    // day with the current clock. For example, a chapter finished late yesterday
                    // formats to yesterday's string and is not counted, and an empty list emits 0.
                    if (
                        LocalDateTime
                            .ofEpochSecond(it.timeCompleted.toLong(), 0, localOffset)
                            .format(DateTimeFormatter.ofPattern(dateFormat)) ==
                        LocalDateTime
                            .now()
                            .format(DateTimeFormatter.ofPattern(dateFormat))
                    ) {
                        count++
                    }
                }
                collector.emit(count)
            }
        }
    }

    /**
     * A missing value falls back to `QUICK`; a stored string that names no `Goal` makes `valueOf`
     * throw `IllegalArgumentException`.
     */
    fun getCurrentGoalLocally(): Goal =
        Goal.valueOf(preferences.getString(CURRENT_GOAL, null) ?: Goal.QUICK.name)

    fun saveCurrentGoalLocally(goal: Goal) {
        // Two separate edits, each applied asynchronously; the goal name is written before the
        // on-goal flag.
        preferences.edit().putString(CURRENT_GOAL, goal.name).apply()
        // A goal chosen once puts the user on a goal for good.
        preferences.edit().putBoolean(USER_IS_ON_GOAL, true).apply()
    }

    fun userIsOnGoal(): Boolean = preferences.getBoolean(USER_IS_ON_GOAL, false)

    fun getIsGoalNotificationEnabled(): Boolean = preferences.getBoolean(GOAL_NOTIFICATIONS, false)

    fun setIsGoalNotificationEnabled(enabled: Boolean) {
        // The local flag is written first, then mirrored to Braze.
        preferences.edit().putBoolean(GOAL_NOTIFICATIONS, enabled).apply()
        brazeManager.setGoalNotificationsEnabled(enabled)
    }

    /**
     * Every call inserts a new row with a fresh random uuid and the device's zone id.
     */
    suspend fun saveChapterComplete(chapterId: String) {
        database.completedChapterDao().addCompletedChapter(
            CompletedChapterEntity(
                uuid = UUID.randomUUID().toString(),
                chapterId = chapterId,
                timezone = ZoneId.systemDefault().id,
            )
        )
        // The streak is sent to Braze only after the insert has returned.
        brazeManager.setGoalStreakCount(getCurrentStreak())
    }

    suspend fun getCompletedChapter(chapterId: String): CompletedChapterEntity? =
        database.completedChapterDao().getCompletedChapter(chapterId)

    suspend fun getAllCompletedChapters(): List<CompletedChapterEntity> =
        database.completedChapterDao().getAllCompletedChaptersOneShot()

    suspend fun userHasCompletedOneChapter(): Boolean =
        !database.completedChapterDao().isCompletedChaptersEmpty()

    /**
     * Gives the same count as `ChaptersReadTodayFlow`, but from one full query instead of a
     * stream.
     */
    suspend fun getChaptersReadTodayOneShot(): Int {
        val today = LocalDate.now().format(DateTimeFormatter.ofPattern(dateFormat))
        return getAllCompletedChapters().count {
            LocalDateTime.ofEpochSecond(it.timeCompleted.toLong(), 0, localOffset)
                .format(DateTimeFormatter.ofPattern(dateFormat)) == today
        }
    }

    suspend fun getCurrentStreak(): Int = streakRepository.getStreak()

    /**
     * Writes the goal and the completed chapters (chapter id to completion time) under the user.
     * Each chapter goes to its own child path, so the account's chapters from other installs stay.
     */
    suspend fun writeSavedGoalsToFirebase(userId: String) {
        // `updateChildren` touches only the listed keys. If two local rows share a `chapterId`,
        // `associate` keeps the later row's time for that key.
        DatabaseRefs.uIdRef(userId).child("goals").updateChildren(
            mapOf<String, Any?>(
                "current_goal" to getCurrentGoalLocally().firebaseName,
                "goal_notifications" to getIsGoalNotificationEnabled(),
            ) + getAllCompletedChapters().associate { "completed_chapters/${it.chapterId}" to it.timeCompleted }
        ).await()
    }

    companion object {
        private const val CURRENT_GOAL = "current_goal"
        private const val USER_IS_ON_GOAL = "user_is_on_goal"
        private const val GOAL_NOTIFICATIONS = "goal_notifications"

        /**
         * Consecutive days with a completed chapter, ending today, or yesterday when nothing is
         * completed yet today.
         */
        fun calculateStreak(today: LocalDate, dates: List<LocalDate>): Int {
            val days = dates.toSet()
            // Example: if the dates hold yesterday and the day before but not today, counting
            // starts at yesterday, finds two days and stops, giving 2. An empty list gives 0, and
            // duplicate dates count once.
            var day = if (today in days) today else today.minusDays(1)
            var streak = 0
            while (day in days) {
                streak++
                day = day.minusDays(1)
            }
            return streak
        }
    }
}
