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
import androidx.lifecycle.ViewModelProvider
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
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The new home tab's jobs, from MainActivity's start over the stand-in catalogue that App syncs into Room. */
@RunWith(RobolectricTestRunner::class)
class NewHomeTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startStandIns() {
            // As on a device, a default handler: without one Crashlytics' handler ends the JVM when a
            // background thread fails (Firebase Sessions' service messenger is null under Robolectric).
            Thread.setDefaultUncaughtExceptionHandler { _, e -> e.printStackTrace() }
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
        compose.waitUntil(60_000) {
            runBlocking { ContentNodeRepository(db).getContentNodeOneShotOrNull("-NVpoVvj5wOL10pwgKhQ") != null &&
                CategoryRepository(db).getCategoryBooks((0..9).toList()).isNotEmpty() }
        }
        return ActivityScenario.launch(MainActivity::class.java)
    }

    /** Scrolls the home list to [text] and waits until it shows. */
    private fun find(text: String, substring: Boolean = false) = compose.run {
        waitUntil(60_000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            runCatching { onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange)).onFirst().performScrollToNode(hasText(text, substring)) }
            onAllNodesWithText(text, substring).fetchSemanticsNodes().isNotEmpty()
        }
        onAllNodesWithText(text, substring).onFirst()
    }

    private fun tap(text: String) = find(text).performTouchInput { click() }

    /** The next Activity of [type] that the app started. */
    private fun started(type: Class<*>): Intent {
        var intent: Intent? = null
        compose.waitUntil(30_000) {
            intent = generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == type.name }
            intent != null
        }
        return intent!!
    }

    @Test
    fun theDailyDashboardShowsWelcomeAndTodaysGoal() {
        launch()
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
        scenario.onActivity { assertTrue(it.supportFragmentManager.findFragmentByTag("HomeFragment")!!.isVisible) }
    }

    @Test
    fun todaysRecommendationsOpenABook() {
        launch()
        find("Today's Recommendations")
        tap("Small Habits, Big Days")
        assertEquals("-MezCx7psrvG5MTCq_iA", started(MapsActivity::class.java).getStringExtra("NODE_ID"))
    }

    /** The view model that MainActivity's new home tab shares, once [condition] holds for it. */
    private fun newHome(condition: (NewHomeViewModel) -> Boolean): NewHomeViewModel {
        var main: MainActivity? = null
        launch().onActivity { main = it }
        val viewModel = ViewModelProvider(main!!)[NewHomeViewModel::class.java]
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (condition(viewModel)) return viewModel
            Thread.sleep(50)
        }
        throw AssertionError("condition not met")
    }

    @Test
    fun theDailyQuickReadIsTheDaysBook() {
        runBlocking { db.contentNodeDao().insertNodes(listOf(ContentNodeEntity(nodeId = "-NiogqyV11DazvounkAf", topLevelBookId = "-NiogqyV11DazvounkAf", title = "A Quick Read"))) }
        val viewModel = newHome { it.dailyQuickReadUIState.value != null }
        assertEquals("A Quick Read", viewModel.dailyQuickReadUIState.value!!.title)
    }

    @Test
    fun jumpBackInListsAnUnfinishedBook() {
        runBlocking { ProgressPointsRepository(db).updateProgressIfPossible("-MggH-aayNUUwd5hBrqj", ProgressValue(0.5)) }
        val viewModel = newHome { it.jumpBackInUiState.value.isNotEmpty() }
        assertEquals(listOf("The Focused Mind"), viewModel.jumpBackInUiState.value.map { it.title })
    }

    @Test
    fun theReviewPromptShowsAfterThreeChaptersAndIsDismissed() {
        val viewModel = newHome { it.topCellUiState.value != null }
        repeat(3) { app.sharedPref.addToTotalChaptersCompleted() }
        app.sharedPref.userIsPremium = true
        viewModel.refreshInAppReviewState()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        assertTrue(viewModel.inAppReviewUiState.value.showInAppReviewDialog)
        viewModel.dismissInAppReview()
        assertTrue(!viewModel.inAppReviewUiState.value.showInAppReviewDialog)
    }
}
