/*
 * Checks that TeachMapRepository, once listening, copies the teach maps from Firestore into Room.
 * It also checks that maps no longer active are removed together with their content nodes. A
 * retired map row and its node are inserted before the repository exists, so the removal path has
 * something to delete. The listener works on an IO scope and may post to the main looper. The test
 * therefore loops, idling the looper, until the expected map is present and the retired one is
 * gone, and only then checks lessons, units and node parents.
 */
package com.brisazo.lucid.repositories.teach

import android.app.Application
import android.os.Looper
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.content.ContentNodeEntity
import com.brisazo.lucid.room.AppDatabase
import teach.TeachMapEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TeachMapRepositoryTest {

    @Test
    fun startListeningFillsRoomFromFirestoreAndDropsInactiveMaps() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val database = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).build()
        runBlocking {
            // The retired map and its content node share an id. The later nodeExists check shows
            // that the sync deleted both.
            database.teachMapDao().insertMap(TeachMapEntity("retiredMap", 1L))
            database.contentNodeDao().insertNodes(listOf(ContentNodeEntity(nodeId = "retiredMap", topLevelBookId = "retiredMap")))
        }
        val repository = TeachMapRepository(database, CoroutineScope(SupervisorJob() + Dispatchers.IO))

        repository.startListening()
        val end = System.currentTimeMillis() + 60_000
        // The condition is read outside a coroutine, so each pass wraps it in runBlocking. The
        // loop ends only when both halves hold at once.
        while (runBlocking { !repository.isTeachMap(MAP_ID) || repository.isTeachMap("retiredMap") }) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        runBlocking {
            // stub-lesson-2 must resolve to MAP_ID and sit under unit-a, so the lesson lookup and
            // the node's parent both come from the synced data.
            assertEquals(MAP_ID, repository.mapIdForLesson("stub-lesson-2"))
            assertEquals("Asking Better Questions", repository.getLesson("stub-lesson-2")?.title)
            // Only the one synced map is expected to be active; the retired map does not appear.
            assertEquals(listOf("Thinking Clearly"), repository.activeMapNodes().map { it.title })
            assertEquals("unit-a", database.contentNodeDao().getNodeOneShot("stub-lesson-2").parentId)
            // unit-b existing shows that the sync writes units as content nodes, not only lessons.
            assertFalse(database.contentNodeDao().nodeExists("retiredMap"))
            assertTrue(database.contentNodeDao().nodeExists("unit-b"))
        }
    }

    private companion object {
        const val MAP_ID = "-NgdZlTnsl1JcwxfJKba"
    }
}
