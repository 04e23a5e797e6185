/*
 * Drives MainActivity under Robolectric and checks which Activity, with which extras, each tap on
 * the home and library tabs starts. Each test opens the activity through tab, which records the
 * scenario for closeScenarios and selects a bottom navigation item. find and tap then poll the
 * Compose tree while advancing the main looper, and started drains Robolectric's record of started
 * Activities until one matches. Some tests write rows into the app's Room database, reached by
 * reflection through FirebaseSyncer, so the open screens pick them up; the local CdnServer and
 * CloudFunctionsServer start once for the whole class.
 */
package com.brisazo.lucid.ui.screens.home

import android.content.Intent
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.TextLayoutResult
import androidx.lifecycle.ViewModelProvider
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
import app.course.model.CourseCategoryEntity
import app.course.model.CourseEntity
import com.brisazo.lucid.App
import com.brisazo.lucid.MainActivity
import com.brisazo.lucid.R
import com.brisazo.lucid.firebase.FirebaseSyncer
import com.brisazo.lucid.repositories.SavedBooksRepository
import com.brisazo.lucid.room.AppDatabase
import com.brisazo.lucid.stubs.CdnServer
import com.brisazo.lucid.stubs.CloudFunctionsServer
import com.brisazo.lucid.ui.screens.category_view_all.CategoryViewAllActivity
import com.brisazo.lucid.ui.screens.course.maps.MapsActivity
import com.brisazo.lucid.ui.screens.freemium.paywall.PaywallActivity
import com.brisazo.lucid.ui.screens.library.LibraryViewModel
import com.brisazo.lucid.ui.screens.search.SearchScreenActivity
import com.brisazo.lucid.ui.screens.suggest_a_book.FeedbackActivity
import com.brisazo.lucid.util.shortContentId
import com.brisazo.lucid.util.weeklyBooksNodeId
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** The home and library tabs' jobs, from MainActivity's tabs over the stand-in catalogue that App syncs into Room. */
@RunWith(RobolectricTestRunner::class)
class HomeTabsTest {
    /**
     * Both servers start once, before any test of the class runs; nothing in this class stops
     * them.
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
     * An empty compose rule sets no content of its own and finds the Compose hierarchy of whatever
     * Activity the test launches.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * A getter, read on each access, so each test sees the App instance Robolectric created for
     * it.
     */
    private val app get() = ApplicationProvider.getApplicationContext<App>()

    /** The app's own database (the one FirebaseSyncer fills). */
    private val db get() = FirebaseSyncer::class.java.getDeclaredField("database")
        .apply { isAccessible = true }.get(app.firebaseSyncer) as AppDatabase

    /**
     * Every scenario that tab opens; they are all closed after each test so no MainActivity
     * outlives its test.
     */
    private val scenarios = mutableListOf<ActivityScenario<MainActivity>>()

    @After
    fun closeScenarios() = scenarios.forEach { it.close() }

    /**
     * Launches MainActivity, records it for closing, and on the main thread sets the bottom
     * navigation's selected item to [id], as a tap on that item would.
     */
    private fun tab(id: Int) = ActivityScenario.launch(MainActivity::class.java).also { scenarios += it }.onActivity {
        it.requireViewById<BottomNavigationView>(R.id.bottomNav).selectedItemId = id
    }

