/*
 * Drives MainActivity's saved tab under Robolectric and checks what it lists, how its sort tabs
 * order cards, and what a card tap starts. Tests write saved cards straight into the app's Room
 * database, reached through FirebaseSyncer, or save one through CardReader's view model. They then
 * open the tab by selecting its bottom navigation item and wait with waitFor, which idles the main
 * looper on each try. The last test draws the window into a bitmap to check each sort tab's label
 * against its selection pill.
 */
package com.brisazo.lucid.ui.screens.saved

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.click
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performTouchInput
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.content.ContentNodeEntity
import com.brisazo.lucid.App
import com.brisazo.lucid.MainActivity
import com.brisazo.lucid.R
import com.brisazo.lucid.firebase.FirebaseSyncer
import com.brisazo.lucid.room.AppDatabase
import com.brisazo.lucid.stubs.CdnServer
import com.brisazo.lucid.stubs.CloudFunctionsServer
import com.brisazo.lucid.ui.screens.card_reader.CardReader
import com.brisazo.lucid.ui.screens.card_reader.CardReaderViewModel
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.time.Duration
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
import org.robolectric.annotation.GraphicsMode
import savedcards.SavedCardEntity

/** The saved cards tab, from MainActivity's bottom bar, over cards saved in the app's database. */
@RunWith(RobolectricTestRunner::class)
class SavedCardsTabTest {
    /**
     * Both local servers start once, before any test of the class.
     */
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

    /** The app's own database (the one FirebaseSyncer fills). */
    private val db get() = FirebaseSyncer::class.java.getDeclaredField("database")
        .apply { isAccessible = true }.get(app.firebaseSyncer) as AppDatabase

    /**
     * Polls [condition] for up to 60 seconds, advancing the main looper 100 ms before each try so
     * posted work runs.
     */
    private fun waitFor(condition: () -> Boolean) = compose.waitUntil(60_000) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        condition()
    }

    /**
     * True if any node shows exactly [text].
     */
    private fun shows(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun savedCardsShowByTitleAndByDateAndOpenInTheReader() {
        runBlocking {
            db.contentNodeDao().insertNodes(listOf(
                ContentNodeEntity(nodeId = "saved-book", topLevelBookId = "saved-book", title = "A Saved Book", image = "cover.png"),
                ContentNodeEntity(nodeId = "saved-ch", topLevelBookId = "saved-book", parentId = "saved-book", order = 0),
                ContentNodeEntity(nodeId = "saved-k1", topLevelBookId = "saved-book", parentId = "saved-ch", order = 0, previewUrl = "k1.png"),
                ContentNodeEntity(nodeId = "saved-k2", topLevelBookId = "saved-book", parentId = "saved-ch", order = 1, previewUrl = "k2.png"),
            ))
            // k2 saved last: first by date, second by title (chapter order).
            db.savedCardDao().saveCard(SavedCardEntity("saved-k1", "saved-ch", "saved-book", timestamp = 1))
            db.savedCardDao().saveCard(SavedCardEntity("saved-k2", "saved-ch", "saved-book", timestamp = 2))
        }
        val scenario = ActivityScenario.launch(MainActivity::class.java).onActivity {
            it.requireViewById<BottomNavigationView>(R.id.bottomNav).selectedItemId = R.id.saved
        }
        // The opening view shows the book's title, so there cards are grouped under their book.
        waitFor { shows(app.getString(R.string.saved_cards)) && shows("A Saved Book") }
        compose.onAllNodesWithText(SavedCardTab.SortByDate.title).onFirst().performTouchInput { click() }
        // In the date view the book title is gone and both cards show as images.
        waitFor { !shows("A Saved Book") && compose.onAllNodesWithContentDescription("Card Image").fetchSemanticsNodes().size == 2 }
        // The first image is the newest card, saved-k2 with timestamp 2.
        compose.onAllNodesWithContentDescription("Card Image").onFirst().performTouchInput { click() }
        var reader: Intent? = null
        waitFor {
            // Started intents of other classes are consumed while searching.
            reader = generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == CardReader::class.java.name }
            reader != null
        }
        assertEquals("saved-k2", reader!!.getStringExtra("NODE_ID"))
        // The reader is told that it was opened from the saved cards.
        assertTrue(reader!!.getBooleanExtra("IS_FROM_SAVED_CARDS", false))
        scenario.close()
    }

    @Test
    fun aStandInCardSavedInTheReaderShowsInTheSavedTab() {
        // The reader as the app opens it on the stand-in's first chapter, once App's start has synced it.
        waitFor { runBlocking { db.cardDao().getCards("-StubFocusedMindCh01") }.size == 10 }
        // A plain Activity set up only to call CardReader.launch; the intent it starts is then
        // read back from its shadow.
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        CardReader.launch(caller, "-StubFocusedMindCh01")
        // CardReader is built from exactly the intent that launch produced, so it gets the same
        // extras the app would send.
        val reader = Robolectric.buildActivity(CardReader::class.java, shadowOf(caller).nextStartedActivity).setup()
        val viewModel = ViewModelProvider(reader.get())[CardReaderViewModel::class.java]
        waitFor { viewModel.currentCard.value != null }
        // Moves one card forward before saving, so the card saved is the one after the first
        // shown.
        viewModel.nextCard()
        viewModel.saveCard()
        // savedCards can hold null at first, hence orEmpty.
        waitFor { viewModel.savedCards.value.orEmpty().any { it.cardId == "-StubFocusedMindC1k01" } }
        // The reader goes through pause, stop and destroy in order before MainActivity is opened.
        reader.pause().stop().destroy()

        val scenario = ActivityScenario.launch(MainActivity::class.java).onActivity {
            it.requireViewById<BottomNavigationView>(R.id.bottomNav).selectedItemId = R.id.saved
        }
        // The saved card must show under its book's title, as exactly one image.
        waitFor { shows("The Focused Mind") && compose.onAllNodesWithContentDescription("Card Image").fetchSemanticsNodes().size == 1 }
        scenario.close()
    }

    /** Real drawing, so that the pixels of the selected tab's label can be read. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theSelectedTabsLabelIsDrawnOverItsPill() {
        val scenario = ActivityScenario.launch(MainActivity::class.java).onActivity {
            it.requireViewById<BottomNavigationView>(R.id.bottomNav).selectedItemId = R.id.saved
        }
        waitFor { shows(SavedCardTab.SortByDate.title) }
        // Each sort tab in turn is selected and then checked.
        for (tab in SavedCardTab.values()) {
            compose.onAllNodesWithText(tab.title).onFirst().performTouchInput { click() }
            // Searched in the unmerged tree so the label's own text node, and its window bounds,
            // are found.
            val label = compose.onNode(hasText(tab.title), useUnmergedTree = true).assertIsDisplayed().fetchSemanticsNode().boundsInWindow
            lateinit var screen: Bitmap
            scenario.onActivity { main ->
                val view = main.window.decorView
                // Draws the decor view into an ARGB_8888 bitmap of the window's size.
                screen = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }
            }
            // The label is white and the pill under it blue: white pixels only where the label is drawn on top.
            assertTrue(tab.title, (label.left.toInt() until label.right.toInt()).any { x ->
                (label.top.toInt() until label.bottom.toInt()).any { y -> screen.getPixel(x, y) == android.graphics.Color.WHITE } })
        }
        scenario.close()
    }
}
