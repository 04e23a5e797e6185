/*
 * Covers how ProgressPointsRepository merges progress values. On a pull from Firebase Realtime
 * Database, each node keeps the larger of its device value and its server value. In a batch save
 * that holds two entries for one node, the larger entry is kept. Each test builds its own
 * in-memory Room database, so local rows never leak between tests. The first test writes the
 * server values before saving locally, so the pull is the only step that brings the two sides
 * together.
 */
package com.brisazo.lucid.repositories

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.progress.ProgressEntity
import com.brisazo.lucid.room.AppDatabase
import com.google.firebase.database.FirebaseDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import progress.ProgressValue

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProgressPointsRepositoryTest {

    @Test
    fun pullKeepsTheHigherProgressOfDeviceAndServer() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val repository = ProgressPointsRepository(Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).build())
        // The server holds 0.3 and 0.9. With the device values saved below, the expected merge is
        // max(0.6, 0.3) = 0.6 and max(0.2, 0.9) = 0.9.
        FirebaseDatabase.getInstance().getReference("UsersWithAccounts/progressUser/progressPointsDict")
            .setValue(mapOf("aheadOnDevice" to 0.3, "aheadOnServer" to 0.9))
        repository.updateProgressIfPossible("aheadOnDevice", ProgressValue(0.6))
        repository.updateProgressIfPossible("aheadOnServer", ProgressValue(0.2))

        // The pull takes the user id as an argument and reads the same path seeded above.
        repository.pullProgressFromFirebase("progressUser")

        assertEquals(ProgressValue(0.6), repository.getProgressForNode("aheadOnDevice"))
        assertEquals(ProgressValue(0.9), repository.getProgressForNode("aheadOnServer"))
    }

    @Test
    fun aSaveWithTwoEntriesForOneNodeKeepsTheHigher() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val repository = ProgressPointsRepository(Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).build())

        // Both entries target chapter1 in one call, and the higher value comes first. A save that
        // let the last entry win would leave 0.4 and fail the check.
        repository.updateProgressIfPossible(listOf(ProgressEntity("chapter1", 0.8), ProgressEntity("chapter1", 0.4)))

        assertEquals(ProgressValue(0.8), repository.getProgressForNode("chapter1"))
    }
}
