/*
 * Runs the teach lesson through the real App and TeachLessonActivity under Robolectric, and
 * exercises server-side streak recalculation. The tests wait until the teach map repository knows
 * a lesson, start TeachLessonActivity from a plain caller, find the WebView in its view tree, and
 * post JSON messages through the object registered as ImprintNative. They then check which
 * activity is started next and what progress Room holds. The streak tests seed completed chapters
 * and freezes in Firebase, ask the server streak repository to recalculate, and follow the
 * end-of-chapter flow through the experience, streak and badge screens. Every wait goes through
 * await, which advances both the Compose test clock and the main looper.
 */
package com.brisazo.lucid.ui.screens.teach_lesson

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.room.Room
import com.brisazo.lucid.App
import com.brisazo.lucid.repositories.ProgressPointsRepository
import com.brisazo.lucid.room.AppDatabase
import com.brisazo.lucid.ui.screens.badges.BadgeActivity
import com.brisazo.lucid.ui.screens.experience.ExperienceActivity
import com.brisazo.lucid.ui.screens.streaks.StreakActivity
import com.brisazo.lucid.ui.screens.streaks.StreakViewModel
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelProvider
import com.brisazo.lucid.stubs.CdnServer
import com.brisazo.lucid.stubs.CloudFunctionsServer
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import java.time.Duration
import java.time.LocalDate
import java.time.ZoneId
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The teach lesson through App and TeachLessonActivity; the server streak recalculation for users in its test. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h914dp")
class TeachLessonJobsTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startStandIns() {
            CdnServer.start()
            CloudFunctionsServer.start()
        }
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    private val app get() = ApplicationProvider.getApplicationContext<App>()

    /** The screen that starts the one under test. */
    private fun caller() = Robolectric.buildActivity(Activity::class.java).setup().get()
    /**
     * Requires a signed-in Firebase user; the !! fails the test if there is none.
     */
    private val uid get() = FirebaseAuth.getInstance().currentUser!!.uid

    /**
     * Polls for up to 60 s of real time. Each round advances the Compose clock 20 ms, runs the
     * looper's virtual clock forward 20 ms and sleeps 20 ms, so both timed UI work and delayed
     * posts make progress.
     */
    private fun await(done: suspend () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        while (!runBlocking { done() }) {
            check(System.currentTimeMillis() < end) { "timed out" }
            // The screens recompose on the compose test clock; the looper's clock runs out the server streak's wait.
            compose.mainClock.advanceTimeBy(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }

    /**
     * peekNextStartedActivity leaves the intent in place while waiting, and nextStartedActivity
     * then removes it, so each call returns a different started activity in order.
     */
    private fun nextStarted(): Intent {
        await { shadowOf(app).peekNextStartedActivity() != null }
        return shadowOf(app).nextStartedActivity
    }

    /**
     * Depth-first search that returns the first WebView in child order, or null when the tree has
     * none.
     */
    private fun findWebView(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findWebView(view.getChildAt(it)) }
        else -> null
    }

    /** Opens the lesson as the map does; [page] answers for the page through its bridge. */
    private fun withLesson(lessonId: String, page: (WebView, (String) -> Unit) -> Unit) {
        // The activity is only started once the repository reports the id as a teach lesson, so
        // the screen does not open before the lesson data has synced.
        await { app.teachMapRepository.isTeachLesson(lessonId) }
        TeachLessonActivity.launch(caller(), lessonId)
        ActivityScenario.launch<TeachLessonActivity>(nextStarted()).use { scenario ->
            lateinit var webView: WebView
            // onActivity runs on the main thread, so the result is carried out through found, and
            // webView is set only once a WebView exists.
            await {
                var found: WebView? = null
                scenario.onActivity { found = findWebView(it.window.decorView) }
                found?.also { webView = it } != null
            }
            val bridge = shadowOf(webView).getJavascriptInterface("ImprintNative")
            // postMessage is called by reflection with a single String argument, the same call the
            // page's script makes, so the test does not depend on the bridge's class.
            page(webView) { message -> bridge.javaClass.getMethod("postMessage", String::class.java).invoke(bridge, message) }
        }
    }

    @Test
    fun theLessonShowsInItsWebViewAndItsMessagesShareAndOpenLinks() {
        withLesson("stub-lesson-2") { webView, post ->
            val page = shadowOf(webView).lastLoadDataWithBaseURL
            assertEquals("file:///android_asset/", page.baseUrl)
            assertTrue(page.data.contains("<h1>Asking Better Questions</h1>"))

            post("""{"type":"shareRequest","text":"Asking Better Questions"}""")
            val share = nextStarted()
            // A share request starts a chooser that wraps the send intent, and the shared text
            // sits in that inner intent's EXTRA_TEXT.
            assertEquals(Intent.ACTION_CHOOSER, share.action)
            assertEquals("Asking Better Questions",
                share.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getStringExtra(Intent.EXTRA_TEXT))
            post("""{"type":"openExternal","url":"https://example.com/more"}""")
            assertEquals("https://example.com/more", nextStarted().dataString)
        }
    }

    @Test
    fun theTopBarShowsItsIconsItsFlagOpensTheFeedbackSheetAndItsCloseLeavesWithNoProgress() {
        await { app.teachMapRepository.isTeachLesson("stub-lesson-1") }
        TeachLessonActivity.launch(caller(), "stub-lesson-1")
        ActivityScenario.launch<TeachLessonActivity>(nextStarted()).use { scenario ->
            await { compose.onAllNodesWithContentDescription("Close").fetchSemanticsNodes().isNotEmpty() }
            listOf("Back", "Feedback", "Close").forEach { compose.onNodeWithContentDescription(it).assertIsDisplayed() }

            compose.onNodeWithContentDescription("Feedback").performClick()
            await { compose.onAllNodesWithText("Something is wrong in this lesson").fetchSemanticsNodes().isNotEmpty() }

            lateinit var lesson: TeachLessonActivity
            scenario.onActivity { lesson = it }
            compose.onNodeWithContentDescription("Close").performClick()
            await { lesson.isFinishing }
        }
        // Opens the database file the app itself uses, named app-database, to read the progress
        // the activity wrote.
        val database = Room.databaseBuilder(app, AppDatabase::class.java, "app-database").build()
        // Closing from the top bar is expected to leave the lesson's progress at 0.0.
        assertEquals(0.0, runBlocking { ProgressPointsRepository(database).getProgressForNode("stub-lesson-1") }.value, 0.0)
    }

    @Test
    fun finishingTheLessonStoresProgressAndOpensTheEndOfChapterFlow() {
        withLesson("stub-lesson-3") { _, post ->
            post("""{"type":"lessonComplete"}""")
            val next = nextStarted()
            assertEquals(ExperienceActivity::class.java.name, next.component?.className)
            // The end-of-chapter flow starts at ExperienceActivity, and the lesson id travels as
            // NODE_ID.
            assertEquals("stub-lesson-3", next.getStringExtra("NODE_ID"))
            val database = Room.databaseBuilder(app, AppDatabase::class.java, "app-database").build()
            // Completing the lesson is expected to store full progress, 1.0, for its node.
            assertEquals(1.0, runBlocking { ProgressPointsRepository(database).getProgressForNode("stub-lesson-3") }.value, 0.0)
        }
    }

    @Test
    fun serverStreaksAreRecalculatedFromWhatWasStored() {
        // Opts this user into the server streaks test, so streaks come from the server repository.
        app.abTestManager.setIsInServerStreaksTest(true)
        val zone = ZoneId.systemDefault()
        // Local noon of the day daysAgo days back, in epoch seconds. Noon keeps each timestamp
        // well inside its calendar day; secondsAt(0) is noon today.
        fun secondsAt(daysAgo: Long) = LocalDate.now(zone).minusDays(daysAgo).atTime(12, 0).atZone(zone).toEpochSecond().toDouble()
        // Chapters read on four of the last five days; a freeze earned four days ago covers the day before yesterday.
        FirebaseDatabase.getInstance().getReference("UsersWithAccounts/$uid").updateChildren(mapOf(
            "goals/completed_chapters" to mapOf(
                "-StubPhilosophyU1L1" to secondsAt(4), "-StubPhilosophyU1L2" to secondsAt(3),
                "stub-lesson-1" to secondsAt(1), "stub-lesson-2" to secondsAt(0),
            ),
            "goals_streak_freezes" to mapOf("freeze-1" to mapOf("id" to "freeze-1", "date_created" to secondsAt(4))),
        ))
        // As App does when it comes to the foreground in the server streaks test.
        app.serverStreakRepository.startListening(uid)
        runBlocking { app.serverStreakRepository.triggerCalculateStreakOnBackend(uid) }

        // Chapters fall on days 4, 3, 1 and 0 ago, and the freeze fills day 2. The test expects a
        // streak of 4, counting read days only, with the freeze used, leaving 0 available.
        await { app.serverStreakRepository.currentStreak.value?.currentStreak == 4 }
        val streak = app.serverStreakRepository.currentStreak.value!!
        assertEquals(4, streak.longestStreak)
        assertEquals(0, streak.freezesAvailableCount)
        // countedForDate is compared as an ISO date string, for example today minus two days.
        assertEquals(LocalDate.now(zone).minusDays(2).toString(), streak.recentEvents!!.single { it.isFreeze == true }.countedForDate)
    }

    @Test
    fun afterAChapterTheStreakShowsItsWeekAndAnEarnedFreezeThenTheBadge() {
        app.abTestManager.setIsInServerStreaksTest(true)
        val zone = ZoneId.systemDefault()
        fun secondsAt(daysAgo: Long) = LocalDate.now(zone).minusDays(daysAgo).atTime(12, 0).atZone(zone).toEpochSecond().toDouble()
        // Chapters read on each of the three days before today, no freeze held.
        FirebaseDatabase.getInstance().getReference("UsersWithAccounts/$uid").updateChildren(mapOf(
            "goals/completed_chapters" to mapOf("stub-lesson-1" to secondsAt(3), "stub-lesson-2" to secondsAt(2), "stub-lesson-3" to secondsAt(1)),
            "goals_streak_freezes" to null,
        ))
        app.serverStreakRepository.startListening(uid)
        runBlocking { app.serverStreakRepository.triggerCalculateStreakOnBackend(uid) }
        // Three read days in a row before today should give a streak of 3 before the lesson is
        // finished.
        await { app.serverStreakRepository.currentStreak.value?.currentStreak == 3 }

        // The intent is captured inside withLesson and launched only after the lesson's scenario
        // has closed.
        lateinit var experience: Intent
        withLesson("stub-lesson-4") { _, post ->
            post("""{"type":"lessonComplete"}""")
            experience = nextStarted()
        }
        ActivityScenario.launch<ExperienceActivity>(experience).use {
            await { compose.onAllNodesWithText("Continue").fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("Continue").performClick()
        }
        val streak = nextStarted()
        assertEquals(StreakActivity::class.java.name, streak.component?.className)
        ActivityScenario.launch<StreakActivity>(streak).use { scenario ->
            await { compose.onAllNodesWithText("You’re on a 4-day streak!").fetchSemanticsNodes().isNotEmpty() }
            scenario.onActivity {
                val week = ViewModelProvider(it)[StreakViewModel::class.java].streakUiState.value!!.streakWeek
                val achieved = listOf(week.sunday, week.monday, week.tuesday, week.wednesday, week.thursday, week.friday, week.saturday)
                    .filter { day -> day.achieved }.size
                // Today and as many of the three days before it as fall in this week.
                assertEquals(minOf(4, LocalDate.now(zone).dayOfWeek.value % 7 + 1), achieved)
            }
            compose.onNodeWithText("Continue").performClick()
            // After the streak screen, the test expects the Streak Freeze screen to appear next.
            await { compose.onAllNodesWithText("Streak Freeze").fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("Continue").performClick()
            val badge = nextStarted()
            assertEquals(BadgeActivity::class.java.name, badge.component?.className)
            // The badge screen receives the same lesson id that started the flow.
            assertEquals("stub-lesson-4", badge.getStringExtra("NODE_ID"))
        }
    }
}
