/*
 * Launches MainActivity under Robolectric and checks what the new home screen's sections show and
 * which Activity each tap starts. launch first waits until App's catalogue sync has put a known
 * book and some category books into Room, so each test meets a filled home list. find and tap poll
 * the Compose tree while advancing the main looper, and started drains Robolectric's record of
 * started Activities up to the first of a given class. Tests set progress, nodes, an entitlement
 * or chapter counts before launching; reviewPrompt and promptCloses drive the review prompt that
 * the last two settings bring up.
 */
package com.brisazo.lucid.ui.screens.new_home

import android.content.Intent
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.click
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTouchInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.content.ContentNodeEntity
import com.brisazo.lucid.App
import com.brisazo.lucid.MainActivity
import com.brisazo.lucid.firebase.FirebaseSyncer
import com.brisazo.lucid.repositories.CategoryRepository
import com.brisazo.lucid.repositories.ContentNodeRepository
import com.brisazo.lucid.repositories.ProgressPointsRepository
import com.brisazo.lucid.room.AppDatabase
import com.brisazo.lucid.stubs.CdnServer
import com.brisazo.lucid.stubs.CloudFunctionsServer
import com.brisazo.lucid.ui.screens.course.maps.MapsActivity
import java.time.Duration
import kotlinx.coroutines.runBlocking
import progress.ProgressValue
import com.brisazo.lucid.R
import com.brisazo.lucid.ui.screens.card_reader.CardReader
import com.brisazo.lucid.ui.screens.suggest_a_book.FeedbackActivity
import com.brisazo.lucid.ui.screens.suggest_a_book.FeedbackViewModel
import com.revenuecat.purchases.Purchases
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasAnySibling
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The new home tab's jobs, from MainActivity's start over the stand-in catalogue that App syncs into Room. */
@RunWith(RobolectricTestRunner::class)
class NewHomeTest {
    /**
     * Both local servers start once, before any test of the class.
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

    /** The app's own database (the one FirebaseSyncer fills). */
    private val db get() = FirebaseSyncer::class.java.getDeclaredField("database")
        .apply { isAccessible = true }.get(app.firebaseSyncer) as AppDatabase

    /** MainActivity, once App's catalogue sync has reached Room (as when the app has been opened before). */
    private fun launch(): ActivityScenario<MainActivity> {
        // Polls for up to 60 seconds; runBlocking runs the repositories' suspending reads on the
        // test thread.
        compose.waitUntil(60_000) {
            // Needs both the node with this id and at least one book among categories 0 to 9.
            runBlocking { ContentNodeRepository(db).getContentNodeOneShotOrNull("-NVpoVvj5wOL10pwgKhQ") != null &&
                CategoryRepository(db).getCategoryBooks((0..9).toList()).isNotEmpty() }
        }
        // Recorded so closeScenarios closes it after the test.
        return ActivityScenario.launch(MainActivity::class.java).also { scenarios += it }
    }

    private val scenarios = mutableListOf<ActivityScenario<MainActivity>>()

    @After
    fun closeScenarios() = scenarios.forEach { it.close() }

    /** Scrolls the home list to [text] and waits until it shows. */
    private fun find(text: String, substring: Boolean = false) = find(hasText(text, substring))

