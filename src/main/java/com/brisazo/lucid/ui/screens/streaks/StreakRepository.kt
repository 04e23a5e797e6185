package com.brisazo.lucid.ui.screens.streaks

import com.brisazo.lucid.repositories.GoalsRepository
import com.brisazo.lucid.room.AppDatabase
import com.brisazo.lucid.room.goals.CompletedChapterEntity
import com.brisazo.lucid.ui.screens.streaks.server.CurrentStreakData
import com.brisazo.lucid.ui.screens.streaks.server.ServerStreakEvent
import com.brisazo.lucid.ui.screens.streaks.server.ServerStreakRepository
import com.brisazo.lucid.util.ABTestManager
import java.time.DayOfWeek
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Streak data with a branch point:
 *   - If the user is in the server streaks A/B test → streak totals, freeze count and day tiles
 *     come from ServerStreakRepository.currentStreak.
 *   - Otherwise → pure local computation from the completed chapters, with no freeze support.
 */
class StreakRepository(
    private val database: AppDatabase,
    private val server: ServerStreakRepository,
    private val abTestManager: ABTestManager,
) {

    data class StreakDay(
        val achieved: Boolean,
        val isFreeze: Boolean = false,
    )

    data class StreakWeek(
        val sunday: StreakDay,
        val monday: StreakDay,
        val tuesday: StreakDay,
        val wednesday: StreakDay,
        val thursday: StreakDay,
        val friday: StreakDay,
        val saturday: StreakDay,
    ) {
        /**
         * Returns a copy of the week with today's day marked as achieved (and not a freeze).
         */
        fun withTodayAchieved(): StreakWeek {
            // This replaces any freeze already on today's tile, since reading today counts as a
            // normal achieved day.
            val green = StreakDay(achieved = true, isFreeze = false)

            // The weekday comes from the device clock and zone, matching the local week builders.
            return when (LocalDate.now().dayOfWeek) {

                DayOfWeek.SUNDAY -> copy(sunday = green)
                DayOfWeek.MONDAY -> copy(monday = green)
                DayOfWeek.TUESDAY -> copy(tuesday = green)
                DayOfWeek.WEDNESDAY -> copy(wednesday = green)
                DayOfWeek.THURSDAY -> copy(thursday = green)
                DayOfWeek.FRIDAY -> copy(friday = green)
                DayOfWeek.SATURDAY -> copy(saturday = green)

            }
        }
    }

    // Builds the current Sunday-start week from the locally cached completed chapters.
    private suspend fun buildWeekFromLocal(): StreakWeek {
        val completedChapters = database.completedChapterDao().getAllCompletedChaptersOneShot()
        val today = LocalDate.now()

//        * ISO numbering - Monday = 1, ..., Saturday = 6, Sunday = 7.

        val daysSinceSunday = (today.dayOfWeek.value % 7).toLong()
        // Sunday is 7 in ISO numbering, and 7 % 7 = 0 keeps today. Wednesday is 3, so 3 days back
        // reaches Sunday.
        val sunday = today.minusDays(daysSinceSunday)

//        Builds an ordered list of the dates in the current week, from Sunday to Saturday
//        i.e., [Sun, Mon, Tue, Wed, Thu, Fri, Sat]. Extracts the i-th date for each day of the week

        val week = (0..6).map { i -> sunday.plusDays(i.toLong()) }

        val sunday1 = StreakDay(dateComplete(completedChapters, week[0]))
        val monday = StreakDay(dateComplete(completedChapters, week[1]))
        val tuesday = StreakDay(dateComplete(completedChapters, week[2]))
        val wednesday = StreakDay(dateComplete(completedChapters, week[3]))
        val thursday = StreakDay(dateComplete(completedChapters, week[4]))
        val friday = StreakDay(dateComplete(completedChapters, week[5]))
        val saturday = StreakDay(dateComplete(completedChapters, week[6]))

        return StreakWeek(sunday1, monday, tuesday, wednesday, thursday, friday, saturday)
    }

    /**
     * Builds the current Sunday-start week from the server's recentEvents, matched to each day
     * by countedForDate. A missing streak is treated as having no events.
     */
    private fun buildWeekFromServer(streak: CurrentStreakData?): StreakWeek {
        // With no streak or no events, every day comes out unachieved.
        val events = streak?.recentEvents ?: emptyList()
        val today = LocalDate.now()
        val daysSinceSunday = (today.dayOfWeek.value % 7).toLong()
        val sunday = today.minusDays(daysSinceSunday)
        val week = (0..6).map { i -> sunday.plusDays(i.toLong()) }
        return StreakWeek(
            sunday = serverDay(events, week[0]),
            monday = serverDay(events, week[1]),
            tuesday = serverDay(events, week[2]),
            wednesday = serverDay(events, week[3]),
            thursday = serverDay(events, week[4]),
            friday = serverDay(events, week[5]),
            saturday = serverDay(events, week[6]),
        )
    }

    /**
     * timeCompleted is read as epoch seconds and bucketed by the device's current time zone, so
     * changing zones can move a completion to another day.
     */
    private fun dateComplete(
        list: List<CompletedChapterEntity>,
        date: LocalDate,
    ) =
        list.any { completedChapter ->
            Instant.ofEpochSecond(completedChapter.timeCompleted.toLong())
                .atZone(ZoneId.systemDefault())
                .toLocalDate() == date
        }

    /**
     * Reports whether a day made its streak, using the server's per-day events.
     * A day counts once any of the events has a countedForDate that parses to that day.
     * A day is a freeze only when all of its counting events are freezes, so a day that was
     * both read and frozen counts but is not marked as a freeze.
     */
    private fun serverDay(
        events: List<ServerStreakEvent>,
        date: LocalDate,
    ): StreakDay {
        val eventsThisDay = events.filter {
            val counted = it.countedForDate
            // A countedForDate that does not parse as an ISO yyyy-MM-dd date matches no day
            // instead of throwing.
            counted != null && runCatching { LocalDate.parse(counted) }.getOrNull() == date
        }

        val achieved = eventsThisDay.isNotEmpty()
        // A null isFreeze counts as not a freeze, so one such event keeps the day from being
        // marked frozen.
        val isFreeze = achieved && eventsThisDay.all { it.isFreeze == true }
        return StreakDay(achieved = achieved, isFreeze = isFreeze)
    }

    companion object {
        // Maximum server-issued streak freezes a user can hold at once.
        const val MAX_FREEZES = 2

        // Max wait for the server's first streak load before giving up.
        private const val SERVER_LOAD_TIMEOUT_MS = 5_000L

        /**
         * One date per chapter, in list order, with duplicates kept when several chapters share a
         * day.
         */
        fun convertToDates(completedChapters: List<CompletedChapterEntity>): List<LocalDate> {
            return completedChapters.map { chapter ->
                Instant.ofEpochSecond(chapter.timeCompleted.toLong())
                    .atZone(ZoneId.systemDefault())
                    .toLocalDate()
            }
        }
    }

    /**
     * Volatile so a flag set by one caller is seen by callers on other threads. Nothing else
     * guards it, so concurrent callers can each wait out the timeout.
     */
    @Volatile
    private var gaveUpWaitingForServer: Boolean = false

    /**
     * Writes a streak freeze when the server streak is loaded, the user is in the server streaks
     * test, the current streak is longer than one day and fewer than MAX_FREEZES freezes are held.
     * Returns true if a freeze was written.
     */
    fun earnFreezeIfEligible(): Boolean {
        // Unlike the suspend getters, this never waits; an unloaded streak earns nothing.
        val streak = server.currentStreak.value ?: return false
        if (!abTestManager.isInServerStreaksTest()) return false
        val current = streak.currentStreak ?: 0
        if (current <= 1) return false
        // Never let the user hold more than MAX_FREEZES freezes.
        val held = streak.freezesAvailableCount ?: 0
        // With MAX_FREEZES = 2, only a balance of 0 or 1 can earn, and each call writes at most
        // one freeze.
        if (held >= MAX_FREEZES) return false
        return server.writeStreakFreeze()
    }

    /** The user's current freeze balance from the live server state (0 when not loaded). */
    fun freezesAvailableNow(): Int =
        server.currentStreak.value?.freezesAvailableCount ?: 0

    suspend fun getDay(date: LocalDate): StreakDay {
        if (!abTestManager.isInServerStreaksTest()) {
            val allCompletedChapters =
                database.completedChapterDao().getAllCompletedChaptersOneShot()

            // Any chapter completed on that local date makes the day achieved; freezes never apply
            // locally.
            return StreakDay(achieved = dateComplete(allCompletedChapters, date))
        }

        // Server streaks on → per-day from the server's recentEvents (countedForDate).
        val streak = loadedServerStreak()
        return serverDay(streak?.recentEvents ?: emptyList(), date)
    }

    /**
     * The user's freeze balance for the server streaks A/B test.
     * Null when the user is not in the test.
     */
    suspend fun getFreezesAvailable(): Int? {
        if (!abTestManager.isInServerStreaksTest()) return null
        val streak = loadedServerStreak()
        // In the test but not loaded gives 0, not null; null is reserved for users outside the
        // test.
        return streak?.freezesAvailableCount ?: 0
    }

    /**
     * Computes the streak from the locally completed chapters only, without the server.
     */
    suspend fun getLocalStreak(): Int {
        val dates = convertToDates(database.completedChapterDao().getAllCompletedChaptersOneShot())
        return GoalsRepository.calculateStreak(LocalDate.now(), dates)
    }

    /**
     * All-time longest streak, taken directly from the server's longestStreak.
     * Null when the user is not in the server streaks test or the server streak is unavailable.
     */
    suspend fun getLongestStreak(): Int? {
        if (!abTestManager.isInServerStreaksTest()) return null
        val streak = loadedServerStreak()
        // Null is returned when the server streak did not load or carries no longestStreak.
        return streak?.longestStreak
    }

    /**
     * Current streak total: from the server when the user is in the server streaks test,
     * otherwise computed locally.
     */
    suspend fun getStreak(): Int {
        if (!abTestManager.isInServerStreaksTest()) return getLocalStreak()
        // An unloaded server streak gives 0 here; there is no fallback to the local count.
        return loadedServerStreak()?.currentStreak ?: 0
    }

    /**
     * This week's day tiles: from the server's recentEvents when the user is in the server
     * streaks test, otherwise from the local completed chapters.
     */
    suspend fun getThisWeeksStreaks(): StreakWeek {
        if (!abTestManager.isInServerStreaksTest()) return buildWeekFromLocal()

        return buildWeekFromServer(loadedServerStreak())
    }

    suspend fun hasEverFinishedChapter(): Boolean {
        val all = database.completedChapterDao().getAllCompletedChaptersOneShot()
        return all.isNotEmpty()
    }

    /**
     * Returns the server streak. If it is already loaded it is returned at once; otherwise this
     * waits up to SERVER_LOAD_TIMEOUT_MS for the first non-null value. A timeout sets
     * gaveUpWaitingForServer so later calls return null immediately instead of each waiting out
     * the full timeout, until a loaded value is seen again.
     */
    private suspend fun loadedServerStreak(): CurrentStreakData? {
        // A loaded value is returned without waiting and clears the give-up flag, so a later load
        // failure gets a fresh timeout.
        server.currentStreak.value?.let { gaveUpWaitingForServer = false; return it }
        if (gaveUpWaitingForServer) return null
        // This suspends until the first non-null value; a timeout yields null instead of throwing.
        val loaded = withTimeoutOrNull(SERVER_LOAD_TIMEOUT_MS) { server.currentStreak.filterNotNull().first() }
        if (loaded == null) gaveUpWaitingForServer = true
        return loaded
    }
}
