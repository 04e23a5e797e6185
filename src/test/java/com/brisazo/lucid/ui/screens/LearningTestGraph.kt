/*
 * Builds one shared set of repositories and helpers for tests of the learning screens, all over a
 * single in-memory Room database. Each field is built from the fields declared above it, so the
 * order of declaration is the order of construction. Repositories that take appScope run their
 * background work on Dispatchers.IO. Tests wait for asynchronous results with await, which runs
 * the Robolectric main looper until a suspending condition holds. syncTeachMap uses await to block
 * until the teach map has reached Room.
 */
package com.brisazo.lucid.ui.screens

import android.app.Application
import android.os.Looper
import androidx.room.Room
import api.BunnyCdnService
import app.braze.BrazeManager
import com.braze.Braze
import com.brisazo.lucid.analytics.mixpanel.MixpanelAnalyticsManager
import com.brisazo.lucid.repositories.ContentNodeRepository
import com.brisazo.lucid.repositories.CourseCategoryRepository
import com.brisazo.lucid.repositories.CourseRepository
import com.brisazo.lucid.repositories.SavedBooksRepository
import com.brisazo.lucid.repositories.ExperienceRepository
import com.brisazo.lucid.repositories.GoalsRepository
import com.brisazo.lucid.repositories.ProgressPointsRepository
import com.brisazo.lucid.repositories.UserRepository
import com.brisazo.lucid.repositories.UserResponsesRepository
import com.brisazo.lucid.repositories.teach.TeachMapRepository
import com.brisazo.lucid.room.AppDatabase
import com.brisazo.lucid.stubs.CdnServer
import com.brisazo.lucid.ui.screens.streaks.StreakChapterEvents
import com.brisazo.lucid.ui.screens.streaks.StreakRepository
import com.brisazo.lucid.ui.screens.streaks.server.ServerStreakRepository
import com.brisazo.lucid.ui.screens.streaks.server.ServerStreaksMigrator
import com.brisazo.lucid.util.ABTestManager
import com.brisazo.lucid.util.HapticFeedback
import com.brisazo.lucid.util.ImprintPreferences
import com.brisazo.lucid.util.MediaManager
import com.brisazo.lucid.util.NotificationPermissionHelper
import com.brisazo.lucid.util.PaywallHelper
import com.brisazo.lucid.ui.screens.course.maps.BookCategoryLogoResolver
import com.mixpanel.android.mpmetrics.MixpanelAPI
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit

/** The singletons the app's graph gives the learning screens' view models, over the stand-ins. */
class LearningTestGraph(val context: Application) {
    /**
     * The database is in memory, so each graph starts with an empty one. Every repository below
     * shares this same instance.
     */
    val database: AppDatabase = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).build()
    /**
     * Under a SupervisorJob, one failing child coroutine does not cancel its siblings or the
     * scope.
     */
    val appScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    val sharedPref = ImprintPreferences(context)
    val contentNodeRepository = ContentNodeRepository(database)
    val mixpanel = MixpanelAnalyticsManager(contentNodeRepository, sharedPref, MixpanelAPI.getInstance(context, "YOUR_MIXPANEL_TOKEN", false))
    val braze = BrazeManager(context, Braze.getInstance(context))
    val abTestManager = ABTestManager(context, mixpanel, braze)
    val serverStreakRepository = ServerStreakRepository()
    /**
     * StreakRepository and UserRepository below receive the same serverStreakRepository instance.
     */
    val streakRepository = StreakRepository(database, serverStreakRepository, abTestManager)
    val notificationUtils = NotificationPermissionHelper(sharedPref)
    val goalsRepository = GoalsRepository(database, sharedPref, braze, notificationUtils, context, streakRepository, abTestManager)
    val progressRepository = ProgressPointsRepository(database)
    val userResponsesRepository = UserResponsesRepository(database)
    val experienceRepository = ExperienceRepository(database)
    /**
     * This needs most of the fields above, so it must stay declared after them. Property
     * initializers run top to bottom, and a forward reference would read null.
     */
    val userRepository = UserRepository(
        database, mixpanel, braze, sharedPref, appScope, progressRepository, goalsRepository, userResponsesRepository,
        experienceRepository, serverStreakRepository,
        ServerStreaksMigrator(abTestManager, streakRepository, serverStreakRepository, mixpanel), abTestManager,
    )
    val teachMapRepository = TeachMapRepository(database, appScope)
    /**
     * Retrofit's base URL is whatever CdnServer.start() returns, so MediaManager's BunnyCdnService
     * calls go to that server.
     */
    val mediaManager = MediaManager(
        context,
        Retrofit.Builder().baseUrl(CdnServer.start()).build().create(BunnyCdnService::class.java),
    )
    val streakChapterEvents = StreakChapterEvents(streakRepository, goalsRepository, braze, mixpanel)
    val hapticFeedback = HapticFeedback(context)
    val paywallHelper = PaywallHelper(sharedPref)
    val savedBooksRepository = SavedBooksRepository(database, appScope)
    /**
     * This is a function rather than a field, so each call builds a new resolver with its own
     * CourseRepository and CourseCategoryRepository over the shared database.
     */
    fun bookCategoryLogo() = BookCategoryLogoResolver(CourseRepository(database), CourseCategoryRepository(database))

    /** Waits, running the main looper, until [done] holds. */
    fun await(done: suspend () -> Boolean) {
        // The deadline is sixty seconds of wall-clock time. Once it passes with done still false,
        // check throws IllegalStateException("timed out").
        val end = System.currentTimeMillis() + 60_000
        // runBlocking lets a suspending condition be polled from this plain test thread. The
        // condition is checked before each round, so an already-true condition returns without
        // idling the looper.
        while (!runBlocking { done() }) {
            check(System.currentTimeMillis() < end) { "timed out" }
            // This runs work queued on the main looper. The 20 ms sleep then gives background
            // dispatchers time before the next check.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** The stand-in Firestore's teach map, synced into Room as the app does at start. */
    fun syncTeachMap() {
        // Listening must start before the wait, or nothing would write the teach map and await
        // would time out after a minute. The wait ends once stub-lesson-1 counts as a teach
        // lesson.
        teachMapRepository.startListening()
        await { teachMapRepository.isTeachLesson("stub-lesson-1") }
    }
}
