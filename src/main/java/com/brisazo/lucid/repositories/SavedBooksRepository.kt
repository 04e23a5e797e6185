/*
 * Keeps saved books in Room as the local source and copies single rows to the signed-in user's
 * library in Firebase Realtime Database. Deleting is a soft delete: setIsDeletedTrue flags the
 * row, and the same upload path then sends the flag to Firebase. Every upload reads the current
 * row back from Room, maps it and writes it under the book id. syncBookInBackground runs that
 * upload on appScope without making the caller wait.
 */
package com.brisazo.lucid.repositories

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.brisazo.lucid.DatabaseRefs
import com.brisazo.lucid.room.AppDatabase
import books.SavedBookEntity
import com.brisazo.lucid.util.currentTimeInSeconds
import app.content.ContentNodeEntity
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await

class SavedBooksRepository(
    private val database: AppDatabase,
    private val appScope: CoroutineScope,
) {
    private val db = database.savedBooksDao()

    fun getAllSavedBooks() = db.getAllSavedBooks()

    suspend fun getAllSavedBooksOneShot(): List<ContentNodeEntity> =
        db.getAllSavedBooksOneShot()

    suspend fun isBookSaved(bookId: String) =
        database.savedBooksDao().isBookSaved(bookId)

    fun isBookSavedFlow(nodeId: String) =
        database.savedBooksDao().isBookSavedFlow(nodeId)

    suspend fun saveBookInFirebase(bookId: String) {
        val book = database.savedBooksDao().getSavedBookByID(bookId)
        // With no signed-in user the method returns quietly after the Room read, and nothing is
        // uploaded.
        val userId = FirebaseAuth.getInstance().currentUser?.uid ?: return
        // setValue replaces the whole child node for this book, and await suspends until the write
        // finishes or throws.
        DatabaseRefs.booksInLibraryRef(userId).child(bookId)
            .setValue(book.toFireBaseBookEntity())
            .await()
    }

    /**
     * The row always has isDeleted false, with nodeId and book_id both set to bookId, and the
     * timestamp is in seconds.
     */
    suspend fun saveBookLocally(
        bookId: String,
        timestamp: Long = currentTimeInSeconds(),
    ) {
        database.savedBooksDao().saveBook(
            SavedBookEntity(
                nodeId = bookId,
                book_id = bookId,
                isDeleted = false,
                timestamp = timestamp,
            )
        )
    }

    suspend fun deleteSavedBookLocally(bookId: String) {
        db.setIsDeletedTrue(bookId)
    }

    suspend fun deleteSavedBookLocalAndRemote(bookId: String) {
        // This must run first, because saveBookInFirebase uploads whatever the local row holds
        // when it reads it.
        deleteSavedBookLocally(bookId)
        saveBookInFirebase(bookId)
    }

    fun syncBookInBackground(nodeId: String) {
        appScope.launch {
            try {
                saveBookInFirebase(nodeId)
            } catch (e: CancellationException) {
                // Rethrowing keeps cancellation of appScope working instead of logging it as a
                // failure.
                throw e
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }
}
