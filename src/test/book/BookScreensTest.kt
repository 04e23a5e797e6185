package com.brisazo.lucid.ui.screens

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.room.Room
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.content.Accolade
import app.content.ContentNodeEntity
import com.brisazo.lucid.App
import com.brisazo.lucid.room.AppDatabase
import com.brisazo.lucid.stubs.CdnServer
import com.brisazo.lucid.stubs.CloudFunctionsServer
import com.brisazo.lucid.repositories.ContentNodeRepository
import com.brisazo.lucid.repositories.ProgressPointsRepository
import com.brisazo.lucid.repositories.SavedBooksRepository
import com.brisazo.lucid.ui.screens.about_the_course.AboutTheCourseActivity
import com.brisazo.lucid.ui.screens.card_reader.CardReader
import com.brisazo.lucid.ui.screens.chapter_list.ChapterListActivity
import com.brisazo.lucid.ui.screens.chapter_list.WeeklyCourseActivity
import com.brisazo.lucid.ui.screens.freemium.paywall.PaywallActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import progress.ProgressValue
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The book and course screens' jobs, through App as the manifest declares it and each screen's
 * Activity started by the intent its callers build, over books stored in the app's database.
 */
@RunWith(RobolectricTestRunner::class)
class BookScreensTest {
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
    private val database by lazy { Room.databaseBuilder(app, AppDatabase::class.java, "app-database").build() }

    private fun store(vararg nodes: ContentNodeEntity, accolades: List<Accolade> = emptyList()) = runBlocking {
        database.contentNodeDao().insertNodes(nodes.toList())
        database.contentNodeDao().insertNodeAccolade(accolades)
    }

    /** The screen the callers open: an Activity of the app asks for it, and it starts as the system would start it. */
    private val caller by lazy { Robolectric.buildActivity(Activity::class.java).setup().get() }
    private fun <A : Activity> started(): ActivityScenario<A> = ActivityScenario.launch(nextStarted())
    private fun nextStarted(): Intent = shadowOf(app).nextStartedActivity

