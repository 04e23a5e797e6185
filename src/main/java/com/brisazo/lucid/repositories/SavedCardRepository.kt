/*
 * Stores saved cards in Room and mirrors one card at a time to the signed-in user's saved-cards
 * node in Firebase.
 */
package com.brisazo.lucid.repositories

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.brisazo.lucid.DatabaseRefs
import com.brisazo.lucid.room.AppDatabase
import savedcards.SavedCardEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.tasks.await

class SavedCardRepository(
    private val database: AppDatabase,
    private val appScope: CoroutineScope,
) : SavedCardRepository2 {
    override suspend fun clearSavedCards() {
        database.savedCardDao().clearSavedCards()
    }

    override suspend fun getAllSavedCards() =
        database.savedCardDao().getAllSavedCards()

    override suspend fun getAllSavedCardsOneShot(): List<SavedCardEntity> =
        database.savedCardDao().getAllSavedCardsOneShot()

    override suspend fun saveCard(card: SavedCardEntity) {
        database.savedCardDao().saveCard(card)
    }

    override suspend fun saveCardInFirebase(cardId: String) {
        val card = database.savedCardDao().getSavedCardById(cardId)
        // Only the Firebase writes are inside this try. Failures there are reported to Crashlytics
        // and not rethrown, so callers cannot tell whether the upload succeeded.
        try {
            val userId = FirebaseAuth.getInstance().currentUser?.uid ?: return
            // This write has to come before the deletedFrom write, because setValue on the card
            // node replaces all of its children.
            DatabaseRefs.savedCardsRef(userId).child(cardId)
                .setValue(SavedCardMapper.toFirebaseSavedCardEntity(card)).await()
            // Record the deletion state under the current user's id.
            DatabaseRefs.savedCardsRef(userId).child(cardId).child("deletedFrom")
                .setValue(mapOf(userId to card.isDeleted)).await()
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }
}
