/*
 * Drives CreateAccountAndLoginViewModel directly, with no UI. The run block starts the Cloud
 * Functions stub server, configures the A/B tests and RevenueCat, builds the repositories that
 * share one in-memory database, and then builds the view model. Each test sets the email and
 * password text, calls one action and polls a state holder with await until the result appears.
 * Most tests begin with anonymousUid so the action runs from a new anonymous user.
 */
package com.brisazo.lucid.ui.screens.create_account_and_login

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.braze.BrazeManager
import com.braze.Braze
import com.brisazo.lucid.analytics.mixpanel.MixpanelAnalyticsManager
import com.brisazo.lucid.di.NetworkModule
import com.brisazo.lucid.repositories.ContentNodeRepository
import com.brisazo.lucid.repositories.ExperienceRepository
import com.brisazo.lucid.repositories.GoalsRepository
import com.brisazo.lucid.repositories.ProgressPointsRepository
import com.brisazo.lucid.repositories.UserRepository
import com.brisazo.lucid.repositories.UserResponsesRepository
import com.brisazo.lucid.room.AppDatabase
import com.brisazo.lucid.stubs.CloudFunctionsServer
import com.brisazo.lucid.ui.screens.create_account_and_login.CreateAccountAndLoginViewModel.DialogState
import com.brisazo.lucid.ui.screens.create_account_and_login.CreateAccountAndLoginViewModel.ReauthenticationState
import com.brisazo.lucid.ui.screens.streaks.StreakRepository
import com.brisazo.lucid.ui.screens.streaks.server.ServerStreakRepository
import com.brisazo.lucid.ui.screens.streaks.server.ServerStreaksMigrator
import com.brisazo.lucid.util.ABTestManager
import com.brisazo.lucid.util.ImprintPreferences
import com.brisazo.lucid.util.NotificationPermissionHelper
import com.google.firebase.auth.EmailAuthProvider
import com.google.firebase.auth.FirebaseAuth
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
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The account jobs through CreateAccountAndLoginViewModel, built as the app's modules build it
 * (RepositoryModule, AppModule, NetworkModule) over Room in memory, the Firebase Auth stand-in and
 * the Cloud Functions stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CreateAccountAndLoginViewModelTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val auth = FirebaseAuth.getInstance()
    /**
     * JUnit builds a new instance for each test, so this block gives every test its own database,
     * scope and view model.
     */
    private val viewModel = run {
        CloudFunctionsServer.start()
        // Room rejects queries on the main thread by default; allowing them lets repository calls
        // made on the test thread run.
        val database = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
        val sharedPref = ImprintPreferences(context)
        // Work runs on Dispatchers.Default, off the test thread, which is why results are polled.
        // SupervisorJob keeps one failing child from cancelling the rest of the scope.
        val appScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
        val mixpanel = MixpanelAnalyticsManager(ContentNodeRepository(database), sharedPref, MixpanelAPI.getInstance(context, "YOUR_MIXPANEL_TOKEN", true))
        val braze = BrazeManager(context, Braze.getInstance(context))
        val abTestManager = ABTestManager(context, mixpanel, braze)
        // As App.onCreate does before any screen: the A/B tests and RevenueCat.
        abTestManager.setAllActiveABTests()
        Purchases.configure(PurchasesConfiguration.Builder(context, "REVENUECAT_API_KEY").build())
        // One ServerStreakRepository instance is shared by the streak repository, the user
        // repository and the migrator.
        val serverStreaks = ServerStreakRepository()
        val streaks = StreakRepository(database, serverStreaks, abTestManager)
        val goals = GoalsRepository(database, sharedPref, braze, NotificationPermissionHelper(sharedPref), context, streaks, abTestManager)
        val users = UserRepository(
            database, mixpanel, braze, sharedPref, appScope, ProgressPointsRepository(database), goals,
            UserResponsesRepository(database), ExperienceRepository(database), serverStreaks,
            ServerStreaksMigrator(abTestManager, streaks, serverStreaks, mixpanel), abTestManager
        )
        // The same Moshi instance serves the Cloud Functions Retrofit client and the view model.
        val moshi = NetworkModule.providesMoshi()
        CreateAccountAndLoginViewModel(users, appScope, mixpanel, sharedPref, goals, NetworkModule.providesRetrofitCloudFunctions(moshi), moshi)
    }

    /**
     * Returns the first value that meets the condition, trying up to 300 times 20 ms. On timeout
     * the AssertionError includes the last value read.
     */
    private fun <T> await(read: () -> T, condition: (T) -> Boolean): T {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            val value = read()
            if (condition(value)) return value
            Thread.sleep(20)
        }
        throw AssertionError("condition not met; last value ${read()}")
    }

    /**
     * Signs out and then signs in anonymously, returning the new anonymous uid.
     */
    private fun anonymousUid(): String = runBlocking { auth.signOut(); auth.signInAnonymously().await().user!!.uid }

    /**
     * Sets the text the way the screen's email and password fields would.
     */
    private fun fill(email: String, password: String) {
        viewModel.setEmailText(email)
        viewModel.setPasswordText(password)
    }

    @Test
    fun createAccountFromAnonymousKeepsTheUid() {
        val uid = anonymousUid()
        fill("new.reader@example.com", "long-enough")
        viewModel.createAccount()

        // finishCreateAccountWithEmail turns true once account creation has finished.
        await({ viewModel.finishCreateAccountWithEmail.value }) { it }
        assertEquals(uid, auth.currentUser!!.uid)
        assertFalse(auth.currentUser!!.isAnonymous)
        assertEquals("new.reader@example.com", auth.currentUser!!.email)
    }

    @Test
    fun invalidEmailShowsItsDialog() {
        anonymousUid()
        fill("not-an-email", "long-enough")
        viewModel.createAccount()
        // dialogState is null until the action publishes its outcome, so the first non-null value
        // is the result.
        assertEquals(DialogState.InvalidEmail, await({ viewModel.dialogState.value }) { it != null })
    }

    @Test
    fun logInWithEmailAndWrongPassword() {
        anonymousUid()
        fill("reader@example.com", "wrong-password")
        viewModel.login(context)
        assertEquals(DialogState.InvalidCredentials, await({ viewModel.dialogState.value }) { it != null })

        // Clearing the dialog lets the next await see the new login result rather than the earlier
        // InvalidCredentials.
        viewModel.setDialogState(null)
        fill("reader@example.com", "reading-is-fun")
        viewModel.login(context)
        assertEquals(DialogState.LoginSuccess, await({ viewModel.dialogState.value }) { it != null })
        assertEquals("reader@example.com", viewModel.localUserEmail)
    }

    @Test
    fun resetPasswordReachesTheSuccessScreen() {
        // The password is left empty; only the email is given for the reset.
        fill("reader@example.com", "")
        viewModel.resetPassword()
        assertEquals(CreateAccountScreen.RESET_SUCCESS, await({ viewModel.currentScreen.value }) { it == CreateAccountScreen.RESET_SUCCESS })
    }

    @Test
    fun logOutLeavesAnAnonymousUser() {
        runBlocking { auth.signInWithEmailAndPassword("reader@example.com", "reading-is-fun").await() }
        viewModel.logOut(context)
        // await only returns a non-null, anonymous user, so the non-null assertion cannot fail
        // here.
        assertTrue(await({ auth.currentUser }) { it != null && it.isAnonymous }!!.isAnonymous)
    }

    @Test
    fun deleteAccountAfterReauthentication() {
        anonymousUid()
        fill("leaving@example.com", "long-enough")
        // The account is created first so that it can then be deleted.
        viewModel.createAccount()
        await({ viewModel.finishCreateAccountWithEmail.value }) { it }

        // The credential repeats the email and password, so reauthentication can succeed before
        // the deletion.
        viewModel.deleteAccount(EmailAuthProvider.getCredential("leaving@example.com", "long-enough"), context)

        assertEquals(ReauthenticationState.Success, await({ viewModel.reauthenticationState.value }) { it != null })
        // Signing in again with the deleted account's credentials must fail.
        val relogin = runCatching { runBlocking { auth.signInWithEmailAndPassword("leaving@example.com", "long-enough").await() } }
        assertTrue(relogin.isFailure)
    }

    @Test
    fun accountDetailsReadTheUserProfile() {
        runBlocking { auth.signInWithEmailAndPassword("reader@example.com", "reading-is-fun").await() }
        assertEquals("reader@example.com", viewModel.localUserEmail)
        // An email-and-password sign-in is expected to report the PASSWORD SSO type.
        assertEquals(CreateAccountAndLoginViewModel.SsoType.PASSWORD, viewModel.SSO)
        // Only checks that some management URL comes back.
        assertNotNull(runBlocking { viewModel.getSubscriptionManagementUrl() })
    }
}
