/*
 * Wires the user, streak, goal, Braze, A/B-test and paywall objects on top of one BookGraph. They
 * share its database, preferences, scope, Mixpanel manager and progress repository, so every piece
 * sees the same Room rows. Properties initialise top to bottom, which fixes the build order. Braze
 * comes before the A/B test manager, the server streak repository before streaks, streaks before
 * goals, and all of these before UserRepository, which in turn feeds BookNotificationsRepository.
 * The companion holds fixed ids and factories for one book and its chapters, so tests can insert a
 * consistent tree.
 */
package com.brisazo.lucid.ui.screens

import app.braze.BrazeManager
import com.braze.Braze
import com.brisazo.lucid.repositories.BookNotificationsRepository
import com.brisazo.lucid.repositories.ContentNodeRepository
import com.brisazo.lucid.repositories.CourseCategoryRepository
import com.brisazo.lucid.repositories.CourseRepository
import com.brisazo.lucid.repositories.ExperienceRepository
import com.brisazo.lucid.repositories.GoalsRepository
import com.brisazo.lucid.repositories.SavedBooksRepository
import com.brisazo.lucid.repositories.UserRepository
import com.brisazo.lucid.repositories.UserResponsesRepository
import com.brisazo.lucid.ui.screens.course.maps.BookCategoryLogoResolver
import com.brisazo.lucid.ui.screens.streaks.StreakRepository
import com.brisazo.lucid.ui.screens.streaks.server.ServerStreakRepository
import com.brisazo.lucid.ui.screens.streaks.server.ServerStreaksMigrator
import com.brisazo.lucid.util.ABTestManager
import com.brisazo.lucid.util.NotificationPermissionHelper
import com.brisazo.lucid.util.PaywallHelper

/**
 * The rest of the singletons the book and course view models take (user, streaks, goals, Braze,
 * A/B tests, paywall), built as RepositoryModule and AppModule build them.
 */
class BookGraphRest(val graph: BookGraph) {
    /**
     * This is a separate ContentNodeRepository from the one BookGraph builds, but it reads the
     * same database.
     */
    val contentRepository = ContentNodeRepository(graph.database)
    val savedBooksRepository = SavedBooksRepository(graph.database, graph.appScope)
    val experienceRepository = ExperienceRepository(graph.database)
    val paywallHelper = PaywallHelper(graph.sharedPref)
    val brazeManager = BrazeManager(graph.context, Braze.getInstance(graph.context))
    val abTestManager = ABTestManager(graph.context, graph.mixpanel, brazeManager)
    /**
     * Returns a new helper on each call, each built over the same preferences.
     */
    fun notificationUtils() = NotificationPermissionHelper(graph.sharedPref)
    /**
     * A single instance shared by the streak repository, UserRepository and the streak migrator.
     */
    private val serverStreakRepository = ServerStreakRepository()
    val streakRepository = StreakRepository(graph.database, serverStreakRepository, abTestManager)
    /**
     * Uses streakRepository and abTestManager, so it must stay below them. Moving it above would
     * pass them uninitialised.
     */
    private val goalsRepository = GoalsRepository(
        graph.database, graph.sharedPref, brazeManager, notificationUtils(), graph.context, streakRepository, abTestManager
    )
    /**
     * Gets the same progressPointsRepository instance that BookGraph holds, along with the graph's
     * scope and Mixpanel manager.
     */
    val userRepository = UserRepository(
        graph.database, graph.mixpanel, brazeManager, graph.sharedPref, graph.appScope, graph.progressPointsRepository,
        goalsRepository, UserResponsesRepository(graph.database), experienceRepository, serverStreakRepository,
        ServerStreaksMigrator(abTestManager, streakRepository, serverStreakRepository, graph.mixpanel), abTestManager
    )
    /**
     * Built last because it takes userRepository.
     */
    val bookNotificationsRepository = BookNotificationsRepository(graph.appScope, brazeManager, notificationUtils(), userRepository)
    /**
     * Builds a new resolver and two new repositories on each call, all over graph.database.
     */
    fun bookCategoryLogo() = BookCategoryLogoResolver(CourseRepository(graph.database), CourseCategoryRepository(graph.database))

    companion object {
        const val BOOK = "-MggH-aayNUUwd5hBrqj"
        const val CH1 = "-StubFocusedMindCh01"
        const val CH2 = "-StubFocusedMindCh02"

        // The book is its own top-level book: topLevelBookId equals its nodeId and it has no
        // parent.
        fun book() = app.content.ContentNodeEntity(nodeId = BOOK, title = "The Focused Mind", author = "A. Author", aboutTheBook = "About", color = "#123456", topLevelBookId = BOOK)
        // Chapters hang under BOOK and are titled from a zero-based order. For example, order 0
        // gives "Chapter 1".
        fun chapter(id: String, order: Int) = app.content.ContentNodeEntity(nodeId = id, parentId = BOOK, order = order, title = "Chapter ${order + 1}", topLevelBookId = BOOK)
    }
}
