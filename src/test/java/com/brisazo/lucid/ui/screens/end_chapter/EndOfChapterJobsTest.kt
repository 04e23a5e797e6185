/*
 * Drives the end-of-chapter flow through Robolectric activities backed by the app's Room database.
 * Each test waits until the catalogue's cards or nodes are in the database, or inserts a node
 * itself, and may store a completed chapter. It then starts the screens by intent and checks the
 * view model state and the Compose text. waitFor pumps the main looper frame by frame and sleeps
 * in real time between checks, so both main-thread posts and background loads get to run. Where a
 * screen animates without end, the Compose clock is held and advanced by hand. Each flow ends by
 * asserting which activity was started next, or that none was and the screen is finishing.
 */
package com.brisazo.lucid.ui.screens.end_chapter

import android.app.Activity
import android.content.Context
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.lifecycleScope
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.content.ContentNodeEntity
import com.brisazo.lucid.App
import com.brisazo.lucid.R
import com.brisazo.lucid.room.AppDatabase
import com.brisazo.lucid.room.goals.CompletedChapterEntity
import com.brisazo.lucid.ui.screens.end_chapter.simplified.SimplifiedGoalActivity
import com.brisazo.lucid.ui.screens.streaks.StreakActivity
import com.brisazo.lucid.util.ABTestManager
import com.brisazo.lucid.util.shortContentId
import androidx.test.core.app.ActivityScenario
import com.brisazo.lucid.ui.screens.freemium.paywall.PaywallActivity
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The end of a chapter, as the streak screen opens it after the reader, over the stand-ins' catalogue. */
@RunWith(RobolectricTestRunner::class)
class EndOfChapterJobsTest {
    /**
     * The book's first chapter; the tests expect -StubFocusedMindCh02 to come after it as the next
     * chapter.
     */
    private val chapterId = "-StubFocusedMindCh01"
    private val app = ApplicationProvider.getApplicationContext<App>()

    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Polls the condition until it holds. Between checks it idles the main looper for one 16 ms
     * frame and sleeps 20 ms of wall time, so work on other threads can finish. Once 60 seconds of
     * wall time pass, check throws IllegalStateException with "timed out".
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            Thread.sleep(20)
        }
    }

    /** Robolectric connects Firebase sessions to its absent service with a null binder: the service goes. */
    @Before
    fun setUp() {
        // Running the posts already queued at start-up first lets the bindings made then be
        // recorded before the filter below reads them.
        shadowOf(Looper.getMainLooper()).idle()
        // Only connections whose class lies in that package are disconnected; any other bound
        // connection stays as it is.
        shadowOf(app).boundServiceConnections
            .filter { it.javaClass.name.startsWith("com.google.firebase.sessions.") }
            .forEach { it.onServiceDisconnected(null) }
    }

    @Test
    fun theSummaryNamesTheNextChapterAndAnUnpaidUserGoesOnThroughThePaywall() {
        // A second Room handle on the file named app-database. The wait below holds until the
        // second chapter's cards appear in it, which shows the catalogue has been loaded before
        // the screen reads it.
        val database = Room.databaseBuilder(app, AppDatabase::class.java, "app-database").build()
        waitFor { runBlocking { database.cardDao().getCards("-StubFocusedMindCh02") }.isNotEmpty() }
        // Stores one finished chapter under an id the test picks; the screen is then expected to
        // count exactly one chapter read today.
        runBlocking { database.completedChapterDao().addCompletedChapter(CompletedChapterEntity("read-today-1", chapterId)) }
        // A user kept out of the server streaks test, whose streak is counted from the stored chapters.
        app.getSharedPreferences(app.getString(R.string.imprint_shared_preferences_ab_tests), Context.MODE_PRIVATE).edit()
            .putBoolean(ABTestManager.SERVER_STREAKS_TEST, false).commit()
        // The bare activity only serves as a caller: Robolectric records its startActivity instead
        // of running it, and the recorded intent then builds the real end-of-chapter screen.
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        caller.startActivity(EndOfChapterActivity.getLaunchIntent(caller, chapterId))
        val activity = Robolectric.buildActivity(EndOfChapterActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
        val viewModel = activity.viewModel
        // The state is filled in asynchronously, so the test waits for the next chapter id before
        // taking one snapshot and checking title and next chapter on it.
        waitFor { viewModel.endOfChapterUiState.value.nextChapterId != null }
        val state = viewModel.endOfChapterUiState.value
        assertEquals("Chapter 1: Where Attention Goes", state.chapterTitle)
        assertEquals("-StubFocusedMindCh02", state.nextChapterId)
        // The regular screen (no goal chosen) counts today's chapter and the streak it makes.
        waitFor { viewModel.showEndOfChapterScreen.value }
        assertEquals(1, viewModel.endOfChapterUiState.value.chaptersReadToday)
        compose.onNodeWithText("Chapters Read Today").assertExists()
        // A single stored chapter gives a streak of one day on the regular screen.
        compose.onNodeWithText("1 Day").assertExists()

        viewModel.toggleThumbUp(activity)
        assertEquals(EndOfChapterViewModel.ChapterRating.ThumbUp, viewModel.endOfChapterUiState.value.chapterRating)

        // The click runs inside the activity's lifecycle scope. Because the user is unpaid, the
        // test expects it to start the paywall rather than the next chapter.
        activity.lifecycleScope.launch { activity.nextChapterClick(state.nextChapterId) }
        // peekNextStartedActivity leaves the intent in place, so the following line can still take
        // it with nextStartedActivity.
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(PaywallActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    /** After a chapter the streak screen opens the goal screen while today's chapters are within the goal (one, by default). */
    @Test
    fun theGoalScreenShowsTodaysProgressAndAnUnpaidUserContinuesToThePaywall() {
        val database = Room.databaseBuilder(app, AppDatabase::class.java, "app-database").build()
        waitFor { runBlocking { database.cardDao().getCards("-StubFocusedMindCh02") }.isNotEmpty() }
        // Stored as the reader stores a finished chapter.
        runBlocking { database.completedChapterDao().addCompletedChapter(CompletedChapterEntity("goal-job-1", chapterId)) }
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        // As the experience screen opens the streak after a chapter. Its animations loop without
        // end: frames come only as the test moves the clock.
        caller.startActivity(StreakActivity.getLaunchIntent(caller, chapterId, false))
        // The clock is held before the streak screen starts, because its looping animations would
        // otherwise never let Compose go idle.
        compose.mainClock.autoAdvance = false
        val streak = ActivityScenario.launch<StreakActivity>(shadowOf(caller).nextStartedActivity)
        // Advances the held clock by one frame before each look, so the screen recomposes between
        // polls. fetchSemanticsNodes returns an empty list, rather than failing, when the text is
        // absent.
        fun shows(text: String): Boolean {
            compose.mainClock.advanceTimeBy(16)
            return compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()
        }
        waitFor { shows("Tap to start your streak!") }
        compose.onNodeWithText("Tap to start your streak!").performClick()
        // Continue is only clicked once the start prompt has gone, that is, once the tap has been
        // taken.
        waitFor { !shows("Tap to start your streak!") }
        compose.onNodeWithText("Continue").performClick()
        // The goal screen's intent is read from the application's shadow; peek first so that the
        // wait does not consume it.
        waitFor { shadowOf(app).peekNextStartedActivity() != null }
        val goal = shadowOf(app).nextStartedActivity
        assertEquals(SimplifiedGoalActivity::class.java.name, goal.component!!.className)
        // Closing the streak screen ends its looping animations before the goal screen runs under
        // the same held clock.
        streak.close()
        ActivityScenario.launch<SimplifiedGoalActivity>(goal).onActivity { activity ->
            waitFor { activity.viewModel.nextChapterNodeIdState.value != null }
            val state = activity.viewModel.goalUiState.value!!
            // One completed chapter against the default goal of one gives 1/1 and a complete goal.
            assertEquals("1/1 CHAPTERS", state.goalProgressText)
            assertEquals(true, state.goalComplete)
        }
        // Moves the held clock 100 ms so the goal screen composes and its text can be found by the
        // assertions below.
        compose.mainClock.advanceTimeBy(100)
        compose.onNodeWithText("1/1 CHAPTERS").assertExists()
        compose.onNodeWithText("Continue").performClick()
        waitFor { shadowOf(app).peekNextStartedActivity() != null }
        val paywall = shadowOf(app).nextStartedActivity
        assertEquals(PaywallActivity::class.java.name, paywall.component!!.className)
        // The paywall receives the following chapter under NODE_ID, so paying would lead on to
        // chapter 2.
        assertEquals("-StubFocusedMindCh02", paywall.getStringExtra("NODE_ID"))
    }

    /** Opens the end of [nodeId] for a user on a goal, whose goal screen carries the screen's button. */
    private fun openOnGoal(nodeId: String): EndOfChapterActivity {
        // The screen is expected to read this flag, build endOfChapterGoalUiState and lay out the
        // goal version with its button. The wait below depends on that.
        app.getSharedPreferences("goals", Context.MODE_PRIVATE).edit().putBoolean("user_is_on_goal", true).commit()
        compose.mainClock.autoAdvance = false
        // onActivity runs its block at once on the main thread, so activity is set before it is
        // first read.
        lateinit var activity: EndOfChapterActivity
        ActivityScenario.launch<EndOfChapterActivity>(EndOfChapterActivity.getLaunchIntent(app, nodeId)).onActivity { activity = it }
        waitFor { activity.viewModel.endOfChapterGoalUiState.value != null }
        // Advances the held clock so the goal screen composes and its button exists before a test
        // clicks it.
        compose.mainClock.advanceTimeBy(100)
        return activity
    }

    @Test
    fun aQuickReadIsItsOwnBookAndFinishClosesTheScreen() {
        val quickRead = "quick-read-1"
        val database = Room.databaseBuilder(app, AppDatabase::class.java, "app-database").build()
        // A quick read sits straight under the short-content node, which the catalogue does not store.
        runBlocking {
            // Inserted directly, so this test needs no wait for the catalogue. A topLevelBookId
            // equal to the node's own id makes the quick read a book of its own.
            database.contentNodeDao().insertNodes(listOf(ContentNodeEntity(nodeId = quickRead, topLevelBookId = quickRead,
                parentId = shortContentId, title = "Why We Nap", color = "#3E6E8E")))
        }
        val activity = openOnGoal(quickRead)
        val state = activity.viewModel.endOfChapterUiState.value
        assertEquals("Why We Nap", state.title)
        // Being a book of one chapter, the quick read has no next chapter, and its progress map
        // holds a single completed entry at index 0.
        assertEquals(null, state.nextChapterId)
        assertEquals(mapOf(0 to true), state.chapterProgressMap)
        compose.onNodeWithText("Finish").performClick()
        waitFor { activity.isFinishing }
        // Finish only closes the screen: nothing is started after it.
        assertEquals(null, shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun aMapLessonEndsWithContinueWhichClosesTheScreen() {
        val lesson = "-StubPhilosophyU1L1"
        val nodes = Room.databaseBuilder(app, AppDatabase::class.java, "app-database").build().contentNodeDao()
        // Waits until the catalogue has stored the map lesson, since the screen loads it by id.
        waitFor { runBlocking { nodes.getNodeOneShotOrNull(lesson) } != null }
        val activity = openOnGoal(lesson)
        // The lesson is expected to be recognised as opened from the map, which switches the
        // button to Continue.
        assertTrue(activity.viewModel.isFromMap.value)
        compose.onNodeWithText("Continue").performClick()
        waitFor { activity.isFinishing }
        assertEquals(null, shadowOf(activity).nextStartedActivity)
    }
}
