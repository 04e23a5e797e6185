package com.brisazo.lucid.ui.screens.freemium.onboarding

import android.os.Looper
import java.time.Duration
import com.brisazo.lucid.ui.screens.freemium.paywall.PaywallActivity
import com.brisazo.lucid.ui.screens.onboarding.OnboardingScreen
import com.brisazo.lucid.util.ImprintPreferences
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OnboardingFreemiumTest {

    @Test
    fun aiOnboardingWalksItsPagesStoresTheAnswersAndEndsAtThePaywall() {
        FirebaseAuth.getInstance().signInAnonymously()
        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        val activity = Robolectric.buildActivity(OnboardingFreemium::class.java).setup().get()
        val viewModel = activity.viewModel

        assertEquals(OnboardingScreen.STARTING_SLIDE_REVAMPED, viewModel.currentScreen.value)
        viewModel.nextPage()
        assertEquals(OnboardingScreen.AI_WELCOME_ORB, viewModel.currentScreen.value)
        viewModel.trackSubmitAnswer(OnboardingScreen.AI_AGE_SURVEY.trackingName, null, "25 - 34")
        viewModel.toggleMainTopic("history")
        val visited = mutableListOf(viewModel.currentScreen.value)
        while (viewModel.currentScreen.value != OnboardingScreen.FINISH) {
            viewModel.nextPage()
            visited += viewModel.currentScreen.value
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

        // Only the chosen topic's page is shown among the topic pages.
        assertTrue(OnboardingScreen.AI_TOPIC_HISTORY in visited)
        assertFalse(OnboardingScreen.AI_TOPIC_ART in visited)
        val answers = FirebaseDatabase.getInstance()
            .getReference("UsersWithAccounts/$uid/onboardingResponses").get().result.value as Map<*, *>
        assertEquals("25-34", answers["aiAgeSurvey"])
        assertFalse(ImprintPreferences(activity).firstTimeOpeningApp)
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(PaywallActivity::class.java.name, next.component?.className)
        assertTrue(next.getBooleanExtra("FROM_ONBOARDING", false))
    }
}
