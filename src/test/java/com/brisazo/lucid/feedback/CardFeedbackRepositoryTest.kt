/*
 * Submits card feedback through CardFeedbackRepository and reads the written record back from the
 * Firebase Realtime Database. A book and a chapter node go into an in-memory Room database first,
 * so the repository can resolve their titles from the target's ids. The user signs in anonymously,
 * so the record can carry the Firebase uid.
 */
package com.brisazo.lucid.feedback

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.content.ContentNodeEntity
import com.brisazo.lucid.repositories.ContentNodeRepository
import com.brisazo.lucid.room.AppDatabase
import com.brisazo.lucid.util.ImprintPreferences
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CardFeedbackRepositoryTest {

    @Test
    fun submittedCardFeedbackIsStoredUnderItsId() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val database = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).build()
        database.contentNodeDao().insertNodes(listOf(
            ContentNodeEntity(nodeId = "fbBook", title = "The Book", topLevelBookId = "fbBook"),
            ContentNodeEntity(nodeId = "fbChapter", parentId = "fbBook", title = "Chapter One", topLevelBookId = "fbBook"),
        ))
        val uid = FirebaseAuth.getInstance().signInAnonymously().await().user!!.uid
        val repository = CardFeedbackRepository(ContentNodeRepository(database), ImprintPreferences(context))

        val id = repository.newId()
        // The target holds the card, chapter and book ids, the card text and card number 3. The
        // type TYPO is stored as the prompt Typo.
        repository.submit(id, CardFeedbackTarget("fbCard", "fbChapter", "fbBook", "Card text", 3), FeedbackCardType.TYPO, "A typo here")

        // The record is keyed by the id from newId. The feedback text is stored inside a list, and
        // the card number comes back as a Long, as the database returns whole numbers.
        val stored = FirebaseDatabase.getInstance().getReference("CardFeedback/$id").get().await().value as Map<*, *>
        assertEquals(listOf("A typo here"), stored["feedback"])
        assertEquals("Typo", stored["feedback_prompt"])
        assertEquals("The Book", stored["book"])
        assertEquals("Chapter One", stored["chapter"])
        assertEquals(3L, stored["card_number"])
        assertEquals(uid, stored["user_id_firebase"])
    }
}
