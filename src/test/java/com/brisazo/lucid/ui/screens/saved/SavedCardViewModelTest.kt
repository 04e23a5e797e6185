/*
 * Checks that SavedCardViewModel lists saved cards under their book, orders them by their node
 * order in the chapter, and leaves out cards marked deleted. The test builds its own in-memory
 * Room database and fills it with one book, one chapter and three cards. It saves two cards out of
 * order and one as deleted, then polls the view model's state while idling the main looper. The
 * analytics manager gets a MixpanelAPI instance built from the test context.
 */
package com.brisazo.lucid.ui.screens.saved

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.content.ContentNodeEntity
import com.brisazo.lucid.analytics.mixpanel.MixpanelAnalyticsManager
import com.brisazo.lucid.repositories.ContentNodeRepository
import com.brisazo.lucid.repositories.SavedCardRepository
import com.brisazo.lucid.room.AppDatabase
import com.brisazo.lucid.util.ImprintPreferences
import com.mixpanel.android.mpmetrics.MixpanelAPI
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import savedcards.SavedCardEntity

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SavedCardViewModelTest {

    @Test
    fun savedCardsAreListedUnderTheirBookInChapterOrderWithoutDeletedOnes() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // In-memory, so each run starts empty and nothing is kept after the test.
        val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).build()
        // With a SupervisorJob, one failing child coroutine does not cancel the rest of the scope.
        val savedCards = SavedCardRepository(db, CoroutineScope(SupervisorJob() + Dispatchers.Default))
        val contentNodes = ContentNodeRepository(db)
        runBlocking {
            db.contentNodeDao().insertNodes(listOf(
                ContentNodeEntity(nodeId = "b1", topLevelBookId = "b1", parentId = "-weekly", title = "The Focused Mind", image = "cover.png"),
                ContentNodeEntity(nodeId = "ch1", topLevelBookId = "b1", parentId = "b1", order = 0),
                ContentNodeEntity(nodeId = "k1", topLevelBookId = "b1", parentId = "ch1", order = 0, previewUrl = "k1.png"),
                ContentNodeEntity(nodeId = "k2", topLevelBookId = "b1", parentId = "ch1", order = 1, previewUrl = "k2.png"),
                ContentNodeEntity(nodeId = "k3", topLevelBookId = "b1", parentId = "ch1", order = 2, previewUrl = "k3.png"),
            ))
            // k2 is saved before k1, so the expected order k1, k2 can only come from node order,
            // not from save order.
            savedCards.saveCard(SavedCardEntity("k2", "ch1", "b1"))
            savedCards.saveCard(SavedCardEntity("k1", "ch1", "b1"))
            // Marked deleted, so k3 must not appear in the list.
            savedCards.saveCard(SavedCardEntity("k3", "ch1", "b1", isDeleted = true))
        }
        val prefs = ImprintPreferences(context)
        val viewModel = SavedCardViewModel(
            savedCards, contentNodes,
            MixpanelAnalyticsManager(contentNodes, prefs, MixpanelAPI.getInstance(context, "test", false))
        )

        // Waits for the first non-empty state; single() then fails if the cards were split across
        // more than one book.
        awaitUntil { viewModel.savedCardUiState.value.isNotEmpty() }
        val book = viewModel.savedCardUiState.value.single()
        assertEquals("The Focused Mind", book.title)
        assertEquals(listOf("k1", "k2"), book.list.map { it.cardId })
    }

    /**
     * Up to 100 tries 50 ms apart, about five seconds, idling the main looper before each check,
     * then fails with an AssertionError.
     */
    private fun awaitUntil(condition: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(50)
        }
        throw AssertionError("condition not met")
    }
}
