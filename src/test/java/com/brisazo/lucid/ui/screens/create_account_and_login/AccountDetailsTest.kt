/*
 * Drives the account screens under Robolectric with a Compose rule and Firebase Auth. A test signs
 * a user in, creating the account first when StubAccounts has no entry for the email. It then
 * opens a screen, either from MainActivity's Account button or through a launch helper and the
 * intent it queues. Each check reads the shadow application's queue of started intents in order.
 * The queue is emptied before every test and again inside accountScreenFromNewHome, so each read
 * sees only intents caused by the step under test. Asynchronous auth results are awaited with
 * until.
 */
package com.brisazo.lucid.ui.screens.create_account_and_login

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.brisazo.lucid.App
import com.brisazo.lucid.MainActivity
import com.brisazo.lucid.stubs.CdnServer
import com.brisazo.lucid.stubs.CloudFunctionsServer
import com.brisazo.lucid.stubs.StubAccounts
import com.brisazo.lucid.ui.screens.create_account_and_login.screens.manage_subscription.ManageSubscriptionActivity
import com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemium
import com.brisazo.lucid.ui.screens.invite_a_friend.InviteAFriend
import com.brisazo.lucid.ui.screens.suggest_a_book.FeedbackActivity
import com.brisazo.lucid.ui.screens.update_goals.UpdateGoalsActivity
import com.google.firebase.auth.FirebaseAuth
import com.revenuecat.purchases.Purchases
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Account details (from the new home's account button), log out, delete, manage subscription, the new-account warning. */
@RunWith(RobolectricTestRunner::class)
class AccountDetailsTest {
    /**
     * BeforeClass runs once before any test in the class, so the CDN and Cloud Functions stub
     * servers are up for every screen that calls them.
     */
    companion object {
        @BeforeClass
        @JvmStatic
        fun startStandIns() {
            CdnServer.start()
            CloudFunctionsServer.start()
        }
    }

    /**
     * The empty rule launches no activity of its own; it finds Compose content in the activities
     * the tests start themselves.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * These are getters, so each use reads the current application and FirebaseAuth instance
     * instead of one captured at construction.
     */
    private val app get() = ApplicationProvider.getApplicationContext<App>()
    private val auth get() = FirebaseAuth.getInstance()

    @Before
    fun clearStarts() {
        // Drops intents queued by earlier tests, so the first nextStarted call reads this test's
        // intent.
        shadowOf(app).clearNextStartedActivities()
    }

    /**
     * Polls up to 250 rounds with 20 ms sleeps, about five seconds plus idle time, and throws
     * AssertionError if the condition never holds. Each round first runs the tasks posted to
     * Robolectric's paused main looper, then waits for Compose to settle.
     */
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
     * assertExists throws when no node matches; runCatching turns that into a Boolean that until
     * can poll.
     */
    private fun shows(text: String) = runCatching { compose.onNodeWithText(text).assertExists() }.isSuccess

    /**
     * A bare activity that has been set up, passed as the Context to launch helpers so they queue
     * their intent for nextStarted to read.
     */
    private fun caller() = Robolectric.buildActivity(Activity::class.java).setup().get()

    /**
     * Robolectric removes the intent it returns from the queue, so successive calls walk through
     * the starts in order and return null once the queue is empty.
     */
    private fun nextStarted(): Intent? = shadowOf(app).nextStartedActivity

    /**
     * Signs out first so a previous user never carries over. The account is created only when
     * StubAccounts has no entry for the email, and then the test signs in with it.
     */
    private fun signIn(email: String, password: String) = runBlocking {
        auth.signOut()
        if (StubAccounts.byEmail(email) == null) auth.createUserWithEmailAndPassword(email, password).await()
        auth.signInWithEmailAndPassword(email, password).await()
    }

    /** The new home's account button, as MainActivity shows it. */
    private fun accountScreenFromNewHome(): ActivityScenario<CreateAccountAndLoginActivity> {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // Runs the work MainActivity posted during setup before the queue is cleared, so nothing
        // it starts on its own is left behind.
        shadowOf(Looper.getMainLooper()).idle()
        shadowOf(app).clearNextStartedActivities()
        compose.onNodeWithContentDescription("Account").performClick()
        // The click must have queued exactly the intent read here; it is then launched as a real
        // scenario, which the caller closes with use.
        val intent = nextStarted()!!
        assertEquals(CreateAccountAndLoginActivity::class.java.name, intent.component?.className)
        return ActivityScenario.launch(intent)
    }

    @Test
    fun accountDetailsShowTheEmailAndOpenEachLink() {
        signIn("reader@example.com", "reading-is-fun")
        accountScreenFromNewHome().use {
            compose.onNodeWithText("Settings").assertExists()
            // Each row click should queue its activity. Reading it with nextStarted consumes it,
            // so the next row's check sees only its own intent. The row label is the assertion
            // message, so a failure names the row.
            for ((row, screen) in listOf(
                "Manage subscription" to ManageSubscriptionActivity::class.java,
                "Goal settings" to UpdateGoalsActivity::class.java,
                "Report a problem" to FeedbackActivity::class.java,
                "Invite a friend" to InviteAFriend::class.java,
            )) {
                compose.onNodeWithText(row).performClick()
                assertEquals(row, screen.name, nextStarted()?.component?.className)
            }
            // The Account tab holds the email, so it has to be selected before the account info
            // and address can be found.
            compose.onNodeWithText("Account").performClick()
            compose.onNodeWithText("Account info").assertExists()
            compose.onNodeWithText("reader@example.com").assertExists()
        }
    }

    @Test
    fun logOutLeavesAnAnonymousUserAndOpensOnboarding() {
        signIn("reader@example.com", "reading-is-fun")
        accountScreenFromNewHome().use {
            compose.onNodeWithText("Log out").performClick()
            assertEquals(OnboardingFreemium::class.java.name, nextStarted()?.component?.className)
            // Logging out finishes later, when the user has become anonymous; the onboarding start
            // is checked first because it is already queued.
            until { auth.currentUser?.isAnonymous == true }
        }
        // Read after use has closed the scenario: logging out has set the first-time-opening flag.
        assertTrue(app.sharedPref.firstTimeOpeningApp)
    }

    @Test
    fun deleteAccountAfterThePasswordIsConfirmed() {
        val email = "leaving.${System.nanoTime()}@example.com"
        signIn(email, "long-enough")
        accountScreenFromNewHome().use {
            compose.onNodeWithText("Account").performClick()
            compose.onNodeWithText("Delete account").performClick()
            // onNode needs exactly one match, so the confirmation step must show a single text
            // field.
            compose.onNode(hasSetTextAction()).performTextInput("long-enough")
            // Picks the clickable node whose text is exactly Delete, not the Delete account row.
            compose.onNode(hasText("Delete") and hasClickAction()).performClick()
            until { shows("Your account has been deleted.") }
            compose.onNodeWithText("OK").performClick()
            assertEquals(OnboardingFreemium::class.java.name, nextStarted()?.component?.className)
        }
        // After the deletion StubAccounts no longer has the address.
        assertNull(StubAccounts.byEmail(email))
    }

    @Test
    fun manageSubscriptionShowsThePlanAndOpensTheStoresManagementLink() {
        signIn("reader@example.com", "reading-is-fun")
        // The entitlement is granted before the screen opens, so it can show the Premium plan.
        Purchases.sharedInstance.grantEntitlementForTesting(CreateAccountAndLoginViewModel.ENTITLEMENT_NAME, "com.brisazo.yearly2")
        ManageSubscriptionActivity.launch(caller())
        // ManageSubscriptionActivity.launch only queues its intent; the test launches that intent
        // itself.
        ActivityScenario.launch<ManageSubscriptionActivity>(nextStarted()!!).use {
            until { shows("Premium") }
            compose.onNodeWithText("You purchased this subscription in the Google Play Store.").assertExists()
            compose.onNodeWithText("Manage").performClick()
            // A condition that is always true runs one idle round, so the intent from the Manage
            // click is queued before it is read.
            until { true }
            val open = nextStarted()!!
            assertEquals(Intent.ACTION_VIEW, open.action)
            assertEquals("https://play.google.com/store/account/subscriptions", open.dataString)
        }
    }

    @Test
    fun newAccountWarningLogsOutToOnboarding() {
        // A new address each run, so signIn creates an account for it.
        signIn("warned.${System.nanoTime()}@example.com", "long-enough")
        NewAccountWarningActivity.launch(caller())
        ActivityScenario.launch<NewAccountWarningActivity>(nextStarted()!!).use {
            compose.onNodeWithText("This is a new account.").assertExists()
            compose.onNodeWithText("Log out").performClick()
            until { auth.currentUser?.isAnonymous == true }
            assertEquals(OnboardingFreemium::class.java.name, nextStarted()?.component?.className)
        }
        assertTrue(app.sharedPref.firstTimeOpeningApp)
    }

    @Test
    fun newAccountWarningClosesAsItOpensOnboardingOnce() {
        signIn("warned.${System.nanoTime()}@example.com", "long-enough")
        NewAccountWarningActivity.launch(caller())
        ActivityScenario.launch<NewAccountWarningActivity>(nextStarted()!!).use { scenario ->
            compose.onNodeWithText("Log out").performClick()
            until { auth.currentUser?.isAnonymous == true }
            assertEquals(OnboardingFreemium::class.java.name, nextStarted()?.component?.className)
            // Reading the onboarding intent emptied the queue, so a null here means onboarding was
            // started only once, and the warning screen is finishing.
            assertNull(nextStarted())
            scenario.onActivity { assertTrue(it.isFinishing) }
        }
    }
}
