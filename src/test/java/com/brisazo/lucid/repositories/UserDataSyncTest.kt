/*
 * Pushes local data from each user-data repository to Firebase Realtime Database and reads each
 * value back under UsersWithAccounts/<uid>. A second test checks that experience points survive a
 * push followed by a pull. All repositories in a test share one in-memory Room database, and each
 * local save must finish before its push, because the push sends what Room holds. The uid of the
 * anonymous user signed in at the start keys every path read back. ExperienceRepository takes the
 * uid explicitly, while the saved-book, saved-card, progress and response pushes take no uid. The
 * second test compares totals only, so it catches a pull that drops or recomputes points.
 */
package com.brisazo.lucid.repositories

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.brisazo.lucid.room.AppDatabase
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import progress.ProgressValue
import savedcards.SavedCardEntity

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UserDataSyncTest {

    @Test
    fun localUserDataIsPushedUnderUsersWithAccounts() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val database = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).build()
        val appScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        // The anonymous uid names the subtree that every stored() read goes to, and the sign-in
        // must finish before any push.
        val uid = FirebaseAuth.getInstance().signInAnonymously().await().user!!.uid
        // Reads one child path once and returns the raw value: strings, booleans, numbers, maps
        // and lists as Firebase decodes them.
        suspend fun stored(path: String) = FirebaseDatabase.getInstance().getReference("UsersWithAccounts/$uid/$path").get().await().value

        val savedBooks = SavedBooksRepository(database, appScope)
        // The local save supplies the row that saveBookInFirebase sends. The server copy is
        // expected to carry book_id and is_deleted = false.
        savedBooks.saveBookLocally("book1", timestamp = 100)
        savedBooks.saveBookInFirebase("book1")

        val savedCards = SavedCardRepository(database, appScope)
        // On the server, the card is expected under saved_cards with its chapter_id and a
        // deletedFrom map of the uid to false.
        savedCards.saveCard(SavedCardEntity(cardId = "card1", chapterId = "chapter1", bookId = "book1", imageFileName = null, timestamp = 200, isDeleted = false))
        savedCards.saveCardInFirebase("card1")

        val experience = ExperienceRepository(database)
        // The entry records two correct answers. The check below expects points_correct_answers to
        // be 20, which is 10 points per answer in this case.
        val entry = experience.saveNewEntry(2, isFirstChapter = true, completeUnit = false, bookId = "book1", unitId = "unit1", chapterId = "chapter1", isSpeedReader = false, chaptersCompletedToday = 1)
        experience.pushExperienceToFirebase(uid)

        val progress = ProgressPointsRepository(database)
        progress.updateProgressIfPossible("chapter1", ProgressValue(0.5))
        progress.pushProgressToFirebase()

        val responses = UserResponsesRepository(database)
        responses.saveUserResponses("card1", listOf("answer1"))
        responses.pushUserResponsesToFirebase()

        assertEquals("book1", stored("booksInLibrary/book1/book_id"))
        assertEquals(false, stored("booksInLibrary/book1/is_deleted"))
        assertEquals("chapter1", stored("saved_cards/card1/chapter_id"))
        assertEquals(mapOf(uid to false), stored("saved_cards/card1/deletedFrom"))
        // Numbers may come back as Long or Double, so both paths go through Number before an exact
        // comparison.
        assertEquals(20.0, (stored("experience_points/${entry.id}/points_correct_answers") as Number).toDouble(), 0.0)
        assertEquals(0.5, (stored("progressPointsDict/chapter1") as Number).toDouble(), 0.0)
        // Responses are stored per card as the same list that saveUserResponses received.
        assertEquals(listOf("answer1"), stored("responses_dict/card1"))
    }

    @Test
    fun speedReaderAndTodaysChaptersPointsSurviveAPushAndPull() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val database = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).build()
        val uid = FirebaseAuth.getInstance().signInAnonymously().await().user!!.uid
        val experience = ExperienceRepository(database)
        // The entry has the speed-reader flag set and three chapters completed today. Both inputs
        // feed totalPoints, which the round trip must preserve.
        val entry = experience.saveNewEntry(1, isFirstChapter = false, completeUnit = false, bookId = "book1", unitId = "unit1", chapterId = "chapter1", isSpeedReader = true, chaptersCompletedToday = 3)

        experience.pushExperienceToFirebase(uid)
        // The push and the pull use the same Room database, so a pull that added a copy of the
        // entry would change the lifetime total.
        experience.pullExperienceFromFirebase(uid)

        // getLifetimeXp must equal this single entry's totalPoints exactly.
        assertEquals(entry.totalPoints, experience.getLifetimeXp(), 0.0)
    }
}
