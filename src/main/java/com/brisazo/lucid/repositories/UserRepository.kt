/*
 * Wraps Firebase Auth and moves the user's data between Room, preferences and the Realtime
 * Database. Sign-up links an email credential onto the current, usually anonymous, user and then
 * pushes local data. Log-in first pulls the account's books, cards, progress, responses,
 * experience and last-read ids into local storage, then pushes everything back, runs the streak
 * migration guard and checks purchases. Log-out and deletion clear local data and start a fresh
 * anonymous session, while Mixpanel and Braze are pointed at the uid and email along the way.
 */
package com.brisazo.lucid.repositories

import android.content.Context
import app.braze.BrazeManager
import com.brisazo.lucid.DatabaseRefs
import com.brisazo.lucid.analytics.mixpanel.MixpanelAnalyticsManager
import com.brisazo.lucid.room.AppDatabase
import com.brisazo.lucid.ui.screens.streaks.server.ServerStreakRepository
import com.brisazo.lucid.ui.screens.streaks.server.ServerStreaksMigrator
import com.brisazo.lucid.util.ABTestManager
import com.brisazo.lucid.util.ImprintPreferences
import com.brisazo.lucid.util.currentTimeInSeconds
import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.EmailAuthProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.database.GenericTypeIndicator
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.awaitCustomerInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import books.SavedBookEntity
import savedcards.SavedCardEntity

/**
 * The signed-in user: Firebase Auth (an anonymous user until an account is made) and the user's
 * data under UsersWithAccounts/<uid>, which is pulled into Room on log-in and pushed after sign-up.
 */
