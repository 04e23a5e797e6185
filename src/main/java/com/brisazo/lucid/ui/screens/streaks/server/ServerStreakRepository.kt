/*
 * Reads and writes a user's streak state. A Firestore snapshot listener on the user_streaks
 * document feeds currentStreak, and a one-shot fetch reads the same document. An HTTP POST asks
 * the backend to recompute the streak, and two writes go through DatabaseRefs.uIdRef.
 * startListening records the user id that writeStreakFreeze needs, so freeze writes happen only
 * between startListening and stopListening. Failures are logged with Timber and swallowed rather
 * than thrown.
 */
package com.brisazo.lucid.ui.screens.streaks.server

import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.Source
import com.brisazo.lucid.DatabaseRefs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import timber.log.Timber
import java.util.TimeZone
import java.util.UUID

class ServerStreakRepository {

    private val firestore = FirebaseFirestore.getInstance()
    private val okHttpClient = OkHttpClient()

    /**
     * Stays null until the first snapshot arrives, after stopListening, or when the document is
     * missing or cannot be mapped to CurrentStreakData.
     */
    private val _currentStreak = MutableStateFlow<CurrentStreakData?>(null)
    val currentStreak: StateFlow<CurrentStreakData?> = _currentStreak.asStateFlow()

    /**
     * Non-null while a listener is registered, and used as the guard that makes startListening run
     * only once.
     */
    private var listener: ListenerRegistration? = null
    private var listeningUserId: String? = null

    fun startListening(userId: String) {
        // A second call while a listener is registered is ignored, even for a different userId,
        // until stopListening clears it.
        if (listener != null) return
        listeningUserId = userId
        listener = firestore.collection(USER_STREAKS).document(userId)
            .addSnapshotListener { snapshot, error ->
                if (error != null) {
                    Timber.e(error, "ServerStreakRepository: user_streaks listener failed")
                    // On error the last emitted value is kept rather than cleared.
                    return@addSnapshotListener
                }
                val data = snapshot?.toObject(CurrentStreakData::class.java)
                _currentStreak.value = data
            }
    }

    fun stopListening() {
        listener?.remove()
        listener = null
        listeningUserId = null
        // Resetting the flow stops collectors from seeing the previous user's streak after a later
        // startListening.
        _currentStreak.value = null
    }

    /**
     * Source.DEFAULT tries the server and falls back to the local cache. Any failure yields null,
     * which callers cannot tell apart from a missing document.
     */
    suspend fun fetchCurrentStreak(userId: String): CurrentStreakData? = try {
        firestore.collection(USER_STREAKS).document(userId)
            .get(Source.DEFAULT)
            .await()
            .toObject(CurrentStreakData::class.java)
    } catch (e: Exception) {
        Timber.e(e, "ServerStreakRepository fetchCurrentStreak failed")
        null
    }

    suspend fun triggerCalculateStreakOnBackend(firebaseUID: String) {
        try {
            val body = JSONObject().run {
                put("firebaseUID", firebaseUID)
                // Sends the device's time zone id, such as Europe/Berlin, along with the UID.
                put("timezone", TimeZone.getDefault().id)
                toString()
            }.toRequestBody("application/json".toMediaType())
            val request = Request.Builder()
                .url(CALCULATE_STREAK_URL)
                .post(body)
                .build()
            // execute() blocks, so it runs on the IO dispatcher. The response is closed without
            // being read and its status code is not checked, so a non-2xx reply still logs as
            // triggered.
            withContext(Dispatchers.IO) {
                okHttpClient.newCall(request).execute().use { }
            }
            Timber.d("ServerStreakRepository: triggered calculateStreak for $firebaseUID")
        } catch (e: Exception) {
            Timber.e(e, "triggerCalculateStreakOnBackend failed")
        }
    }

    /**
     * Writes the `deviceCurrentTime` node: the current time in seconds when [enabled],
     * removal when not. Gives up after [WRITE_TIMEOUT_MS].
     */
    suspend fun writeDeviceCurrentTime(userId: String, enabled: Boolean) {
        val ref = DatabaseRefs.uIdRef(userId).child(DEVICE_CURRENT_TIME)
        try {
            val result = withTimeoutOrNull(WRITE_TIMEOUT_MS) {
                if (enabled) {
                    // Stored as fractional seconds, so 1700000000123 ms becomes 1700000000.123.
                    ref.setValue(System.currentTimeMillis() / 1000.0).await()
                } else {
                    ref.removeValue().await()
                }
                true
            }
            // The result is null only when the 10 second limit elapsed before the await finished.
            if (result == null) {
                Timber.w("writeDeviceCurrentTime timed out")
            }
        } catch (e: Exception) {
            Timber.e(e, "writeDeviceCurrentTime failed")
        }
    }

    /**
     * Writes a streak-freeze child node under the listening user's
     * `goals_streak_freezes/{freezeId}`. Returns false when no user is being listened to.
     */
    fun writeStreakFreeze() : Boolean {
        // There must be an active startListening call for a write to happen.
        val userId = listeningUserId ?: return false
        val freezeId = UUID.randomUUID().toString()
        DatabaseRefs.uIdRef(userId)
            .child(STREAK_FREEZES)
            .child(freezeId)
            .setValue(
                mapOf(
                    "id" to freezeId,
                    "date_created" to System.currentTimeMillis() / 1000.0,
                )
            )
            .addOnFailureListener {
                Timber.e(it, "writeStreakFreeze failed")
            }
        // true only means the write was issued. Its outcome arrives later, and only failures are
        // logged.
        return true
    }

    companion object {
        /** The system property lucid.cloudFunctionsBaseUrl points it at the stand-in server. */
        private val CALCULATE_STREAK_URL: String
            get() = System.getProperty("lucid.cloudFunctionsBaseUrl", "https://streaks.example/") + "calculateStreak"
        private const val USER_STREAKS = "user_streaks"
        private const val DEVICE_CURRENT_TIME = "deviceCurrentTime"
        private const val STREAK_FREEZES = "goals_streak_freezes"
        private const val WRITE_TIMEOUT_MS = 10_000L
    }
}
