package com.brisazo.lucid.ui.screens.chapter_list

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.room.Room
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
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
            CdnServer.start()
            CloudFunctionsServer.start()
        }
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    private val app get() = ApplicationProvider.getApplicationContext<App>()
    private val database by lazy { Room.databaseBuilder(app, AppDatabase::class.java, "app-database").build() }

    private fun await(done: suspend () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        while (!runBlocking { done() }) {
            check(System.currentTimeMillis() < end) { "timed out" }
            compose.mainClock.advanceTimeBy(20)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
    private fun shows(text: String) = compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()

    private val book = ContentNodeEntity(nodeId = "-JobQuietHour", title = "The Quiet Hour", author = "Ida Berg",
        aboutTheBook = "Why quiet matters.", color = "#26257E", topLevelBookId = "-JobQuietHour")
    private fun chapter(n: Int) = ContentNodeEntity(nodeId = "-JobQuietHourCh$n", parentId = book.nodeId, order = n - 1,
        title = "Chapter $n: Noise", subtitle = "Part $n", topLevelBookId = book.nodeId)

    private fun openChapterList(): ActivityScenario<ChapterListActivity> {
        runBlocking { database.contentNodeDao().insertNodes(listOf(book, chapter(1), chapter(2))) }
        ChapterListActivity.launch(Robolectric.buildActivity(Activity::class.java).setup().get(), book.nodeId)
        return ActivityScenario.launch<ChapterListActivity>(shadowOf(app).nextStartedActivity).also { await { shows("Chapter 1: Noise") } }
    }

    private suspend fun isSaved() = SavedBooksRepository(database, CoroutineScope(Dispatchers.Default)).isBookSaved(book.nodeId)

    private fun started(): Intent {
        await { shadowOf(app).peekNextStartedActivity() != null }
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun startChapterOpensThePaywallForAnUnpaidReader() {
        openChapterList().use {
            compose.onNodeWithText("Start Chapter 1", substring = true).performClick()
            assertEquals(PaywallActivity::class.java.name, started().component?.className)
        }
    }

    @Test
    fun aChapterOpensTheReaderForAPaidReader() {
        app.sharedPref.userIsPremium = true
        openChapterList().use {
            compose.onNodeWithText("Chapter 2: Noise").performClick()
            val reader = started()
            assertEquals(CardReader::class.java.name, reader.component?.className)
            assertEquals(chapter(2).nodeId, reader.getStringExtra("NODE_ID"))
        }
    }

    @Test
    fun theBookIsSavedAndUnsaved() {
        openChapterList().use {
            compose.onAllNodesWithContentDescription("Save book").onFirst().performClick()
            await { isSaved() }
            compose.onAllNodesWithContentDescription("Save book").onFirst().performClick()
            await { !isSaved() }
        }
    }
}
