/*
 * Opens SearchScreenActivity and CategoryViewAllActivity directly under Robolectric. It checks the
 * empty-query prompt, a query's result, cancelling a query, a category's grid, and saving a book
 * from it. Queries are retyped until App's catalogue sync has reached Room, and viewAll waits for
 * that sync before launching the grid. openedMap reads the NODE_ID of the MapsActivity that a tap
 * started, and idle advances the main looper 200 ms so that delayed work gets to run.
 */
package com.brisazo.lucid.ui.screens.search

import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.click
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performTouchInput
import androidx.lifecycle.ViewModelProvider
import androidx.room.Room
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.brisazo.lucid.App
import com.brisazo.lucid.R
import com.brisazo.lucid.room.AppDatabase
import com.brisazo.lucid.stubs.CdnServer
import com.brisazo.lucid.stubs.CloudFunctionsServer
import com.brisazo.lucid.ui.screens.category_view_all.CategoryViewAllActivity
import com.brisazo.lucid.ui.screens.category_view_all.CategoryViewAllViewModel
import com.brisazo.lucid.ui.screens.course.maps.MapsActivity
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Search and a category's "view all" grid, started by the intents the code builds, over the stand-in catalogue. */
@RunWith(RobolectricTestRunner::class)
class SearchAndViewAllTest {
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

    /**
     * True if any node shows exactly [text].
     */
    private fun shows(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    /**
     * Each call advances the main looper's clock by 200 ms and runs what falls due.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))

    private fun openedMap(): String? {
        // Only the head of the started-activity queue is peeked at, and it is taken only once it
        // is a MapsActivity, for up to 30 seconds.
        compose.waitUntil(30_000) { shadowOf(app).peekNextStartedActivity()?.component?.className == MapsActivity::class.java.name }
        return shadowOf(app).nextStartedActivity.getStringExtra("NODE_ID")
    }

    @Test
    fun anEmptyQueryShowsThePromptAndAQueryFindsABookThatOpens() {
        ActivityScenario.launch(SearchScreenActivity::class.java) // as SearchScreenActivity.launch builds it: no extras
        compose.waitUntil(30_000) { shows(app.getString(R.string.explore_the_library)) }
        // Typed again until App's catalogue sync has reached Room.
        var query = "focused"
        compose.waitUntil(60_000) {
            // Alternates between two casings so each pass changes the field's text and starts a
            // new search; both must find the same book.
            query = if (query == "focused") "Focused" else "focused"
            // onNode expects exactly one node with a set-text action, the search field.
            compose.onNode(hasSetTextAction()).performTextReplacement(query)
            idle()
            shows("The Focused Mind")
        }
        compose.onAllNodesWithText("The Focused Mind").onFirst().performTouchInput { click() }
        assertEquals("-MggH-aayNUUwd5hBrqj", openedMap())
        // The typed queries' searches and their 200 ms "searching" flags land before the field is cleared.
        repeat(10) { idle(); Thread.sleep(50) }
        // Clearing the field must bring the prompt back.
        compose.onNode(hasSetTextAction()).performTextReplacement("")
        compose.waitUntil(30_000) { idle(); shows(app.getString(R.string.explore_the_library)) }
    }

    @Test
    fun cancelBeforeTheSearchingFlagBringsThePromptBack() {
        ActivityScenario.launch(SearchScreenActivity::class.java)
        compose.waitUntil(30_000) { shows(app.getString(R.string.explore_the_library)) }
        // Any query leaves the empty state; this one's results are never waited for.
        compose.onNode(hasSetTextAction()).performTextReplacement("#")
        compose.onNodeWithText("Cancel").performClick() // before the 200 ms "searching" flag
        // Five idles, one second of looper time, let any delayed work land before the prompt is
        // checked.
        repeat(5) { idle() }
        assertTrue(shows(app.getString(R.string.explore_the_library)))
    }

    /**
     * Opened lazily by name, and used only by the wait in viewAll.
     */
    private val database by lazy { Room.databaseBuilder(app, AppDatabase::class.java, "app-database").build() }

    /** The grid loads once, as it opens: open it when App's start has synced the category's books into Room. */
    private fun viewAll(): ActivityScenario<CategoryViewAllActivity> {
        // Waits until at least one course of the category has its content node in Room.
        compose.waitUntil(60_000) {
            idle()
            runBlocking { database.courseDao().getCoursesByCategoryId("stub-category-mind").any { database.contentNodeDao().getNodeOneShotOrNull(it.nodeId) != null } }
        }
        // The grid is told which category to load through the CATEGORY_ID extra.
        return ActivityScenario.launch(Intent(app, CategoryViewAllActivity::class.java).putExtra("CATEGORY_ID", "stub-category-mind"))
    }

    @Test
    fun viewAllShowsTheCategorysBooksAndOpensOne() {
        viewAll()
        compose.waitUntil(60_000) { idle(); shows("The Focused Mind") }
        // The category's title must show on the grid.
        compose.onAllNodesWithText("Mind").onFirst().assertExists()
        compose.onAllNodesWithText("The Focused Mind").onFirst().performTouchInput { click() }
        assertEquals("-MggH-aayNUUwd5hBrqj", openedMap())
    }

    @Test
    fun viewAllSavesAndUnsavesABook() {
        // The checks run inside onActivity on the main thread, against the activity's own view
        // model.
        viewAll().onActivity { activity ->
            val viewModel = ViewModelProvider(activity)[CategoryViewAllViewModel::class.java]
            compose.waitUntil(60_000) { idle(); viewModel.getCourses().value.isNotEmpty() }
            val book = viewModel.getCourses().value.first().nodeId
            // Saving and deleting take effect asynchronously, so isSavedList is polled after each
            // call.
            viewModel.saveBook(book)
            compose.waitUntil(30_000) { idle(); viewModel.isSavedList().value.any { it.nodeId == book } }
            viewModel.deleteSavedBook(book)
            compose.waitUntil(30_000) { idle(); viewModel.isSavedList().value.none { it.nodeId == book } }
        }
    }
}
