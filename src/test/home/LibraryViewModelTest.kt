package com.brisazo.lucid.ui.screens.library

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.content.ContentNodeEntity
import com.brisazo.lucid.analytics.mixpanel.MixpanelAnalyticsManager
import com.brisazo.lucid.repositories.ContentNodeRepository
import com.brisazo.lucid.repositories.CourseRepository
import com.brisazo.lucid.repositories.NewCourseRepositoryImpl
import com.brisazo.lucid.repositories.ProgressPointsRepository
import com.brisazo.lucid.repositories.SavedBooksRepository
import com.brisazo.lucid.room.AppDatabase
import com.brisazo.lucid.util.ImprintPreferences
import com.brisazo.lucid.util.PaywallHelper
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

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LibraryViewModelTest {

    @Test
    fun savedBooksShowInTheLibraryAndARemovedOneLeavesIt() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).build()
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
        val prefs = ImprintPreferences(context)
        val contentNodes = ContentNodeRepository(db)
        val savedBooks = SavedBooksRepository(db, scope)
        runBlocking {
            db.contentNodeDao().insertNodes(listOf(book("b1", "Atomic Habits"), book("b2", "Deep Work")))
            savedBooks.saveBookLocally("b1")
            savedBooks.saveBookLocally("b2")
        }
        val viewModel = LibraryViewModel(
            savedBooks, ProgressPointsRepository(db), prefs, contentNodes,
            MixpanelAnalyticsManager(contentNodes, prefs, MixpanelAPI.getInstance(context, "test", false)),
            scope, PaywallHelper(prefs), NewCourseRepositoryImpl(db), CourseRepository(db)
        )

        awaitUntil { viewModel.savedBookFlow.value.map { it.nodeId }.toSet() == setOf("b1", "b2") }

        runBlocking { savedBooks.deleteSavedBookLocally("b2") }
        awaitUntil { viewModel.savedBookFlow.value.map { it.nodeId } == listOf("b1") }
        assertEquals("Atomic Habits", viewModel.savedBookFlow.value.single().title)
    }

    private fun book(nodeId: String, title: String) = ContentNodeEntity(
        nodeId = nodeId, topLevelBookId = nodeId, parentId = "-weekly", title = title, author = "An Author", newHomeCoverArt = "cover.png"
    )

    private fun awaitUntil(condition: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(50)
        }
        throw AssertionError("condition not met")
    }
}
