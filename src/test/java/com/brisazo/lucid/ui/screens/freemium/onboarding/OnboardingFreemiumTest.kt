/*
 * Runs the freemium onboarding under Robolectric. The activity is started from the intent that
 * launchOnboarding records, and the tests move its view model page by page. The full run checks
 * the page order, the answers written to the Firebase Realtime Database under the signed-in user's
 * uid, the goal preferences and the paywall started at the end. The other tests hold or step the
 * Compose clock to check the narrated slides' voice controls, and check that a start on the first
 * page survives an activity recreate.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding

import android.Manifest
import android.content.Context
import android.os.Looper
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.brisazo.lucid.App
import com.brisazo.lucid.repositories.GoalsRepository
import com.brisazo.lucid.ui.screens.freemium.onboarding.ai.AiVoice
import com.brisazo.lucid.ui.screens.freemium.onboarding.screens.LearningTimeOption
import com.brisazo.lucid.ui.screens.freemium.paywall.PaywallActivity
import com.brisazo.lucid.ui.screens.onboarding.OnboardingScreen
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The onboarding a fresh install gets: the AI pages with their answers, then the paywall. */
@RunWith(RobolectricTestRunner::class)
class OnboardingFreemiumTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app get() = ApplicationProvider.getApplicationContext<App>()

    /**
     * With the default of 0 ms only tasks already due run; a longer time also fires posts delayed
     * within it.
     */
    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    @Test
    fun aFreshInstallAnswersTheAiPagesHearsTheNarrationAndEndsAtThePaywall() {
        // App signs the new user in anonymously.
        while (FirebaseAuth.getInstance().currentUser == null) { idle(); Thread.sleep(20) }
        // The uid names the database path the answers are read back from at the end.
        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        // Granting the permission beforehand means the later request is answered as granted, which
        // is what moves the onboarding past notifications.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        OnboardingFreemium.launchOnboarding(app)
        lateinit var activity: OnboardingFreemium
        // The activity is captured from onActivity, which runs its block before launch returns.
        ActivityScenario.launch<OnboardingFreemium>(shadowOf(app).nextStartedActivity).onActivity { activity = it }
        val vm = activity.viewModel
        // Each page as its Continue does it: the answer is submitted as the page moves on.
        fun answer(screen: OnboardingScreen, answer: String, select: () -> Unit = {}) {
            assertEquals(screen, vm.currentScreen.value)
            select()
            vm.nextPage(screen) { vm.trackSubmitAnswer(screen.trackingName, null, answer) }
            compose.waitForIdle()
        }

        assertEquals(OnboardingScreen.STARTING_SLIDE_REVAMPED, vm.currentScreen.value)
        // The opening pages take no answer, so they are left without submitting anything.
        vm.nextPage()
        vm.nextPage(OnboardingScreen.AI_WELCOME_ORB)
        answer(OnboardingScreen.AI_WHAT_TO_FOCUS_ON, "Discover new ideas") { vm.selectAiFocus("discover_ideas") }
        answer(OnboardingScreen.AI_HEAR_ABOUT_IMPRINT, "Friend")
        answer(OnboardingScreen.AI_AGE_SURVEY, "25 - 34")
        answer(OnboardingScreen.AI_GENDER_SURVEY, "Female")
        // The voice is recorded by selectAiVoice, so no text answer is submitted for this page.
        answer(OnboardingScreen.AI_VOICE_SELECTION, "") { vm.selectAiVoice(AiVoice.DEEP) }
        // The narrated slides move on by themselves once their clip and their content have ended.
        compose.waitUntil(60_000) { vm.currentScreen.value == OnboardingScreen.AI_BUILD_PLAN }
        // The plan page is left explicitly once the narrated slides have brought the onboarding to
        // it.
        vm.nextPage(OnboardingScreen.AI_BUILD_PLAN)
        answer(OnboardingScreen.AI_WHICH_TOPICS, "history") { vm.toggleMainTopic("history") }
        // Only the chosen topic's page follows.
        answer(OnboardingScreen.AI_TOPIC_HISTORY, "patterns_in_history") { vm.toggleAiSubtopic("history", "patterns_in_history") }
        vm.nextPage(OnboardingScreen.AI_TOP_EDUCATORS)
        vm.nextPage(OnboardingScreen.AI_COMMUNITY_REVIEWS)
        // setGoal stores the goal chosen by selectGoal; the preferences later read REGULAR as the
        // current goal.
        answer(OnboardingScreen.AI_SET_DAILY_GOAL, "regular") { vm.selectGoal(GoalsRepository.Goal.REGULAR); vm.setGoal() }
        // Enable Notifications asks the OS, whose answer (granted) moves the onboarding on.
        vm.notificationUtils.requestPermission(vm.requestPermissionLauncher.value!!, activity)
        compose.waitForIdle()
        assertEquals(OnboardingScreen.AI_INVITE_FRIEND, vm.currentScreen.value)
        vm.nextPage(OnboardingScreen.AI_INVITE_FRIEND)
        answer(OnboardingScreen.AI_LEARNING_TIME, "Morning") { vm.selectLearningTime(LearningTimeOption.MORNING) }
        vm.nextPage(OnboardingScreen.AI_CREATE_PLAN)
        compose.waitForIdle()
        // Lets posts delayed up to 500 ms run, so the last page's writes and the start of the
        // paywall are done before they are read.
        idle(500)

        // result is read at once without waiting, so the write must already have completed during
        // the idling above.
        val answers = FirebaseDatabase.getInstance()
            .getReference("UsersWithAccounts/$uid/onboardingResponses").get().result.value as Map<*, *>
        // The submitted "25 - 34" is stored as "25-34", without the spaces.
        assertEquals("25-34", answers["aiAgeSurvey"])
        assertEquals("patterns_in_history", answers["aiTopic_history"])
        assertEquals("Morning", answers["aiLearningTime"])
        val goals = app.getSharedPreferences("goals", Context.MODE_PRIVATE)
        assertEquals("REGULAR", goals.getString("current_goal", null))
        assertTrue(goals.getBoolean("goal_notifications", false))
        // Finishing the onboarding clears the first-open flag, so it should not be shown again at
        // the next start.
        assertFalse(app.sharedPref.firstTimeOpeningApp)
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(PaywallActivity::class.java.name, next.component?.className)
        assertTrue(next.getBooleanExtra("FROM_ONBOARDING", false))
        // The onboarding closes itself as it hands over to the paywall.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun turningTheVoiceOffOnANarratedSlideShowsItsContinueWhichMovesOn() {
        OnboardingFreemium.launchOnboarding(app)
        lateinit var activity: OnboardingFreemium
        ActivityScenario.launch<OnboardingFreemium>(shadowOf(app).nextStartedActivity).onActivity { activity = it }
        val vm = activity.viewModel
        // On to the first narrated slide, its clock held so that its animation can't end and advance it.
        compose.mainClock.autoAdvance = false
        while (vm.currentScreen.value != OnboardingScreen.AI_VISUAL_COURSES) vm.nextPage()
        // One second of held time is enough for the slide's controls to appear while the slide
        // stays put.
        compose.mainClock.advanceTimeBy(1000)

        compose.onNodeWithContentDescription("Turn voice off").performClick()
        // One frame lets the slide recompose with the Continue that appears once the voice is off.
        compose.mainClock.advanceTimeByFrame()
        compose.onNodeWithText("Continue").performClick()
        // Continue moves on from AI_VISUAL_COURSES to AI_LESSONS_DESIGNED.
        assertEquals(OnboardingScreen.AI_LESSONS_DESIGNED, vm.currentScreen.value)
    }

    @Test
    fun comingBackFromLoginSkipsTheLandingPageOnceAlsoAfterARotation() {
        // Starting on the first page skips the landing slide and opens at AI_WELCOME_ORB.
        OnboardingFreemium.launchOnboardingFirstPage(app)
        ActivityScenario.launch<OnboardingFreemium>(shadowOf(app).nextStartedActivity).use { scenario ->
            scenario.onActivity { assertEquals(OnboardingScreen.AI_WELCOME_ORB, it.viewModel.currentScreen.value) }
            // After recreate the page is expected to be kept rather than recomputed from the
            // intent, so the landing page stays skipped.
            scenario.recreate()
            scenario.onActivity { assertEquals(OnboardingScreen.AI_WELCOME_ORB, it.viewModel.currentScreen.value) }
        }
    }

    @Test
    fun theSwitchOnTheVoiceSlideTurnsTheVoiceOff() {
        OnboardingFreemium.launchOnboarding(app)
        lateinit var activity: OnboardingFreemium
        ActivityScenario.launch<OnboardingFreemium>(shadowOf(app).nextStartedActivity).onActivity { activity = it }
        val vm = activity.viewModel
        while (vm.currentScreen.value != OnboardingScreen.AI_VOICE_SELECTION) vm.nextPage()

        compose.onNodeWithText("Voice on").assertExists()
        // onNode requires exactly one toggleable node, so the voice switch must be the only one on
        // this page.
        compose.onNode(isToggleable()).performClick()
        compose.onNodeWithText("Voice off").assertExists()
        // The switch writes through to the view model, not just the label shown.
        assertFalse(vm.voiceIsOn.value)
    }
}