class UserRepository(
    private val database: AppDatabase,
    private val mixpanelAnalyticsManager: MixpanelAnalyticsManager,
    private val brazeManager: BrazeManager,
    private val sharedPref: ImprintPreferences,
    private val appScope: CoroutineScope,
    private val progressRepository: ProgressPointsRepository,
    private val goalsRepository: GoalsRepository,
    private val userResponsesRepository: UserResponsesRepository,
    private val experienceRepository: ExperienceRepository,
    private val serverStreakRepository: ServerStreakRepository,
    private val serverStreaksMigrator: ServerStreaksMigrator,
    private val abTestManager: ABTestManager,
) {

    /**
     * Subclasses of GenericTypeIndicator keep their generic type arguments at runtime, which
     * Firebase needs to turn snapshot values into typed maps and values.
     */
    class UserDoubleMapTypeToken: GenericTypeIndicator<Map<String, Double>>(){}

    class UserStringTypeTokenP: GenericTypeIndicator<String>(){}
    class UserStringTypeTokenL: GenericTypeIndicator<String>(){}
    class UserStringTypeTokenF: GenericTypeIndicator<String>(){}
    class UserStringTypeTokenR: GenericTypeIndicator<String>(){}
    class UserStringTypeTokenN: GenericTypeIndicator<String>(){}
    class UserIntegerTypeToken: GenericTypeIndicator<Int>(){}

    class UserValueMapTypeToken: GenericTypeIndicator<Map<String, FirebaseSavedCardEntity>>(){}
    class UserObjectMapTypeToken: GenericTypeIndicator<Map<String, FirebaseBookEntity>>(){}

    /**
     * Read on every use rather than stored, so it always reflects the current user of the
     * FirebaseAuth instance.
     */
    private val auth: FirebaseAuth get() = FirebaseAuth.getInstance()

    /**
     * Seeded from preferences once, at construction; after that it changes only when
     * refreshIsPremium is called.
     */
    private val _isPremium = MutableStateFlow(sharedPref.userIsPremium)

    fun isPremium(): StateFlow<Boolean> = _isPremium

    /** Re-reads the stored premium flag, which the purchase checks keep up to date. */
    fun refreshIsPremium() {
        _isPremium.value = sharedPref.userIsPremium
    }

    fun getUserId(): String? = auth.currentUser?.uid

    fun getUserEmail(): String? = auth.currentUser?.email

    /** True for a user with an account; an anonymous user is not logged in. */
    fun isLoggedIn(): Boolean = auth.currentUser?.isAnonymous == false

    /**
     * With nobody signed in, both this and isLoggedIn return false, so the two are not opposites.
     */
    fun isLoggedInAnonymously(): Boolean = auth.currentUser?.isAnonymous == true

    fun signInAnonymouslyIfLoggedOut(context: Context) {
        // Returns at once when any user, anonymous or not, is signed in, so repeated calls never
        // replace an existing session.
        if (auth.currentUser != null) return
        appScope.launch {
            try {
                // Runs in appScope, so the caller does not wait. A failure is only recorded to
                // Crashlytics and leaves the user signed out.
                val uid = auth.signInAnonymously().await().user?.uid ?: return@launch
                mixpanelAnalyticsManager.identify(uid)
                brazeManager.changeUser(uid)
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }

    /**
     * Makes the anonymous user an email account, so the uid and everything stored under it stay.
     * Auth errors (weak password, email in use) reach the caller.
     */
    suspend fun signUp(email: String, password: String) {
        // With nobody signed in, an anonymous user is created first so there is a user to link the
        // credential to. A failed link throws before any data is written.
        val user = auth.currentUser ?: auth.signInAnonymously().await().user!!
        user.linkWithCredential(EmailAuthProvider.getCredential(email, password)).await()
        runAfterAccountCreation(email)
    }

    /** Stores the new account's email and pushes the data made while anonymous. */
    suspend fun runAfterAccountCreation(email: String) {
        // Without a user the whole step is skipped, including the data push.
        val uid = getUserId() ?: return
        // The email write is awaited, so a failure throws here and stops the analytics updates and
        // the push.
        DatabaseRefs.uIdRef(uid).child("email").setValue(email).await()
        mixpanelAnalyticsManager.identify(uid)
        mixpanelAnalyticsManager.setEmail(email)
        brazeManager.changeUser(uid)
        brazeManager.setEmail(email)
        abTestManager.setServerStreaksTestForNewUser()
        pushUserData(uid)
    }

    suspend fun logInWithEmail(email: String, password: String, context: Context): LoginResponse {
        val authResult = auth.signInWithEmailAndPassword(email, password).await()
        return login(authResult, email, context)
    }

    /**
     * After a sign-in to an existing account: the local data is replaced by the account's, then
     * the merged data is pushed back.
     */
    suspend fun login(authResult: AuthResult, email: String, context: Context): LoginResponse {
        val uid = authResult.user?.uid ?: throw IllegalStateException("No user after sign-in")
        mixpanelAnalyticsManager.identify(uid)
        mixpanelAnalyticsManager.setEmail(email)
        brazeManager.changeUser(uid)
        brazeManager.setEmail(email)
        // Pull must come before push: pulled rows are saved into Room, then the push sends all of
        // Room's saved books and cards, so data made while anonymous and the account's data both
        // end up in Firebase.
        pullUserData(uid)
        pushUserData(uid)
        serverStreaksMigrator.runGuard(uid)
        // A failed purchase lookup is recorded and counted as no purchase, so it never fails the
        // log-in.
        val didPurchase = try {
            Purchases.sharedInstance.awaitCustomerInfo().entitlements.active.isNotEmpty()
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            false
        }
        // didReadChapter is true if any stored progress point is above zero. After the pull, that
        // includes the account's progress.
        return LoginResponse(
            didPurchase = didPurchase,
            didReadChapter = database.progressDao().getAllProgressPointsForUserOneShot().any { it.progress > 0.0 },
            isNewUser = authResult.additionalUserInfo?.isNewUser == true,
        )
    }

    /** Signs out, drops the account's local data and continues as a new anonymous user. */
    suspend fun logout(context: Context) {
        // The streak listener is stopped before sign-out, while the old uid is still current.
        serverStreakRepository.stopListening()
        auth.signOut()
        clearLocalUserData()
        mixpanelAnalyticsManager.reset()
        // This only launches anonymous sign-in, so right after logout returns there may briefly be
        // no current user.
        signInAnonymouslyIfLoggedOut(context)
    }

    /**
     * Returns false when reauthentication throws. With no current user the call is skipped and the
     * result is also false.
     */
    suspend fun reauthenticate(credential: AuthCredential): Boolean = try {
        auth.currentUser?.reauthenticate(credential)?.await()
        auth.currentUser != null
    } catch (e: Exception) {
        FirebaseCrashlytics.getInstance().recordException(e)
        false
    }

    /** Deletes the account and its data under UsersWithAccounts, then logs out. */
    suspend fun deleteUser(context: Context) {
        val user = auth.currentUser ?: return
        // The data node is removed while the user is still signed in. If either await fails the
        // exception propagates, and logout is not reached.
        DatabaseRefs.uIdRef(user.uid).removeValue().await()
        user.delete().await()
        logout(context)
    }

    suspend fun updateEmail(newEmail: String, updateDatabase: Boolean) {
        val user = auth.currentUser ?: return
        // A failed update throws before the database or analytics are touched.
        user.updateEmail(newEmail).await()
        // The caller decides whether the email child under the uid is rewritten too.
        if (updateDatabase) {
            DatabaseRefs.uIdRef(user.uid).child("email").setValue(newEmail).await()
        }
        mixpanelAnalyticsManager.setEmail(newEmail)
        brazeManager.setEmail(newEmail)
    }

    /** Records an email given on the paywall; a failed write reaches the caller. */
    suspend fun submitEmailCapture(email: String) {
        val uid = getUserId() ?: throw IllegalStateException("No user id")
        DatabaseRefs.uIdRef(uid).updateChildren(
            mapOf<String, Any?>(
                "userEmail" to email,
                "emailSubmissionDate" to currentTimeInSeconds(),
            )
        ).await()
        mixpanelAnalyticsManager.setEmail(email)
        brazeManager.setEmail(email)
    }

    /**
     * Each call adds a new entry under a fresh push key. A missing email or uid is sent as an
     * empty string, and any failure yields false.
     */
    suspend fun sendFeedbackFromModalSuccessfully(feedback: String): Boolean = try {
        DatabaseRefs.userFeedbackRef.push().setValue(
            mapOf(
                "feedback" to feedback,
                "email" to getUserEmail().orEmpty(),
                "user_ID" to getUserId().orEmpty(),
                "subscriber" to sharedPref.userIsPremium,
                "timestamp" to currentTimeInSeconds(),
            )
        ).await()
        true
    } catch (e: Exception) {
        FirebaseCrashlytics.getInstance().recordException(e)
        false
    }

    /**
     * Both last-read pushes copy the preference's current value to a fixed child of the uid node,
     * and pullUserData reads the same children back.
     */
    suspend fun pushLastLearningPathId() {
        val uid = getUserId() ?: return
        DatabaseRefs.uIdRef(uid).child(LAST_LEARNING_PATH).setValue(sharedPref.lastReadLearningPath).await()
    }

    suspend fun pushLastReadMapId() {
        val uid = getUserId() ?: return
        DatabaseRefs.uIdRef(uid).child(LAST_READ_MAP).setValue(sharedPref.lastReadMapNodeId).await()
    }

    /**
     * Sets the map id to true under the user's interested-in-maps node; nothing in this class ever
     * sets it back.
     */
    suspend fun pushInterestedInMapId(mapId: String) {
        val uid = getUserId() ?: return
        DatabaseRefs.getUserInterestedInMapsRef(uid).child(mapId).setValue(true).await()
    }

    private suspend fun pushUserData(uid: String) {
        // first() takes one snapshot of the library flow, so the loop runs over a fixed list. Each
        // write is awaited in turn, so one failure stops the rest of the push.
        for (book in database.savedBooksDao().getAllBooksInLibrary().first()) {
            DatabaseRefs.booksInLibraryRef(uid).child(book.book_id).setValue(book.toFireBaseBookEntity()).await()
        }
        // Cards are keyed by cardId in Firebase, just as books are keyed by book_id.
        for (card in database.savedCardDao().getAllSavedCardsOneShot()) {
            DatabaseRefs.savedCardsRef(uid).child(card.cardId)
                .setValue(SavedCardMapper.toFirebaseSavedCardEntity(card)).await()
        }
        progressRepository.pushProgressToFirebase()
        userResponsesRepository.pushUserResponsesToFirebase()
        experienceRepository.pushExperienceToFirebase(uid)
    }

    private suspend fun pullUserData(uid: String) {
        // Books come back keyed by node id. A missing book_id falls back to that key and a missing
        // timestamp to the current time, so an incomplete remote entry is still saved.
        val books = DatabaseRefs.booksInLibraryRef(uid).get().await().getValue(UserObjectMapTypeToken())
        books?.forEach { (bookId, book) ->
            database.savedBooksDao().saveBook(
                SavedBookEntity(
                    nodeId = bookId,
                    book_id = book.book_id ?: bookId,
                    isDeleted = book.isDeleted == true,
                    timestamp = book.timestamp ?: currentTimeInSeconds(),
                )
            )
        }
        val cards = DatabaseRefs.savedCardsRef(uid).get().await().getValue(UserValueMapTypeToken())
        // isDeleted checks deletedFrom for this uid only, so a card counts as deleted only when it
        // was marked deleted for this user.
        cards?.forEach { (cardId, card) ->
            database.savedCardDao().saveCard(
                SavedCardEntity(
                    cardId = cardId,
                    chapterId = card.chapter_id.orEmpty(),
                    bookId = card.book_id.orEmpty(),
                    imageFileName = card.image_file_name,
                    timestamp = card.timestamp ?: currentTimeInSeconds(),
                    isDeleted = card.deletedFrom?.get(uid) == true,
                )
            )
        }
        progressRepository.pullProgressFromFirebase(uid)
        userResponsesRepository.pullUserResponsesFromFirebase(uid)
        experienceRepository.pullExperienceFromFirebase(uid)
        // Values stored by the last-read pushes are copied back into preferences. An absent value
        // leaves the local preference unchanged.
        DatabaseRefs.uIdRef(uid).child(LAST_LEARNING_PATH).get().await()
            .getValue(UserStringTypeTokenL())?.let { sharedPref.lastReadLearningPath = it }
        DatabaseRefs.uIdRef(uid).child(LAST_READ_MAP).get().await()
            .getValue(UserStringTypeTokenR())?.let { sharedPref.lastReadMapNodeId = it }
    }

    /**
     * Only Room tables and the other repositories' data are cleared here; preferences such as the
     * last-read ids and the premium flag are not touched.
     */
    private suspend fun clearLocalUserData() {
        database.savedBooksDao().clearBooks()
        database.savedCardDao().clearSavedCards()
        progressRepository.clearProgress()
        userResponsesRepository.clearData()
        experienceRepository.clearData()
    }

    companion object {
        /**
         * Child names under the uid node, shared by the push and pull of the last-read ids.
         */
        private const val LAST_LEARNING_PATH = "last_learning_path_id"
        private const val LAST_READ_MAP = "last_read_map_id"
    }
}
