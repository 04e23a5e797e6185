package com.brisazo.lucid.ui.screens.suggest_a_book

import android.app.Activity
import android.os.Looper
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.brisazo.lucid.App
import com.brisazo.lucid.R
import com.brisazo.lucid.stubs.CdnServer
import com.brisazo.lucid.stubs.CloudFunctionsServer
import com.brisazo.lucid.ui.screens.card_reader.CardReader
import com.brisazo.lucid.ui.screens.freemium.paywall.PaywallActivity
import com.google.firebase.database.FirebaseDatabase
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Feedback: suggest a book, report an error on a chapter, feedback after the rating prompt; what is stored and what comes next. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class FeedbackActivityTest {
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

    @Before
    fun clearStarts() {
        // Clears intents recorded by earlier tests, so nextStarted sees only activities started by
        // the current test.
        shadowOf(app).clearNextStartedActivities()
    }

    /**
     * Polls up to 250 times, each time draining the main looper and letting Compose settle, then
     * sleeping 20 ms. That is about 5 s of sleep plus idling time, after which it fails with an
     * AssertionError.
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

    /** The entries stored under a database path, each as its map of fields. */
    @Suppress("UNCHECKED_CAST")
    private fun stored(path: String): List<Map<String, Any?>> =
        ((FirebaseDatabase.getInstance().reference.child(path).get().result.value as Map<String, Any?>?)?.values
            ?: emptyList<Any?>()).map { it as Map<String, Any?> }

    /** Starts the intent the launch helper built, types the feedback and submits it. */
    private fun submit(launch: () -> Unit, title: String, button: String, feedback: String, then: (ActivityScenario<FeedbackActivity>) -> Unit) {
        launch()
        // nextStartedActivity removes the intent the launch helper just recorded, and the scenario
        // is closed when the block ends.
        ActivityScenario.launch<FeedbackActivity>(shadowOf(app).nextStartedActivity).use {
            compose.onNodeWithText(title).assertExists()
            // onNode expects exactly one node with a set-text action, so the screen must show a
            // single editable field.
            compose.onNode(hasSetTextAction()).performTextInput(feedback)
            compose.onNodeWithText(button).performClick()
            then(it)
        }
    }

    private fun caller() = Robolectric.buildActivity(Activity::class.java).setup().get()

    private fun nextStarted() = shadowOf(app).nextStartedActivity?.component?.className

    @Test
    fun aBookSuggestionIsStoredAndAFreeUserMeetsThePaywall() {
        // The nanosecond suffix makes the text unique, so any() matches only this run's entry even
        // if earlier runs left entries under the same path.
        val suggestion = "Suggested ${System.nanoTime()}"
        submit({ FeedbackActivity.launchSuggestABook(caller()) }, "Suggest a book", "Submit feedback and finish", suggestion) {
            until { stored("BookRecommendations").any { it["recommendedBook"] == suggestion } }
            until { nextStarted() == PaywallActivity::class.java.name }
        }
    }

    @Test
    fun aChapterErrorReportIsStoredAndAPremiumUserContinuesToTheNextChapter() {
        // Marking the user premium is what this test varies: it expects the card reader to open
        // after submitting, where the free user in the first test meets the paywall.
        app.sharedPref.userIsPremium = true
        val report = "Typo ${System.nanoTime()}"
        submit({
            FeedbackActivity.launch(caller(), FeedbackViewModel.FeedbackType.REPORT_AN_ERROR, "A Book", "Chapter 1", "chapter-2", "book-1", "book-1")
        }, "Report an error", "Submit feedback and continue", report) {
            // Error reports are stored with feedback as a list of strings, so the match compares
            // against a one-element list.
            until { stored("InChapterFeedback").any { it["feedback"] == listOf(report) } }
            until { nextStarted() == CardReader::class.java.name }
        }
        // single fails if the unique report was stored more than once or not at all.
        val entry = stored("InChapterFeedback").single { it["feedback"] == listOf(report) }
        assertEquals("A Book" to "Chapter 1", entry["book"] to entry["chapter"])
    }

    @Test
    fun feedbackAfterTheRatingPromptIsStoredForTheUser() {
        val feedback = "Rated ${System.nanoTime()}"
        submit({ FeedbackActivity.launchFromRatingPrompt(caller()) }, "Share Feedback", "Submit", feedback) {
            until { stored("UserFeedback").any { it["feedback"] == feedback } }
        }
    }

    @Test
    fun feedbackAfterTheRatingPromptIsThanked() {
        submit({ FeedbackActivity.launchFromRatingPrompt(caller()) }, "Share Feedback", "Submit", "Rated") {
            // Waits for the localized thanks string rather than a database entry, so this test
            // checks only what the user sees.
            until { compose.onAllNodesWithText(app.getString(R.string.thanks)).fetchSemanticsNodes().isNotEmpty() }
        }
    }
}
