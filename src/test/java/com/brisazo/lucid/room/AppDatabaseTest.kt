/*
 * Exercises ContentNodeDao and MapDao writes against an AppDatabase opened from the packaged asset
 * with the manual migrations applied, so the schema is the shipped one. One test checks that
 * storing a book's nodes again replaces that book's earlier children and accolades instead of
 * adding to them. The other checks that a map list repeating an id keeps the later entry. Each
 * test closes the database at its end.
 */
package com.brisazo.lucid.room

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.content.Accolade
import app.content.ContentNodeEntity
import entity.MapEntity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppDatabaseTest {

    /** Built as DatabaseModule builds it: from the packaged asset, with the manual migrations. */
    private val database = Room.databaseBuilder(
        ApplicationProvider.getApplicationContext<Application>(),
        AppDatabase::class.java,
        "app-database"
    ).createFromAsset(
        "databases/app-database-3.16.0.db"
    ).addMigrations(
        MIGRATION_1_2, MIGRATION_3_4, MIGRATION_4_5, MIGRATION_5_6, MIGRATION_8_9, MIGRATION_9_10,
    ).build()

    /**
     * Every node here belongs to top-level book "book", so the delete-and-insert call for that
     * book covers all of them.
     */
    private fun node(id: String, parent: String) =
        ContentNodeEntity(nodeId = id, parentId = parent, topLevelBookId = "book", title = "Title $id", order = 1)

    @Test
    fun aBooksNodesAreReplacedWithTheirAccoladesOnTheNextSync() = runBlocking {
        val dao = database.contentNodeDao()
        // Only the list after the nodes, the accolades, is filled. The other related lists are
        // empty.
        dao.insertContentNodesAfterDeleting(
            listOf(node("book", "root"), node("ch1", "book"), node("ch2", "book")),
            listOf(Accolade(nodeId = "book", accoladeDescription = "Bestseller", type = "award", shouldShow = true)),
            emptyList(), emptyList(), emptyList(), emptyList(), emptyList(), emptyList(), emptyList(),
            "book",
        )
        assertEquals(3, dao.getChildrenNodeCount("book"))
        assertEquals("Bestseller", dao.getAccolades("book").single().accoladeDescription)

        // The second sync leaves out ch2 and every accolade. Because the call deletes first, both
        // must be gone afterwards rather than merged with the first sync.
        dao.insertContentNodesAfterDeleting(
            listOf(node("book", "root"), node("ch1", "book")),
            emptyList(), emptyList(), emptyList(), emptyList(), emptyList(), emptyList(), emptyList(), emptyList(),
            "book",
        )

        assertEquals(listOf("ch1"), dao.getNodesWithParentIdOneShot("book").map { it.nodeId })
        // The OrNull variant is used because ch2 no longer exists and the check expects null.
        assertNull(dao.getNodeOneShotOrNull("ch2"))
        assertEquals(emptyList<Accolade>(), dao.getAccolades("book"))
        database.close()
    }

    @Test
    fun aMapListThatRepeatsAnIdKeepsTheLaterEntry() = runBlocking {
        val dao = database.mapDao()
        // Both entries share the key map1, so only one row remains, and it must hold the second
        // title.
        dao.insertMapEntitiesAfterClearing(listOf(MapEntity("map1", "Old title"), MapEntity("map1", "New title")))

        assertEquals(listOf("New title"), dao.getMapEntitiesOneShot().map { it.bookTitle })
        database.close()
    }
}
