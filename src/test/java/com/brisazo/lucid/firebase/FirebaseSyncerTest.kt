/*
 * Checks that FirebaseSyncer copies home-screen data from the Realtime Database into Room. It
 * writes nodes, home-screen sections and course categories, starts listening, waits until both the
 * card and the map node are stored, then checks each DAO. Next it changes a book's title, marks
 * the book as updated and changes the home screen, then waits for the new title. waitFor drains
 * the main looper between its checks, so callbacks posted there can run.
 */
package com.brisazo.lucid.firebase

import android.app.Application
import android.os.Looper
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.brisazo.lucid.room.AppDatabase
import com.brisazo.lucid.util.ImprintPreferences
import com.google.firebase.database.FirebaseDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FirebaseSyncerTest {

    /**
     * Polls every 20 ms and fails with an IllegalStateException once 60 s have passed.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun homeScreenSyncFillsRoomFromTheRealtimeDatabase() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val database = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).build()
        val root = FirebaseDatabase.getInstance().reference
        root.child("Nodes/syncBook").setValue(mapOf("id" to "syncBook", "parentid" to "catalogue", "title" to "Old title"))
        root.child("Nodes/syncChapter").setValue(mapOf("id" to "syncChapter", "parentid" to "syncBook", "title" to "Chapter"))
        // The card is listed under no section and hangs below syncChapter and syncBook, so its
        // presence shows the sync follows children down from a listed book.
        root.child("Nodes/syncCard").setValue(mapOf("id" to "syncCard", "parentid" to "syncChapter", "is_card" to true, "card_type" to "text"))
        root.child("Nodes/syncMap").setValue(mapOf("id" to "syncMap", "parentid" to "maps", "title" to "Map"))
        // syncBook appears in the Hero and Category sections; syncMap appears only under Maps.
        root.child("HomeScreen/Production").setValue(
            mapOf(
                "Hero" to mapOf("books" to listOf(mapOf("node_id" to "syncBook", "book_title" to "Hero book", "order" to 1))),
                "Category" to mapOf("categories" to listOf(mapOf(
                    "category_title" to "Popular", "category_order" to 1,
                    "books" to listOf(mapOf("node_id" to "syncBook", "book_title" to "Book", "book_order" to 1)),
                ))),
                "Maps" to mapOf("books" to listOf(mapOf("node_id" to "syncMap", "book_title" to "Map", "order" to 1))),
            )
        )
        root.child("screen_categories/production/categories").setValue(listOf(mapOf(
            "id" to "cat1", "order" to 1, "title" to "Courses", "color" to "#112233",
            "courses" to listOf(mapOf("id" to "course1", "node_id" to "syncBook", "order" to 1)),
        )))

        val syncer = FirebaseSyncer(database, CoroutineScope(SupervisorJob() + Dispatchers.IO), ImprintPreferences(context))
        syncer.startListeningForHomeScreen()
        waitFor { runBlocking { database.contentNodeDao().nodeExists("syncCard") && database.contentNodeDao().nodeExists("syncMap") } }

        runBlocking {
            // The card's top-level book is syncBook, two levels above it.
            assertEquals("syncBook", database.contentNodeDao().getNodeOneShot("syncCard").topLevelBookId)
            // first takes the flow's first emission, and single requires exactly one hero row.
            assertEquals("Hero book", database.heroDao().getHeroEntitiesWithNodes().first().single().heroEntity.bookTitle)
            assertEquals(listOf("syncMap"), database.mapDao().getMapEntitiesOneShot().map { it.nodeId })
            assertEquals("Popular", database.categoryDao().getAllCategoriesWithBooksAndNodes().single().categoryEntity.categoryTitle)
            assertEquals(listOf("syncBook"), database.courseDao().getAll().map { it.nodeId })
        }

        // A newer server timestamp in nodes_updates makes the next home-screen change refetch the
        // stored book.
        root.child("Nodes/syncBook/title").setValue("New title")
        // Long.MAX_VALUE is newer than any stored time, so the book counts as changed.
        root.child("nodes_updates").setValue(mapOf("syncBook" to Long.MAX_VALUE))
        // Only this write changes the HomeScreen/Production tree, which the syncer listens to.
        root.child("HomeScreen/Production/Category/limit").setValue(5)
        waitFor { runBlocking { database.contentNodeDao().getNodeOneShot("syncBook").title == "New title" } }
        syncer.stopListeningForHomeScreen()
        // The chapter synced earlier is still in Room after listening stops.
        assertTrue(runBlocking { database.contentNodeDao().nodeExists("syncChapter") })
    }
}