    private fun waitForText(text: String) =
        compose.waitUntil(10_000) { compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    private fun scrollTo(text: String) = compose.onNode(hasScrollAction()).performScrollToNode(hasText(text))

    private val book = ContentNodeEntity(
        nodeId = "-JobQuietHour", title = "The Quiet Hour", author = "Ida Berg", aboutTheBook = "Why quiet matters.",
        aboutTheAuthor = "Ida Berg writes about rest.", amazonUrl = "https://shop.example/quiet-hour", color = "#26257E",
        topLevelBookId = "-JobQuietHour"
    )
    private val accolade = Accolade(nodeId = book.nodeId, accoladeDescription = "Staff pick", type = null, shouldShow = true)
    private fun chapter(n: Int) = ContentNodeEntity(
        nodeId = "-JobQuietHourCh$n", parentId = book.nodeId, order = n - 1, title = "Chapter $n: Noise",
        subtitle = "Part $n", topLevelBookId = book.nodeId
    )

    private fun openChapterList(): ActivityScenario<ChapterListActivity> {
        store(book, chapter(1), chapter(2), accolades = listOf(accolade))
        ChapterListActivity.launch(caller, book.nodeId)
        return started<ChapterListActivity>().also { waitForText("Chapter 1: Noise") }
    }

    private fun isSaved() = runBlocking { SavedBooksRepository(database, CoroutineScope(Dispatchers.Default)).isBookSaved(book.nodeId) }

    private fun assertStarted(activity: Class<*>, nodeId: String) = nextStarted().let {
        assertEquals(activity.name, it.component?.className)
        assertEquals(nodeId, it.getStringExtra("NODE_ID"))
    }

    private fun sharedText(): String {
        val chooser = nextStarted()
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        return chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
    }

    @Test
    fun chapterListShowsTheBookItsChaptersAndAboutIt() {
        openChapterList().use {
            compose.onNodeWithText("Why quiet matters.").assertExists()
            scrollTo("Chapter 2: Noise")
            scrollTo("Staff pick")
            scrollTo("About Ida Berg")
        }
    }

    @Test
    fun chapterListSharesTheBookAndOpensItsBuyLink() {
        openChapterList().use {
            compose.onNodeWithContentDescription("Share book").performClick()
            assertEquals("I'm reading The Quiet Hour by Ida Berg on Bookshelf. https://viewer.reader.example/chapter/${chapter(1).nodeId}", sharedText())
            scrollTo("Buy the book")
            compose.onNodeWithText("Buy the book").performClick()
            assertEquals(Uri.parse(book.amazonUrl), nextStarted().data)
        }
    }

    private val course = ContentNodeEntity(
        nodeId = "-JobWeeklyCourse", parentId = "-MoF5LhQBD57dHy_hhEf", title = "Weekly Calm", author = "Ida Berg",
        aboutTheBook = "A calm idea each week.", color = "#26257E", topLevelBookId = "-JobWeeklyCourse"
    )
    private fun episode(n: Int, date: String, comingSoon: Boolean? = null) = ContentNodeEntity(
        nodeId = "-JobWeeklyEp$n", parentId = course.nodeId, order = n, title = "Episode $n", publishedDate = date,
        comingSoon = comingSoon, topLevelBookId = course.nodeId
    )

    private fun openWeeklyCourse(): ActivityScenario<WeeklyCourseActivity> {
        store(course, episode(1, "2024-01-01"), episode(2, "2024-01-08"), episode(3, "2024-01-15", comingSoon = true))
        WeeklyCourseActivity.launch(caller, course.nodeId)
        return started<WeeklyCourseActivity>().also { waitForText("Episode 1") }
    }

    @Test
    fun weeklyCourseListsItsEpisodesAndRemovesOneNoLongerComingSoon() {
        openWeeklyCourse().use {
            compose.onNodeWithText("A calm idea each week.").assertExists()
            scrollTo("Episode 2")
            compose.waitUntil(10_000) { runBlocking { ContentNodeRepository(database).getContentNodeOneShotOrNull(episode(3, "").nodeId) } == null }
            compose.onNodeWithText("Episode 3").assertDoesNotExist()
        }
    }

    @Test
    fun weeklyCourseContinueOpensThePaywallAndShareSendsTheCourse() {
        openWeeklyCourse().use {
            compose.onNodeWithText("Continue").performClick()
            assertStarted(PaywallActivity::class.java, episode(1, "").nodeId)
            compose.onNodeWithContentDescription("Share book").performClick()
            assertEquals("I'm reading Weekly Calm by Ida Berg on Pageturn. https://viewer.pageturn.example/chapter/${episode(1, "").nodeId}", sharedText())
        }
    }

    private val map = ContentNodeEntity(
        nodeId = "-JobCalmMap", title = "Essential Calm", author = "Ida Berg", aboutTheBook = "A course on calm.",
        aboutTheAuthor = "Ida Berg writes about rest.", amazonUrl = "https://shop.example/calm", color = "#26257E",
        newHomeCoverArt = "focused-mind-cover.png", topLevelBookId = "-JobCalmMap"
    )

    @Test
    fun aboutTheCourseShowsTheCourseAndItsProgressAndOpensTheBuyLink() {
        store(map, accolades = listOf(accolade.copy(nodeId = map.nodeId)))
        runBlocking { ProgressPointsRepository(database).updateProgressIfPossible(map.nodeId, ProgressValue(0.25)) }
        AboutTheCourseActivity.launch(caller, map.nodeId)
        started<AboutTheCourseActivity>().use {
            waitForText("25% complete")
            scrollTo("A course on calm.")
            scrollTo("Staff pick")
            scrollTo("About Ida Berg")
            scrollTo("Buy the book")
            compose.onNodeWithText("Buy the book").performClick()
            assertEquals(Uri.parse(map.amazonUrl), nextStarted().data)
        }
    }

    @Test
    fun aboutTheCourseBackCloses() {
        store(map)
        AboutTheCourseActivity.launch(caller, map.nodeId)
        started<AboutTheCourseActivity>().use { scenario ->
            compose.onNodeWithContentDescription("Back").performClick()
            compose.waitForIdle()
            scenario.onActivity { assertTrue(it.isFinishing) }
        }
    }
}