    /**
     * Works like the text version but for any matcher: each pass idles the main looper 100 ms,
     * tries to scroll the first vertical list to a match and ignores any failure, then passes once
     * a match exists; the first match is returned.
     */
    private fun find(matcher: SemanticsMatcher) = compose.run {
        waitUntil(60_000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            runCatching { onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange)).onFirst().performScrollToNode(matcher) }
            onAllNodes(matcher).fetchSemanticsNodes().isNotEmpty()
        }
        onAllNodes(matcher).onFirst()
    }

    /** Taps [text]; finds it again if the list, still filling, took it away before the tap. */
    private fun tap(text: String) = compose.waitUntil(60_000) {
        // An AssertionError from a node that left the tree before the click makes this pass return
        // false, so the text is searched for again.
        try { find(text).performTouchInput { click() }; true } catch (gone: AssertionError) { false }
    }

    /** The next Activity of [type] that the app started. */
    private fun started(type: Class<*>): Intent {
        var intent: Intent? = null
        compose.waitUntil(30_000) {
            // Started intents of other classes are consumed while searching.
            intent = generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == type.name }
            intent != null
        }
        return intent!!
    }

    @Test
    fun theDailyDashboardShowsWelcomeAndTodaysGoal() {
        launch()
        // Substring matches, because the greeting and the goal text continue past these words.
        find("Good ", substring = true)
        find("Read ", substring = true)
    }

    @Test
    fun theTopCellOpensTheMapToKeepGoing() {
        launch()
        tap("Essential Philosophy")
        assertEquals("-NVpoVvj5wOL10pwgKhQ", started(MapsActivity::class.java).getStringExtra("NODE_ID"))
    }

    @Test
    fun exploreCoursesSwitchesToTheCoursesTab() {
        val scenario = launch()
        tap("Explore ALL 120+ Courses")
        compose.waitForIdle()
        // The courses tab is the fragment tagged HomeFragment; the tap must make it visible inside
        // the same activity.
        scenario.onActivity { assertTrue(it.supportFragmentManager.findFragmentByTag("HomeFragment")!!.isVisible) }
    }

    @Test
    fun todaysRecommendationsOpenABook() {
        launch()
        find("Today's Recommendations")
        tap("Small Habits, Big Days")
        assertEquals("-MezCx7psrvG5MTCq_iA", started(MapsActivity::class.java).getStringExtra("NODE_ID"))
    }

    @Test
    fun theDailyQuickReadOpensTheReader() {
        // Inserted before launch so the Daily Quick Read section finds this node; its tap opens
        // CardReader, not the map.
        runBlocking { db.contentNodeDao().insertNodes(listOf(ContentNodeEntity(nodeId = "-NiogqyV11DazvounkAf", topLevelBookId = "-NiogqyV11DazvounkAf", title = "A Quick Read"))) }
        launch()
        find("Daily Quick Read")
        tap("A Quick Read")
        assertEquals("-NiogqyV11DazvounkAf", started(CardReader::class.java).getStringExtra("NODE_ID"))
    }

    @Test
    fun jumpBackInOpensAnUnfinishedBook() {
        // Half progress on a catalogue book, so it counts as started but unfinished.
        runBlocking { ProgressPointsRepository(db).updateProgressIfPossible("-MggH-aayNUUwd5hBrqj", ProgressValue(0.5)) }
        launch()
        // The title can show in more than one section, so the match is narrowed to a node inside a
        // horizontal list that sits beside the Jump Back In heading.
        find(hasText("The Focused Mind") and hasAnyAncestor(SemanticsMatcher.keyIsDefined(SemanticsProperties.HorizontalScrollAxisRange)
            and hasAnySibling(hasText("Jump Back In")))).performTouchInput { click() }
        assertEquals("-MggH-aayNUUwd5hBrqj", started(MapsActivity::class.java).getStringExtra("NODE_ID"))
    }

    /** MainActivity for a subscriber who has finished three chapters: the review prompt shows. */
    private fun reviewPrompt(): ActivityScenario<MainActivity> {
        // Grants the entitlement through RevenueCat's testing call and raises the
        // completed-chapter count three times before launch, then waits for the prompt's text.
        Purchases.sharedInstance.grantEntitlementForTesting("lucid_unlock_all_content", "com.brisazo.yearly2")
        repeat(3) { app.sharedPref.addToTotalChaptersCompleted() }
        val scenario = launch()
        find(app.getString(R.string.enjoying_imprint))
        return scenario
    }

    /**
     * Passes once no node shows the prompt text; each try first idles the looper 100 ms.
     */
    private fun promptCloses() = compose.waitUntil(60_000) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        compose.onAllNodesWithText(app.getString(R.string.enjoying_imprint)).fetchSemanticsNodes().isEmpty()
    }

    @Test
    fun aNoToTheReviewPromptAsksForFeedback() {
        reviewPrompt()
        tap(app.getString(R.string.no))
        val feedback = started(FeedbackActivity::class.java)
        // The form learns why it was opened from the FEEDBACK_TYPE extra.
        assertEquals(FeedbackViewModel.FeedbackType.RATING_PROMPT, feedback.getSerializableExtra("FEEDBACK_TYPE"))
        promptCloses()
    }

    /** Yes asks Play for its review flow (no Play Store here: it ends there) and closes the prompt, without the feedback form. */
    @Test
    fun aYesToTheReviewPromptClosesItWithoutTheFeedbackForm() {
        reviewPrompt()
        tap(app.getString(R.string.yes))
        promptCloses()
        // Drains every intent started so far and requires that none is for FeedbackActivity.
        assertTrue(generateSequence { shadowOf(app).nextStartedActivity }.none { it.component?.className == FeedbackActivity::class.java.name })
    }
}