    /** Scrolls the tab's list to [text] and waits until it shows. */
    private fun find(text: String) = compose.run {
        // Retries for up to 60 seconds; each pass first advances the main looper by 100 ms so
        // coroutines and frames posted there get to run.
        waitUntil(60_000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            runCatching {
                // The scroll is tried on the first vertically scrollable node and any failure is
                // swallowed, because the list may not exist yet or may not yet hold [text]; the
                // check below decides.
                onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange)).onFirst()
                    .performScrollToNode(hasText(text))
            }
            // Passes once any node shows exactly [text]; the first such node is returned below.
            onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()
        }
        onAllNodesWithText(text).onFirst()
    }

    /** Taps [text]; finds it again if the list, still filling, took it away before the tap. */
    private fun tap(text: String) = compose.waitUntil(60_000) {
        // performTouchInput throws AssertionError when the found node has left the tree; returning
        // false repeats find, all within one 60 second limit.
        try { find(text).performTouchInput { click() }; true } catch (gone: AssertionError) { false }
    }


    /** The next Activity that the app started, for [action] or of [type]. */
    private fun started(type: Class<*>? = null, action: String? = null): Intent {
        var intent: Intent? = null
        compose.waitUntil(30_000) {
            // Intents are pulled one at a time from the shadow application until one matches or
            // none are left; skipped ones are consumed and a later call will not see them. A match
            // is by component class name against [type], or by action against [action].
            intent = generateSequence { shadowOf(app).nextStartedActivity }
                .firstOrNull { it.component?.className == type?.name || (action != null && it.action == action) }
            intent != null
        }
        // waitUntil throws after 30 seconds without a match, so this line is reached only with an
        // intent.
        return intent!!
    }

    @Test
    fun aCategorysCoursesOpenAndShortContentAsksToSubscribe() {
        tab(R.id.home)
        // Waits for a category of the synced catalogue to show, so the home list exists before the
        // rows below are added.
        find("Mind")
        // Six courses under a new category, as the course sync stores them; the first is short content.
        runBlocking {
            // Six nodes, shelf-1 to shelf-6: shelf-1 is placed under shortContentId, and shelf-2
            // to shelf-6 under weeklyBooksNodeId.
            db.contentNodeDao().insertNodes((1..6).map {
                ContentNodeEntity(nodeId = "shelf-$it", topLevelBookId = "shelf-$it", parentId = if (it == 1) shortContentId else weeklyBooksNodeId,
                    title = "Shelf Book $it", author = "An Author", cover = "cover.png")
            })
            // One course per node, ordered 1 to 6, all under the category id "shelf".
            db.courseDao().insertAll((1..6).map { CourseEntity(id = "shelf-course-$it", nodeId = "shelf-$it", order = it, parentCategoryId = "shelf", color = null) })
            // The category that the six courses name as their parent; the open home list is
            // expected to show it without a relaunch.
            db.courseCategoryDao().insert(CourseCategoryEntity(id = "shelf", order = 9, title = "Shelf", color = "#167850", parentCategoryId = null))
        }
        tap("Shelf") // its chip, which scrolls the list to the category
        tap("Shelf Book 2")
        // A node under the weekly books node opens MapsActivity with its own id as NODE_ID.
        assertEquals("shelf-2", started(MapsActivity::class.java).getStringExtra("NODE_ID"))
        tap("Shelf Book 1")
        // The node under shortContentId opens PaywallActivity instead of the map.
        assertEquals("shelf-1", started(PaywallActivity::class.java).getStringExtra("NODE_ID"))
    }

    @Test
    fun aCategorysViewMoreTileOpensItsGrid() {
        tab(R.id.home)
        // The tile's label is two lines, "View More" and the category title, matched as one text.
        tap("View More\nMind")
        // The grid is started with the id of the synced category titled Mind.
        assertEquals("stub-category-mind", started(CategoryViewAllActivity::class.java).getStringExtra("CATEGORY_ID"))
    }

    @Test
    fun theSearchBarOpensSearch() {
        tab(R.id.home)
        // The search bar is found by its hint text from resources.
        tap(app.getString(R.string.search_for_titles))
        started(SearchScreenActivity::class.java)
    }

    @Test
    fun suggestATitleOpensTheSuggestionForm() {
        tab(R.id.home)
        tap(app.getString(R.string.suggest_a_title_subtitle))
        started(FeedbackActivity::class.java)
    }

    @Test
    fun shareTheApp() {
        tab(R.id.home)
        tap(app.getString(R.string.share_with_a_friend))
        // The chooser wraps the share intent in EXTRA_INTENT, so the text is read from that inner
        // intent.
        val share = started(action = Intent.ACTION_CHOOSER).getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        // The shared text must carry the store listing link for this package name.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains("play.google.com/store/apps/details?id=com.brisazo.lucid"))
    }

    /** Real text layout, so that a point on the link maps to the link's characters. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun contactByEmail() {
        tab(R.id.home)
        // [before] is the plain text in front of the link; the node's full text is it followed
        // directly by the e-mail string.
        val before = app.getString(R.string.contact_us)
        val contact = find(before + app.getString(R.string.email))
        val layouts = mutableListOf<TextLayoutResult>()
        // GetTextLayoutResult fills the list with the node's text layout, so single() expects
        // exactly one result.
        contact.fetchSemanticsNode().config[SemanticsActions.GetTextLayoutResult].action!!(layouts)
        // Offset before.length + 2 lies two characters into the e-mail part; for example, with an
        // 11-character [before], the click lands at the centre of character 13's box.
        contact.performTouchInput { click(layouts.single().getBoundingBox(before.length + 2).center) } // on the e-mail link
        val email = started(action = Intent.ACTION_SENDTO)
        assertEquals("mailto:", email.dataString)
        // The recipient list must hold exactly the one address.
        assertEquals(listOf("info@contact.example"), email.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
    }

    @Test
    fun aSavedBookOpensFromTheLibrary() {
        // Saved before the library tab opens, so the list can show it on its first load.
        runBlocking { SavedBooksRepository(db, app.appScope).saveBookLocally("-MezCx7psrvG5MTCq_iA") }
        tab(R.id.library)
        tap("Small Habits, Big Days")
        assertEquals("-MezCx7psrvG5MTCq_iA", started(MapsActivity::class.java).getStringExtra("NODE_ID"))
    }

    @Test
    fun theLibraryListsSavedBooksAndLosesARemovedOne() {
        var main: MainActivity? = null
        // onActivity runs its block on the main thread before returning, so main is set by the
        // next line.
        tab(R.id.library).onActivity { main = it }
        // Returns the activity-scoped LibraryViewModel, creating it if none exists yet.
        val library = ViewModelProvider(main!!)[LibraryViewModel::class.java]
        val savedBooks = SavedBooksRepository(db, app.appScope)
        runBlocking {
            savedBooks.saveBookLocally("-MggH-aayNUUwd5hBrqj")
            savedBooks.saveBookLocally("-MezCx7psrvG5MTCq_iA")
        }
        // Compared as a set, so the order of the saved books is not checked here.
        await { library.savedBookFlow.value.map { it.title }.toSet() == setOf("The Focused Mind", "Small Habits, Big Days") }
        runBlocking { savedBooks.deleteSavedBookLocally("-MggH-aayNUUwd5hBrqj") }
        // After the delete, exactly one entry must remain.
        await { library.savedBookFlow.value.map { it.title } == listOf("Small Habits, Big Days") }
    }

    /**
     * Polls up to 100 times, idling the main looper and sleeping 50 ms between tries, about five
     * seconds in all, then fails with an AssertionError.
     */
    private fun await(condition: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(50)
        }
        throw AssertionError("condition not met")
    }
}
