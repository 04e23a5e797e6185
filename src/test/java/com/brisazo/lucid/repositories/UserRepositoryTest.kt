/*
 * Walks one user through the UserRepository account life cycle. The steps are anonymous sign-in,
 * then sign-up, which keeps the same uid and writes the email and progress to the server, then a
 * book-notification subscription. After that come logout, an email login that restores local
 * progress, and deletion. The repository gets the collaborators the app gives it: Mixpanel, Braze,
 * A/B tests, streaks, goals, progress, responses and experience. They all share one in-memory Room
 * database and one IO-backed scope. The steps depend on each other, because the uid captured after
 * the anonymous sign-in is the key checked after sign-up, login and deletion. Several calls
 * complete in the background, so the test polls FirebaseAuth and the notification state rather
 * than assuming work is done when a call returns.
 */
package com.brisazo.lucid.repositories

import android.app.Application
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityOptionsCompat
import android.os.Looper
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.braze.BrazeManager
import com.braze.Braze
import com.brisazo.lucid.analytics.mixpanel.MixpanelAnalyticsManager
import com.brisazo.lucid.room.AppDatabase
import com.brisazo.lucid.ui.screens.streaks.StreakRepository
import com.brisazo.lucid.ui.screens.streaks.server.ServerStreakRepository
import com.brisazo.lucid.ui.screens.streaks.server.ServerStreaksMigrator
import com.brisazo.lucid.util.ABTestManager
import com.brisazo.lucid.util.ImprintPreferences
import com.brisazo.lucid.util.NotificationPermissionHelper
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesConfiguration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import progress.ProgressValue

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UserRepositoryTest {

    @Test
    fun anonymousSignInSignUpLogOutLogInAndDeletion() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val database = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).build()
        val prefs = ImprintPreferences(context)
        Purchases.configure(PurchasesConfiguration.Builder(context, "REVENUECAT_API_KEY").build())
        val mixpanel = MixpanelAnalyticsManager(ContentNodeRepository(database), prefs, MixpanelAPI.getInstance(context, "YOUR_MIXPANEL_TOKEN", false))
        val braze = BrazeManager(context, Braze.getInstance(context))
        val abTestManager = ABTestManager(context, mixpanel, braze)
        val serverStreaks = ServerStreakRepository()
        val streaks = StreakRepository(database, serverStreaks, abTestManager)
        val progress = ProgressPointsRepository(database)
        val appScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        val users = UserRepository(
            database, mixpanel, braze, prefs, appScope, progress,
            GoalsRepository(database, prefs, braze, NotificationPermissionHelper(prefs), context, streaks, abTestManager),
            UserResponsesRepository(database), ExperienceRepository(database), serverStreaks,
            ServerStreaksMigrator(abTestManager, streaks, serverStreaks, mixpanel), abTestManager,
        )
        val auth = FirebaseAuth.getInstance()
        // Polls every 20 ms for up to 60 s until FirebaseAuth has a current user. The sign-in,
        // logout and delete calls return before a new user is in place.
        fun waitForUser() {
            val end = System.currentTimeMillis() + 60_000
            while (auth.currentUser == null) {
                check(System.currentTimeMillis() < end) { "timed out" }
                Thread.sleep(20)
            }
        }

        // Signing out first makes signInAnonymouslyIfLoggedOut take its sign-in path, instead of
        // keeping a user left by another test.
        auth.signOut()
        users.signInAnonymouslyIfLoggedOut(context)
        waitForUser()
        assertTrue(users.isLoggedInAnonymously())
        val uid = users.getUserId()!!
        // Progress saved while anonymous. The sign-up below is expected to carry it to the server
        // under the same uid.
        progress.updateProgressIfPossible("signUpChapter", ProgressValue(0.4))

        // Sign-up is expected to keep the anonymous uid and write both the email and the local
        // progress under it, as the next four checks show.
        users.signUp("signing.up@example.com", "long-enough-password")
        assertTrue(users.isLoggedIn())
        assertEquals(uid, users.getUserId())
        assertEquals("signing.up@example.com", FirebaseDatabase.getInstance().getReference("UsersWithAccounts/$uid/email").get().await().value)
        assertEquals(0.4, FirebaseDatabase.getInstance().getReference("UsersWithAccounts/$uid/progressPointsDict/signUpChapter").get().await().value)

        // Book notifications sync under the same user.
        val launcher = object : ActivityResultLauncher<String>() {
            override val contract = ActivityResultContracts.RequestPermission()
            // launch and unregister do nothing, so no permission request runs during the test.
            override fun launch(input: String, options: ActivityOptionsCompat?) {}
            override fun unregister() {}
        }
        // Takes the same users instance, so the subscription is stored under the uid checked
        // below.
        val notifications = BookNotificationsRepository(appScope, braze, NotificationPermissionHelper(prefs), users)
        notifications.addBookToNotifications(context, "notifiedBook", launcher)
        val end = System.currentTimeMillis() + 60_000
        // The subscription completes in appScope and may post to the main looper. The loop idles
        // the looper until the state flow shows the book active, for up to 60 s.
        while (notifications.listOfBookNotifications.value["notifiedBook"]?.is_active != true) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(true, FirebaseDatabase.getInstance().getReference("UsersWithAccounts/$uid/book_notifications/notifiedBook/is_active").get().await().value)

        // Logout is expected to clear local progress and leave a new anonymous user in place,
        // which waitForUser waits for.
        users.logout(context)
        waitForUser()
        assertNotEquals(uid, users.getUserId())
        // An empty result shows that the 0.4 row saved before sign-up was removed from Room.
        assertTrue(progress.getProgressForNodesOneShot(listOf("signUpChapter")).isEmpty())

        // The email login must return the original uid. The expected LoginResponse reports no
        // purchase, a chapter read and an existing user.
        val login = users.logInWithEmail("signing.up@example.com", "long-enough-password", context)
        assertEquals(uid, users.getUserId())
        assertEquals(LoginResponse(didPurchase = false, didReadChapter = true, isNewUser = false), login)
        // The 0.4 saved before sign-up comes back from the server into Room.
        assertEquals(ProgressValue(0.4), progress.getProgressForNode("signUpChapter"))

        // Deletion is expected to remove the server subtree and the email account, then leave a
        // new anonymous user.
        users.deleteUser(context)
        waitForUser()
        assertNull(FirebaseDatabase.getInstance().getReference("UsersWithAccounts/$uid").get().await().value)
        // runCatching turns a rejected sign-in into a failure result, so this passes only when the
        // account no longer accepts the password.
        assertFalse(runCatching { auth.signInWithEmailAndPassword("signing.up@example.com", "long-enough-password").await() }.isSuccess)
    }
}
