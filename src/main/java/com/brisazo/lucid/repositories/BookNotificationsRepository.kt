/*
 * Keeps the signed-in user's book notification subscriptions, keyed by node id, in a StateFlow
 * mirrored from the user's Firebase node. Adding or removing a book writes to Firebase, then
 * re-reads the whole node through getNotificationsList, which replaces the flow's value. Each
 * entry point also tells Braze, and the add path asks for notification permission when
 * notifications are off. All work is launched in appScope, so callers return before any write
 * finishes.
 */
package com.brisazo.lucid.repositories

import android.content.Context
import androidx.activity.result.ActivityResultLauncher
import app.braze.BookNotificationsChildModel
import app.braze.BrazeManager
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.GenericTypeIndicator
import com.brisazo.lucid.DatabaseRefs
import com.brisazo.lucid.util.NotificationPermissionHelper
import com.brisazo.lucid.util.currentTimeInSeconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await

class BookNotificationsRepository(
    private val appScope: CoroutineScope,
    private val brazeManager: BrazeManager,
    private val notificationUtils: NotificationPermissionHelper,
    userRepository: UserRepository,
) {

    /**
     * Starts empty, so getNotificationsList must have run before the add and remove paths can tell
     * an existing entry from a new one.
     */
    private val _listOfBookNotifications =
        MutableStateFlow<Map<String, BookNotificationsChildModel>>(mutableMapOf())
    val listOfBookNotifications: StateFlow<Map<String, BookNotificationsChildModel>> = _listOfBookNotifications

    /**
     * Writes a new active entry under the uuid's child. With no signed-in user nothing is written
     * and no refresh happens; otherwise the list is re-read only after the write succeeds.
     */
    private fun addBookNotificationToFirebase(uuid: String) {
        val userId = FirebaseAuth.getInstance().currentUser?.uid ?: return
        DatabaseRefs.bookNotificationsRef(userId).child(uuid)
            .setValue(BookNotificationsChildModel(uuid, true))
            .addOnSuccessListener { getNotificationsList() }
    }

    private fun updateBookNotificationStatusInFirebase(isActive: Boolean, nodeId: String) {
        // The local map changes before the user check, so observers see the new status at once,
        // even when the Firebase write is then skipped for lack of a user.
        val books = listOfBookNotifications.value.toMutableMap()
        books[nodeId]?.let { it.is_active = isActive }
        _listOfBookNotifications.value = books

        val userId = FirebaseAuth.getInstance().currentUser?.uid ?: return
        DatabaseRefs.bookNotificationsRef(userId).child(nodeId).updateChildren(
            mapOf<String, Any?>(
                "is_active" to isActive,
                "timestamp_modified" to currentTimeInSeconds()
            )
        ).addOnSuccessListener {
            getNotificationsList()
        }
    }

    fun addBookToNotifications(
        context: Context,
        nodeId: String,
        launcher: ActivityResultLauncher<String>,
    ) {
        appScope.launch {
            // A key already in the list means the entry exists in Firebase, so it is re-activated
            // with updateChildren rather than written again.
            if (!listOfBookNotifications.value.containsKey(nodeId)) {
                addBookNotificationToFirebase(nodeId)
                if (!notificationUtils.areNotificationsEnabled(context)) {
                    notificationUtils.requestPermission(launcher, context)
                }
            } else {
                updateBookNotificationStatusInFirebase(true, nodeId)
                if (!notificationUtils.areNotificationsEnabled(context)) {
                    notificationUtils.requestPermission(launcher, context)
                }
            }
            // Braze is told on both paths right after the Firebase calls are started, without
            // waiting for them to finish.
            brazeManager.addBookNotificationsToBraze(nodeId, context)
        }
    }

    fun getNotificationsList() {
        appScope.launch {
            val userId = FirebaseAuth.getInstance().currentUser?.uid ?: return@launch
            val snapshot = DatabaseRefs.bookNotificationsRef(userId).get().await()
            // When the node does not exist the flow keeps its current value instead of being
            // emptied.
            if(snapshot.exists()) {
                val books = snapshot.getValue(object :
                    GenericTypeIndicator<Map<String, BookNotificationsChildModel>>() {})
                books?.let {
                    _listOfBookNotifications.value = it
                }
            }
        }
    }

    fun removeBookFromNotifications(
        context: Context,
        nodeId: String,
    ) {
        appScope.launch {
            // Only a known entry is marked inactive. The entry stays in Firebase with is_active
            // false rather than being removed, and Braze is told either way.
            if (listOfBookNotifications.value.containsKey(nodeId)) {
                updateBookNotificationStatusInFirebase(false, nodeId)
                getNotificationsList()
            }
            brazeManager.removeBookNotificationsFromBraze(nodeId, context)
        }
    }

}
