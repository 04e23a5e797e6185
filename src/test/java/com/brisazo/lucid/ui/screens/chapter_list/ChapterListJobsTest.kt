/*
 * Drives the chapter list and weekly course screens end to end under Robolectric. Each test writes
 * a book or course and its children into the app's Room database, launches the activity through
 * its own launch helper, then taps in the Compose tree. It then checks the intents the app started
 * or the saved state read back from the database. Launching takes two steps: the helper runs from
 * a bare set-up Activity, and the intent it recorded is handed to ActivityScenario. The await
 * helper polls a suspend condition while advancing the Compose clock and draining the main looper,
 * and gives up after 60 s of wall time.
 */
package com.brisazo.lucid.ui.screens.chapter_list

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.lifecycle.ViewModelProvider
import androidx.room.Room
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.content.Accolade
import app.content.ContentNodeEntity
import com.brisazo.lucid.App
import com.brisazo.lucid.repositories.SavedBooksRepository
import com.brisazo.lucid.room.AppDatabase
import com.brisazo.lucid.stubs.CdnServer
import com.brisazo.lucid.stubs.CloudFunctionsServer
import com.brisazo.lucid.ui.screens.card_reader.CardReader
import com.brisazo.lucid.ui.screens.freemium.paywall.PaywallActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The chapter list's jobs through App and ChapterListActivity's own launch, over a book stored in the app's database. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h914dp")
class ChapterListJobsTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startStandIns() {
            // Runs once before any test in the class, so both servers are already up when each
            // test's App starts.
            CdnServer.start()
            CloudFunctionsServer.start()
        }
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    private val app get() = ApplicationProvider.getApplicationContext<App>()
    /**
     * Lazily opens the database file named app-database after Robolectric has set up this test's
     * App; rows inserted through it are what the screens go on to show.
     */
    private val database by lazy { Room.databaseBuilder(app, AppDatabase::class.java, "app-database").build() }

    /**
     * Polls done until it returns true; runBlocking lets the condition call suspend DAO or
     * repository functions. Each failing turn advances the Compose test clock by 20 ms, runs what
     * is queued on the main looper and sleeps 20 ms of real time so background coroutines can
     * progress. After 60 s, check throws IllegalStateException("timed out").
     */
    private fun await(done: suspend () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        while (!runBlocking { done() }) {
            check(System.currentTimeMillis() < end) { "timed out" }
            compose.mainClock.advanceTimeBy(20)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
    /**
     * True when any node's text equals text exactly. fetchSemanticsNodes returns an empty list on
     * zero matches instead of failing, so the check can be polled.
     */
    private fun shows(text: String) = compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()

    /**
     * A top-level book whose topLevelBookId is its own nodeId; the chapters point back to it
     * through parentId and topLevelBookId.
     */
    private val book = ContentNodeEntity(nodeId = "-JobQuietHour", title = "The Quiet Hour", author = "Ida Berg",
        aboutTheBook = "Why quiet matters.", aboutTheAuthor = "Ida Berg writes about rest.", amazonUrl = "https://shop.example/quiet-hour",
        color = "#26257E", topLevelBookId = "-JobQuietHour")
    /**
     * Order is zero-based while titles are one-based, so chapter(2) has order 1 and title "Chapter
     * 2: Noise". Calling it again builds an equal entity, so tests use it to name expected ids.
     */
    private fun chapter(n: Int) = ContentNodeEntity(nodeId = "-JobQuietHourCh$n", parentId = book.nodeId, order = n - 1,
        title = "Chapter $n: Noise", subtitle = "Part $n", topLevelBookId = book.nodeId)

    /**
     * Inserts the book and two chapters, then calls ChapterListActivity.launch from a bare
     * Activity. Robolectric records that start on the shadow application, so nextStartedActivity
     * pops the intent and ActivityScenario launches it. Returns once chapter 1's title is on
     * screen; callers close the scenario with use.
     */
    private fun openChapterList(): ActivityScenario<ChapterListActivity> {
        runBlocking { database.contentNodeDao().insertNodes(listOf(book, chapter(1), chapter(2))) }
        ChapterListActivity.launch(Robolectric.buildActivity(Activity::class.java).setup().get(), book.nodeId)
        return ActivityScenario.launch<ChapterListActivity>(shadowOf(app).nextStartedActivity).also { await { shows("Chapter 1: Noise") } }
    }

    /**
     * Builds a fresh SavedBooksRepository over the test's database handle on every call, so the
     * answer comes from storage, not from screen state.
     */
    private suspend fun isSaved(nodeId: String = book.nodeId) = SavedBooksRepository(database, CoroutineScope(Dispatchers.Default)).isBookSaved(nodeId)

    /**
     * Waits for the screen to start something, then pops the oldest recorded intent;
     * peekNextStartedActivity leaves the queue intact, so the wait consumes nothing.
     */
    private fun started(): Intent {
        await { shadowOf(app).peekNextStartedActivity() != null }
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun startChapterOpensThePaywallForAnUnpaidReader() {
        openChapterList().use {
            // With no premium flag set, the start button must lead to PaywallActivity; substring
            // matching lets the label carry more text than "Start Chapter 1".
            compose.onNodeWithText("Start Chapter 1", substring = true).performClick()
            assertEquals(PaywallActivity::class.java.name, started().component?.className)
        }
    }

    @Test
    fun aChapterOpensTheReaderForAPaidReader() {
        // Set before the screen opens, so the screen sees a paid reader from its first load.
        app.sharedPref.userIsPremium = true
        openChapterList().use {
            compose.onNodeWithText("Chapter 2: Noise").performClick()
            val reader = started()
            assertEquals(CardReader::class.java.name, reader.component?.className)
            // The reader receives the tapped chapter's id, not the first chapter's, under NODE_ID.
            assertEquals(chapter(2).nodeId, reader.getStringExtra("NODE_ID"))
        }
    }

    @Test
    fun theBookIsSavedAndUnsaved() {
        openChapterList().use {
            // Taps the first node with this description; each await then polls the database until
            // the save or the removal has landed.
            compose.onAllNodesWithContentDescription("Save book").onFirst().performClick()
            await { isSaved() }
            compose.onAllNodesWithContentDescription("Save book").onFirst().performClick()
            await { !isSaved() }
        }
    }

    /**
     * The share arrives as a chooser whose EXTRA_INTENT carries the text; each !! fails the test
     * if that intent or its text is absent.
     */
    private fun sharedText(): String {
        val chooser = started()
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        return chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
    }

    @Test
    fun theBookIsShared() {
        openChapterList().use {
            compose.onAllNodesWithContentDescription("Share book").onFirst().performClick()
            // The expected text combines the book's title and author with a link ending in the
            // first chapter's id.
            assertEquals("I'm reading The Quiet Hour by Ida Berg on Bookshelf. https://viewer.reader.example/chapter/${chapter(1).nodeId}", sharedText())
        }
    }

    @Test
    fun accoladesAboutTheAuthorAndTheBuyLinkShow() {
        // An accolade row for the book with shouldShow true, inserted before the screen opens.
        runBlocking { database.contentNodeDao().insertNodeAccolade(listOf(Accolade(nodeId = book.nodeId, accoladeDescription = "Staff pick", type = null, shouldShow = true))) }
        openChapterList().use {
            // The list is the single scrollable node; each performScrollToNode fails if its text
            // never turns up, so the three scrolls show that those sections exist.
            val list = compose.onNode(hasScrollAction())
            list.performScrollToNode(hasText("More info"))
            list.performScrollToNode(hasText("About Ida Berg"))
            list.performScrollToNode(hasText("Buy the book"))
            // useUnmergedTree targets the text node itself rather than the merged node it may
            // belong to.
            compose.onNodeWithText("Buy the book", useUnmergedTree = true).performClick()
            // The started intent's data is the book's buy URL parsed as a Uri.
            assertEquals(Uri.parse(book.amazonUrl), started().data)
        }
    }

    private val course = ContentNodeEntity(nodeId = "-JobWeeklyCourse", title = "Weekly Calm", author = "Ida Berg",
        aboutTheBook = "A calm idea each week.", color = "#26257E", topLevelBookId = "-JobWeeklyCourse")
    /**
     * Unlike chapter, order equals n and starts at 1; comingSoon is null unless given.
     */
    private fun episode(n: Int, comingSoon: Boolean? = null) = ContentNodeEntity(nodeId = "-JobWeeklyEp$n", parentId = course.nodeId,
        order = n, title = "Episode $n", publishedDate = "2024-01-0$n", comingSoon = comingSoon, topLevelBookId = course.nodeId)

    private fun openWeeklyCourse(): ActivityScenario<WeeklyCourseActivity> {
        // Episode 3 alone is marked coming soon. The launch is the same two-step path as
        // openChapterList, waiting for Episode 1.
        runBlocking { database.contentNodeDao().insertNodes(listOf(course, episode(1), episode(2), episode(3, comingSoon = true))) }
        WeeklyCourseActivity.launch(Robolectric.buildActivity(Activity::class.java).setup().get(), course.nodeId)
        return ActivityScenario.launch<WeeklyCourseActivity>(shadowOf(app).nextStartedActivity).also { await { shows("Episode 1") } }
    }

    @Test
    fun weeklyCourseListsItsEpisodesAndRemovesOnePastComingSoon() {
        openWeeklyCourse().use {
            assertTrue(shows("Episode 2"))
            // The coming-soon episode's row is expected to vanish from the database; only after
            // that does the test check that the screen no longer shows it.
            await { database.contentNodeDao().getNodeOneShotOrNull(episode(3).nodeId) == null }
            assertFalse(shows("Episode 3"))
        }
    }

    @Test
    fun weeklyCourseWhoseOnlyEpisodeIsComingSoonShowsIt() {
        // The only episode is coming soon, with its published date replaced through copy; the test
        // passes once it is on screen.
        runBlocking { database.contentNodeDao().insertNodes(listOf(course, episode(1, comingSoon = true).copy(publishedDate = "2099-01-01"))) }
        WeeklyCourseActivity.launch(Robolectric.buildActivity(Activity::class.java).setup().get(), course.nodeId)
        ActivityScenario.launch<WeeklyCourseActivity>(shadowOf(app).nextStartedActivity).use { await { shows("Episode 1") } }
    }

    @Test
    fun weeklyCourseContinueOpensThePaywallForAnUnpaidReaderAndShareSendsTheCourse() {
        openWeeklyCourse().use {
            compose.onNodeWithText("Continue").performClick()
            val paywall = started()
            assertEquals(PaywallActivity::class.java.name, paywall.component?.className)
            // For an unpaid reader, Continue opens the paywall carrying the first episode's id.
            assertEquals(episode(1).nodeId, paywall.getStringExtra("NODE_ID"))
            compose.onAllNodesWithContentDescription("Share book").onFirst().performClick()
            // The course's share text uses its title and author and links to episode 1.
            assertEquals("I'm reading Weekly Calm by Ida Berg on Pageturn. https://viewer.pageturn.example/chapter/${episode(1).nodeId}", sharedText())
        }
    }

    @Test
    fun weeklyCourseIsSavedAndUnsaved() {
        openWeeklyCourse().use { scenario ->
            var viewModel: WeeklyCourseViewModel? = null
            // ViewModelProvider hands back the instance already bound to this activity, so the
            // test reads the same view model the screen draws from.
            scenario.onActivity { viewModel = ViewModelProvider(it)[WeeklyCourseViewModel::class.java] }
            compose.onAllNodesWithContentDescription("Save book").onFirst().performClick()
            // The button turns to "remove" once the view model has read the save back.
            await { isSaved(course.nodeId) && viewModel!!.isSaved.value }
            compose.onAllNodesWithContentDescription("Save book").onFirst().performClick()
            // The second tap removes the save; only the stored state is polled here.
            await { !isSaved(course.nodeId) }
        }
    }
}
