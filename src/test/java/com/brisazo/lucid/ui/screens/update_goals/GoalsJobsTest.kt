/*
 * Exercises the goal reminder and daily goal screens through the real App under Robolectric. Each
 * test calls the screen's own launch helper from a plain caller, takes the recorded intent and
 * launches it with ActivityScenario. It then taps through the Compose UI and checks the goals
 * shared preferences, the app's main preferences or the user's goal in Firebase, and whether the
 * screen is finishing.
 */
package com.brisazo.lucid.ui.screens.update_goals

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.brisazo.lucid.App
import com.brisazo.lucid.stubs.CdnServer
import com.brisazo.lucid.stubs.CloudFunctionsServer
import com.brisazo.lucid.ui.screens.course.maps.NotificationPrompt
import com.brisazo.lucid.ui.screens.goal_notification_settings.GoalNotificationSettings
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Goal reminders through App and the screen's own launch intent. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h914dp")
class GoalsJobsTest {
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

    /** The screen that starts the one under test. */
    private fun caller() = Robolectric.buildActivity(Activity::class.java).setup().get()
    /**
     * Preferences file in which the goal screens store the current goal and the reminder switch.
     */
    private val goals get() = app.getSharedPreferences("goals", Context.MODE_PRIVATE)

    /**
     * Removes the most recent recorded start; unlike in the teach lesson tests, there is no wait,
     * so the launch helper must have started the activity already.
     */
    private fun nextStarted(): Intent = shadowOf(app).nextStartedActivity

    /**
     * Polls for up to 60 s, draining the main looper between checks; this is needed for the
     * Firebase write, which does not finish synchronously.
     */
    private fun await(done: suspend () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        while (!runBlocking { done() }) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun aReminderTimeIsSetAndThePromptCloses() {
        NotificationPrompt.launch(caller())
        ActivityScenario.launch<NotificationPrompt>(nextStarted()).use { scenario ->
            compose.onNodeWithText("Evening").performClick()
            compose.onNodeWithText("Turn on reminders").performClick()
            // Turning on reminders from the prompt is expected to record that the prompt has been
            // seen.
            assertTrue(app.getSharedPreferences("imprint_shared_preferences", Context.MODE_PRIVATE).getBoolean("HAS_SEEN_MAPS_NOTIFICATION_PROMPT", false))
            scenario.onActivity { assertTrue(it.isFinishing) }
        }
    }

    @Test
    fun aChosenDailyGoalIsSavedHereAndForTheAccountAndTheScreenCloses() {
        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        // The account's current goal in the Realtime Database, read back after the screen saves
        // it.
        val stored = FirebaseDatabase.getInstance().getReference("UsersWithAccounts/$uid/goals/current_goal")
        UpdateGoalsActivity.launch(caller())
        ActivityScenario.launch<UpdateGoalsActivity>(nextStarted()).use { scenario ->
            compose.onNodeWithText("Advanced").performClick()
            compose.onNodeWithText("Update goal").performClick()
            await { stored.get().await().value == "advanced" }
            // The account stores the goal in lower case, while the local preference holds
            // ADVANCED.
            assertEquals("ADVANCED", goals.getString("current_goal", null))
            scenario.onActivity { assertTrue(it.isFinishing) }
        }
    }

    @Test
    fun goalRemindersTurnOnAndOffAndTheScreenShowsWhatIsStored() {
        GoalNotificationSettings.launch(caller())
        val intent = nextStarted()
        // The same intent is launched twice, so the second screen has to read the switch state
        // from preferences rather than from the first screen.
        ActivityScenario.launch<GoalNotificationSettings>(intent).use {
            compose.onNodeWithText("Daily goal reminders").assertExists()
            compose.onNode(isToggleable()).assertIsOff().performClick()
            // The default of false means this passes only if the click wrote true.
            assertTrue(goals.getBoolean("goal_notifications", false))
        }
        ActivityScenario.launch<GoalNotificationSettings>(intent).use {
            compose.onNode(isToggleable()).assertIsOn().performClick()
            // The default of true means this passes only if turning the switch off wrote false.
            assertFalse(goals.getBoolean("goal_notifications", true))
        }
    }
}
