/*
 * Writes card feedback to the Firebase Realtime Database node CardFeedback. newId reserves a push
 * key, and submit then writes the record under that key. Before writing, submit loads the book and
 * chapter titles, reads the signed-in user, builds the field map with cardFeedbackPayload and
 * appends the phone model and OS release.
 */
package com.brisazo.lucid.feedback

import android.os.Build
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.brisazo.lucid.repositories.ContentRepository
import com.brisazo.lucid.util.ImprintPreferences
import kotlinx.coroutines.tasks.await
import java.util.Locale

/**
 * Firebase-backed card feedback. Writes under `/CardFeedback/<id>`.
 */
class CardFeedbackRepository(
    private val nodes: ContentRepository,
    private val preferences: ImprintPreferences,
) : FeedbackRepository {

    /**
     * Resolved on every access, so newId and submit address the same path.
     */
    private val reference: DatabaseReference get() = FirebaseDatabase.getInstance().reference.child("CardFeedback")

    /**
     * push().key creates the key locally without writing anything.
     */
    override fun newId(): String = requireNotNull(reference.push().key)

    override suspend fun submit(
        id: String,
        target: CardFeedbackTarget,
        option: FeedbackCardType,
        text: String,
    ) {
        // Look up book and chapter titles for the payload.
        val chapter = nodes.getContentNodeOneShot(target.chapterId)
        val book = nodes.getContentNodeOneShot(target.bookId)

        // With nobody signed in, email and uid are null, so cardFeedbackPayload drops those keys.
        val user = FirebaseAuth.getInstance().currentUser
        val payload = cardFeedbackPayload(
            id = id,
            target = target,
            option = option,
            text = text,
            bookTitle = book.title.orEmpty(),
            chapterTitle = chapter.title.orEmpty(),
            cardNumber = target.cardOrder,
            cardText = target.cardTitle,
            email = user?.email,
            userIdFirebase = user?.uid,
            subscriber = preferences.userIsPremium,
            timestamp = System.currentTimeMillis().toDouble() / 1000.0,
            region = Locale.getDefault().country,
            appVersion = "3.17.1",
            appBuild = "183",
        ) + mapOf(
            "android_phone_model" to Build.MODEL,
            "android_os_version" to Build.VERSION.RELEASE,
        )

        // await suspends until the write finishes and rethrows a failure to the caller.
        reference.child(id).setValue(payload).await()
    }
}
