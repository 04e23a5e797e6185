/*
 * Runs CreateAccountAndLoginActivity under Robolectric on a fixed screen size, started from the
 * intent that one of its launch helpers queues from a bare caller activity. Before each test the
 * user is signed out and signed back in anonymously, and the queue of started activities is
 * emptied. Tests pick the email option, type into the text fields by their index, click labelled
 * controls and poll with until. They then check Firebase Auth, the Realtime Database,
 * StubAccounts, toasts and the activities that were started.
 */
package com.brisazo.lucid.ui.screens.create_account_and_login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.brisazo.lucid.App
import com.brisazo.lucid.MainActivity
import com.brisazo.lucid.R
import com.brisazo.lucid.stubs.CdnServer
import com.brisazo.lucid.stubs.CloudFunctionsServer
import com.brisazo.lucid.stubs.StubAccounts
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** Create an account, log in, reset the password, Google and Apple: CreateAccountAndLoginActivity as its callers start it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class CreateAccountAndLoginActivityTest {
    /**
     * BeforeClass starts the CDN and Cloud Functions stub servers once, before any test runs.
     */
    companion object {
        @BeforeClass
        @JvmStatic
        fun startStandIns() {
            CdnServer.start()
            CloudFunctionsServer.start()
        }
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    private val app get() = ApplicationProvider.getApplicationContext<App>()
    private val auth get() = FirebaseAuth.getInstance()

    @Before
    fun anonymousUser() {
        // Each test starts as a new anonymous user, which the account-creation test needs so it
        // can compare the uid before and after.
        runBlocking { auth.signOut(); auth.signInAnonymously().await() }
        shadowOf(app).clearNextStartedActivities()
    }

    /** Runs the main looper until the condition holds (sign-in tasks and the stand-in server answer off it). */
    private fun until(condition: () -> Boolean) {
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idle()
            compose.waitForIdle()
            if (condition()) return
            Thread.sleep(20)
        }
        throw AssertionError("condition not met")
    }

    /**
     * The returned predicate drains the started queue until it finds a start of the given activity
     * or the queue is empty. Every intent it reads is consumed, including ones that don't match.
     */
    private fun started(activity: Class<*>): () -> Boolean =
        { generateSequence { shadowOf(app).nextStartedActivity }.any { it.component?.className == activity.name } }

    /** Starts the intent that the launch helper builds from a caller's screen. */
    private fun open(launch: (Context) -> Unit): ActivityScenario<CreateAccountAndLoginActivity> {
        // The launch helper receives a bare, set-up activity as its Context; the first intent it
        // queued is then launched as the screen under test.
        launch(Robolectric.buildActivity(Activity::class.java).setup().get())
        return ActivityScenario.launch<CreateAccountAndLoginActivity>(shadowOf(app).nextStartedActivity)
    }

    /**
     * Labels come from string resources, so the tests follow the app's wording instead of copying
     * it.
     */
    private fun text(id: Int) = app.getString(id)

    /**
     * Requiring a click action means a non-clickable node with the same text is not picked.
     */
    private fun click(label: String) = compose.onNode(hasText(label) and hasClickAction()).performClick()

    /**
     * Values go into the text fields in the order onAllNodes returns them. Each field is cleared
     * first because later attempts in the same test type into fields that still hold earlier
     * input.
     */
    private fun fill(vararg values: String) {
        val fields = compose.onAllNodes(hasSetTextAction())
        values.forEachIndexed { i, value -> fields[i].performTextClearance(); fields[i].performTextInput(value) }
    }

    @Test
    fun createAccountWithEmailKeepsTheAnonymousUserAndOpensMain() {
        // The uid is kept to show that creating the account keeps the anonymous user rather than
        // replacing it.
        val uid = auth.currentUser!!.uid
        val email = "created.${System.nanoTime()}@example.com"
        open(CreateAccountAndLoginActivity::launchAndClearStackIfNotLoggedIn).use {
            // Selecting email shows the email and password fields that fill types into.
            click(text(R.string.email))
            fill(email, "long-enough")
            click(text(R.string.create_account))
            until(started(MainActivity::class.java))
        }
        assertEquals(uid, auth.currentUser!!.uid)
        assertEquals(email, auth.currentUser!!.email)
        // The new account's email is also expected under UsersWithAccounts for the same uid.
        assertEquals(email, FirebaseDatabase.getInstance().reference.child("UsersWithAccounts/$uid/email").get().result.value)
    }

    @Test
    fun anInvalidEmailIsNotSubmittedAndAShortPasswordShowsTheCodesMessage() {
        open(CreateAccountAndLoginActivity::launchAndClearStackIfNotLoggedIn).use {
            click(text(R.string.email))
            fill("not-an-email", "long-enough")
            click(text(R.string.create_account))
            // A malformed address shows no invalid-email message here and the user stays
            // anonymous, so nothing was submitted.
            compose.onNodeWithText(text(R.string.invalid_email_message)).assertDoesNotExist()
            assertTrue(auth.currentUser!!.isAnonymous)

            // A fresh valid address with the seven-character password seven77 should get the
            // invalid-password message and leave the user anonymous.
            fill("short.${System.nanoTime()}@example.com", "seven77")
            click(text(R.string.create_account))
            compose.onNodeWithText(text(R.string.invalid_password_message)).assertExists()
            assertTrue(auth.currentUser!!.isAnonymous)
        }
    }

    @Test
    fun logInFromOnboardingShowsTheWrongPasswordThenWelcomesBack() {
        open(CreateAccountAndLoginActivity::startFromOnBoarding).use {
            fill("reader@example.com", "wrong-password")
            click(text(R.string.login))
            until { runCatching { compose.onNodeWithText(text(R.string.wrong_password_error_message)).assertExists() }.isSuccess }
            // The error dialog is dismissed before the second attempt.
            click(text(R.string.ok))

            fill("reader@example.com", "reading-is-fun")
            click(text(R.string.login))
            until { runCatching { compose.onNodeWithText(text(R.string.welcome_back)).assertExists() }.isSuccess }
            click(text(R.string.done))
            until(started(MainActivity::class.java))
        }
        assertEquals("reader@example.com", auth.currentUser!!.email)
        // Logging in from onboarding marks onboarding as skipped.
        assertTrue(app.sharedPref.userSkippedOnboarding)
    }

    @Test
    fun forgotPasswordSendsTheResetAndShowsItsScreen() {
        open(CreateAccountAndLoginActivity::startFromOnBoarding).use {
            compose.onNodeWithText("Forgot Password?").performClick()
            fill("reader@example.com")
            click(text(R.string.reset_password))
            until { runCatching { compose.onNodeWithText(text(R.string.we_will_email_you)).assertExists() }.isSuccess }
        }
        // StubAccounts records each address a reset was sent to; the last one must be the address
        // just entered.
        assertEquals("reader@example.com", StubAccounts.passwordResetEmails.last())
    }

    @Test
    fun googleAndAppleSignInEndOnTheirFailureToasts() {
        open(CreateAccountAndLoginActivity::launchAndClearStackIfNotLoggedIn).use {
            click("Google")
            // Each provider's attempt is expected to end in its failure toast, with the exact text
            // given here.
            until { ShadowToast.getTextOfLatestToast() == "Sign on with Google failed." }
            click("Apple")
            until { ShadowToast.getTextOfLatestToast() == "Sign on with Apple failed.\nCheck connection." }
        }
        // Both failures leave the anonymous user in place.
        assertTrue(auth.currentUser!!.isAnonymous)
    }

    @Test
    fun aGoogleResultReachingTheRecreatedScreenEndsItsLoading() {
        open(CreateAccountAndLoginActivity::launchAndClearStackIfNotLoggedIn).use { scenario ->
            // Rotated while the Google sheet was open: its result (request code 111) reaches the new activity.
            scenario.recreate()
            scenario.onActivity { shadowOf(it).callOnActivityResult(111, Activity.RESULT_OK, Intent()) }
            shadowOf(Looper.getMainLooper()).idle()
            // The ViewModel survives recreation, so this is the same instance the first activity
            // used; googleLoading being false shows the delivered result ended the loading state.
            scenario.onActivity { assertFalse(ViewModelProvider(it)[CreateAccountAndLoginViewModel::class.java].googleLoading.value) }
        }
    }
}
