/*
 * Runs the onboarding course picker (Mapboarding), KeepLearning, MapsActivity, the badge screen
 * and the invite screen end to end under Robolectric, over the catalogue the app syncs as it
 * starts. Most tests first wait for that sync, then launch a screen through its launch helper from
 * a bare Activity and hand the recorded intent to ActivityScenario. They tap through Compose and
 * inspect the started intents, shared preferences, Room rows or a view model's state. await polls
 * a condition while moving the Compose clock and the main looper, optionally stepping the looper's
 * clock; started drains every recorded start. withMap bundles the sync wait, the launch and the
 * first-render wait for the teach map.
 */
package com.brisazo.lucid.ui.screens.course.maps

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.lifecycle.Lifecycle
import com.brisazo.lucid.App
import com.brisazo.lucid.MainActivity
import com.brisazo.lucid.ui.screens.freemium.mapboarding.KeepLearning
import com.brisazo.lucid.ui.screens.freemium.mapboarding.Mapboarding
import com.brisazo.lucid.ui.screens.freemium.mapboarding.artSince1800MapId
import com.brisazo.lucid.R
import com.brisazo.lucid.ui.screens.invite_a_friend.InviteAFriend
import com.brisazo.lucid.stubs.CdnServer
import com.brisazo.lucid.stubs.CloudFunctionsServer
import com.brisazo.lucid.ui.screens.card_reader.CardReader
import com.brisazo.lucid.ui.screens.freemium.paywall.PaywallActivity
import com.brisazo.lucid.ui.screens.teach_lesson.TeachLessonActivity
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import androidx.room.Room
import androidx.lifecycle.ViewModelProvider
import com.brisazo.lucid.room.AppDatabase
import app.progress.ProgressEntity
import java.time.Duration
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Mapboarding and keep learning through App and their own launch intents, over the stand-ins' teach map. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h914dp")
class MapsJobsTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startStandIns() {
            // Runs once before any test in the class, so the servers are up before each test's App
            // syncs.
            CdnServer.start()
            CloudFunctionsServer.start()
        }

        /**
         * Node ids from the synced catalogue; tests compare NODE_ID extras and the stored
         * last-read map against them.
         */
        const val TEACH_MAP = "-NgdZlTnsl1JcwxfJKba"
        const val FOCUSED_MIND = "-MggH-aayNUUwd5hBrqj"
        const val SMALL_HABITS = "-MezCx7psrvG5MTCq_iA"
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    private val app get() = ApplicationProvider.getApplicationContext<App>()

    /** The screen that starts the one under test. */
    private fun caller() = Robolectric.buildActivity(Activity::class.java).setup().get()

    /** [looperStep] moves the main looper's clock on each turn, so that waits such as the server streak's (5 s) run out. */
    private fun await(looperStep: Duration? = null, done: suspend () -> Boolean) {
        // Wall-clock cap of 60 s per wait; check throws IllegalStateException("timed out") past
        // it.
        val end = System.currentTimeMillis() + 60_000
        while (!runBlocking { done() }) {
            check(System.currentTimeMillis() < end) { "timed out" }
            // The screens recompose on the compose test clock.
            compose.mainClock.advanceTimeBy(20)
            // With a step, idleFor moves the looper's clock by it and runs whatever falls due, so
            // delayed posts fire; without one, idle runs only what is due now.
            looperStep?.let { shadowOf(Looper.getMainLooper()).idleFor(it) } ?: shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** The activities the screen started, waiting for the first. */
    private fun started(): List<Intent> {
        await { shadowOf(app).peekNextStartedActivity() != null }
        // Pops recorded starts until nextStartedActivity returns null, which ends the sequence, so
        // a screen that started two activities yields both in start order.
        return generateSequence { shadowOf(app).nextStartedActivity }.toList()
    }

    /**
     * Taps the single Continue node and lets Compose settle so the next page is showing;
     * onNodeWithText fails if zero or several nodes match.
     */
    private fun continuePage() {
        compose.onNodeWithText("Continue").performClick()
        compose.waitForIdle()
    }

    @Test
    fun mapboardingPagesLeadToTheChosenCoursesFirstLesson() {
        // The picker's last page opens stub-lesson-1, so the test waits until the repository
        // treats it as a teach lesson.
        await { app.teachMapRepository.isTeachLesson("stub-lesson-1") }
        // Granted in advance, so the Allow notifications tap finds the permission already held.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        Mapboarding.launch(caller())
        ActivityScenario.launch<Mapboarding>(shadowOf(app).nextStartedActivity).use {
            continuePage() // so much to discover
            compose.onNodeWithText("Allow notifications").performClick()
            compose.waitForIdle()
            // The tap is confirmed through the goal_notifications flag in the goals preferences.
            assertTrue(app.getSharedPreferences("goals", Context.MODE_PRIVATE).getBoolean("goal_notifications", false))
            continuePage() // courses help you learn...
            continuePage() // ... by breaking them down
            continuePage() // let's try one
            compose.onNodeWithText("Interpersonal Dynamics", substring = true).performClick()
            continuePage()
            val started = started()
            // The lesson over a fresh task with MainActivity beneath it.
            assertEquals(setOf(MainActivity::class.java.name, TeachLessonActivity::class.java.name), started.map { it.component?.className }.toSet())
            val lesson = started.single { it.component?.className == TeachLessonActivity::class.java.name }
            assertEquals("stub-lesson-1", lesson.getStringExtra("NODE_ID"))
            // The lesson is flagged as the first chapter from onboarding, and the chosen course's
            // map is stored as the last-read map.
            assertTrue(lesson.getBooleanExtra("MAPBOARDING_FIRST_CHAPTER", false))
            assertEquals(TEACH_MAP, app.sharedPref.lastReadMapNodeId)
        }
    }

    @Test
    fun theCoursePickedInMapboardingShowsAsAMapOnTheMapsTab() {
        // App's start syncs the stand-in catalogue, the course's lessons among it.
        val nodes = Room.databaseBuilder(app, AppDatabase::class.java, "app-database").build().contentNodeDao()
        // The picker is opened only after that node's row exists in the database.
        await { nodes.getNodeOneShotOrNull("-StubPhilosophyU1L2") != null }
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        Mapboarding.launch(caller())
        ActivityScenario.launch<Mapboarding>(shadowOf(app).nextStartedActivity).use {
            continuePage()
            compose.onNodeWithText("Allow notifications").performClick()
            compose.waitForIdle()
            repeat(3) { continuePage() }
            compose.onNodeWithText("Essential Philosophy", substring = true).performClick()
            continuePage()
            // This course's first lesson opens in CardReader rather than TeachLessonActivity.
            val lesson = started().single { it.component?.className == CardReader::class.java.name }
            assertEquals("-StubPhilosophyU1L1", lesson.getStringExtra("NODE_ID"))
        }
        // After the picker's scenario closes, MainActivity is opened on its maps tab.
        MainActivity.launchWithMap(caller())
        ActivityScenario.launch<MainActivity>(shadowOf(app).nextStartedActivity).use {
            // A 20 ms looper step on each turn lets delayed main-looper work run while the map
            // renders.
            await(Duration.ofMillis(20)) { compose.onAllNodesWithText("Unit 1: What Can We Know?").fetchSemanticsNodes().isNotEmpty() }
            // The next-up lesson's chapter modal.
            compose.onNodeWithText("Lesson 1: Doubt").assertExists()
            compose.onNodeWithText("Start").assertExists()
        }
    }

    @Test
    fun anArtInterestOffersTheArtCourseWithItsOwnArtwork() {
        // A stored art interest makes the picker include the art map among its options.
        app.sharedPref.addInterestInMap(artSince1800MapId)
        Mapboarding.launch(caller())
        ActivityScenario.launch<Mapboarding>(shadowOf(app).nextStartedActivity).use { scenario ->
            scenario.onActivity { activity ->
                val art = activity.viewModel.courseOptions.value.single { it.nodeId == artSince1800MapId }
                // That option's logo is the app's own drawable resource.
                assertEquals(R.drawable.keyart_art_since_1800, art.mapLogo)
            }
        }
    }

    @Test
    fun keepLearningContinuesOnTheMapsTab() {
        // Launched with a bare explicit intent; the screen shows its heading without any extras.
        ActivityScenario.launch<KeepLearning>(Intent(app, KeepLearning::class.java)).use {
            compose.onNodeWithText("Keep learning!").assertExists()
            compose.onNodeWithText("Continue").performClick()
            val main = started().single()
            assertEquals(MainActivity::class.java.name, main.component?.className)
            // getBooleanExtra's false default means a missing START_FROM_MAPBOARDING extra fails
            // this check.
            assertTrue(main.getBooleanExtra(MainActivity.START_FROM_MAPBOARDING, false))
        }
    }

    @Test
    fun mapsActivityShowsTheMapAndOpensALesson() {
        await { app.teachMapRepository.isTeachLesson("stub-lesson-1") }
        MapsActivity.launch(caller(), TEACH_MAP)
        ActivityScenario.launch<MapsActivity>(shadowOf(app).nextStartedActivity).use {
            await(Duration.ofMillis(20)) { compose.onAllNodesWithText("Unit 1: Questions").fetchSemanticsNodes().isNotEmpty() }
            // Unit 2's heading is matched ignoring case.
            compose.onNodeWithText("Unit 2", ignoreCase = true).assertExists()
            compose.onNodeWithText("Seeing the Problem").performClick()
            // The stand-in billing answers unpaid, so the lesson asks for a subscription first.
            val lesson = started().single()
            assertEquals(PaywallActivity::class.java.name, lesson.component?.className)
            assertEquals("stub-lesson-1", lesson.getStringExtra("NODE_ID"))
        }
    }

    /**
     * Shared set-up for teach-map tests. It waits for stub-lesson-1 to be known, launches
     * MapsActivity on TEACH_MAP, waits for unit 1's heading and runs test inside the open
     * scenario. The scenario closes once test returns or throws.
     */
    private fun withMap(test: (ActivityScenario<MapsActivity>) -> Unit) {
        await { app.teachMapRepository.isTeachLesson("stub-lesson-1") }
        MapsActivity.launch(caller(), TEACH_MAP)
        ActivityScenario.launch<MapsActivity>(shadowOf(app).nextStartedActivity).use {
            await(Duration.ofMillis(20)) { compose.onAllNodesWithText("Unit 1: Questions").fetchSemanticsNodes().isNotEmpty() }
            test(it)
        }
    }

    @Test
    fun aSubscriberOpensTheLessonFromTheChapterModalAndTheMapIsRemembered() {
        // Premium is set before launch, so Start goes straight to the lesson with no paywall.
        app.sharedPref.userIsPremium = true
        withMap {
            // The next-up chapter is selected as the map opens; its modal's Start opens it.
            compose.onNodeWithText("Start").performClick()
            val lesson = started().single()
            assertEquals(TeachLessonActivity::class.java.name, lesson.component?.className)
            assertEquals("stub-lesson-1", lesson.getStringExtra("NODE_ID"))
            assertEquals(TEACH_MAP, app.sharedPref.lastReadMapNodeId)
            // currentUser!! requires a signed-in user. The await inside the condition suspends on
            // the read Task, and the outer await polls until the stored last_read_map_id matches,
            // since the write lands asynchronously.
            val uid = FirebaseAuth.getInstance().currentUser!!.uid
            await { FirebaseDatabase.getInstance().getReference("UsersWithAccounts/$uid/last_read_map_id").get().await().value == TEACH_MAP }
        }
    }

    @Test
    fun theCourseSheetSavesToAndRemovesFromTheLibraryAndSharesTheCourse() {
        // A separate Room handle on the app's database file, used to read saved rows while the
        // screen writes them.
        val savedBooks = Room.databaseBuilder(app, AppDatabase::class.java, "app-database").build().savedBooksDao()
        withMap { scenario ->
            fun shownSaved(): Boolean {
                var saved = false
                // Reads isSaved from the activity's MapsViewModel inside onActivity; value!!
                // relies on the map state having loaded, which withMap waited for.
                scenario.onActivity { saved = ViewModelProvider(it)[MapsViewModel::class.java].mapUiState.value!!.isSaved }
                return saved
            }
            compose.onNodeWithContentDescription("More").performClick()
            await(Duration.ofMillis(20)) { compose.onAllNodesWithText("Save to Library").fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("Save to Library").performClick()
            // Both the stored row and the view model must agree before the next tap; the same Save
            // to Library entry then removes the save.
            await(Duration.ofMillis(20)) { savedBooks.isBookSaved(TEACH_MAP) && shownSaved() }
            compose.onNodeWithText("Save to Library").performClick()
            await(Duration.ofMillis(20)) { !savedBooks.isBookSaved(TEACH_MAP) && !shownSaved() }
            compose.onNodeWithText("Share this course").performClick()
            val share = started().single()
            assertEquals(Intent.ACTION_CHOOSER, share.action)
            val text = share.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getStringExtra(Intent.EXTRA_TEXT)!!
            // The text itself is the assert message; only the prefix with the course title and the
            // suffix ending in the map id are checked.
            assertTrue(text, text.startsWith("I'm reading Thinking Clearly by ") && text.endsWith("/chapter/$TEACH_MAP"))
        }
    }

    @Test
    fun theBadgePillOpensTheMapsBadges() {
        // Captured inside withMap and launched only after the map's scenario has closed.
        lateinit var badges: Intent
        withMap {
            compose.onNodeWithContentDescription("Badge Icon").performClick()
            badges = started().single()
            assertEquals(BadgeViewActivity::class.java.name, badges.component?.className)
        }
        ActivityScenario.launch<BadgeViewActivity>(badges).use { scenario ->
            // One badge a unit, none earned yet: the screen asks to earn them.
            var units = emptyList<BadgeViewViewModel.BadgeUi>()
            // Reads the view model's current list on each turn; the teach map's two units give two
            // badges.
            await { scenario.onActivity { units = ViewModelProvider(it)[BadgeViewViewModel::class.java].badges.value }; units.size == 2 }
            assertTrue(units.none { it.isCompleted })
            // Badges follow unit order, so index 1 is the second unit's image.
            assertEquals("unit-2-badge.png", units[1].imageUrl)
            compose.onNodeWithText("Earn Badges").assertExists()
        }
    }

    @Test
    fun theBadgeScreenFetchesItsBadgesOnceAsItOpens() {
        val db = Room.databaseBuilder(app, AppDatabase::class.java, "app-database").build()
        await { db.contentNodeDao().getNodesWithParentIdOneShot(TEACH_MAP).size == 2 }
        // The first unit is the one with the lowest order, with a null order counted as 0.
        val firstUnit = runBlocking { db.contentNodeDao().getNodesWithParentIdOneShot(TEACH_MAP) }.minBy { it.order ?: 0 }.nodeId
        // No frame until the fetch is in, so a fetch that the recomposition ran again would see the unit done below.
        compose.mainClock.autoAdvance = false
        ActivityScenario.launch<BadgeViewActivity>(BadgeViewActivity.getLaunchIntent(app, TEACH_MAP)).use { scenario ->
            fun units(): List<BadgeViewViewModel.BadgeUi> {
                var units = emptyList<BadgeViewViewModel.BadgeUi>()
                scenario.onActivity { units = ViewModelProvider(it)[BadgeViewViewModel::class.java].badges.value }
                return units
            }
            // Up to 500 turns, each idling the looper and sleeping 10 ms while the list is not yet
            // two long; the Compose clock stays still, so no frame is drawn meanwhile.
            repeat(500) { if (units().size != 2) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) } }
            assertEquals(2, units().size)
            // Marks the first unit complete only after the fetch. The clock then runs 25 frames of
            // 20 ms (500 ms), so a refetch on recomposition would report that unit done; none
            // completed shows the fetch ran once.
            runBlocking { db.progressDao().updateProgress(ProgressEntity(firstUnit, 1.0)) }
            compose.mainClock.autoAdvance = true
            repeat(25) { compose.mainClock.advanceTimeBy(20); shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
            assertTrue(units().none { it.isCompleted })
        }
    }

    @Test
    fun afterTwoChaptersTheMapInvitesAFriendToShareWithOrDecline() {
        // Two completed chapters are recorded before the map opens, and the map then starts the
        // invite.
        repeat(2) { app.sharedPref.addToTotalChaptersCompleted() }
        MapsActivity.launch(caller(), TEACH_MAP)
        // The invite intent is the map's only start; it is kept and relaunched after the map's
        // scenario closes.
        val invite = ActivityScenario.launch<MapsActivity>(shadowOf(app).nextStartedActivity).use { started().single() }
        // Opening the map also sets the flag recording that the invite was seen.
        assertTrue(app.sharedPref.hasSeenInviteAFriendFromMaps)
        ActivityScenario.launch<InviteAFriend>(invite).use { scenario ->
            compose.onNodeWithText("Enjoying this course? Share with a friend.").assertExists()
            compose.onNodeWithText("Invite").performClick()
            val share = started().single()
            assertEquals(Intent.ACTION_CHOOSER, share.action)
            val text = share.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getStringExtra(Intent.EXTRA_TEXT)!!
            assertTrue(text, text.endsWith("referrer=maps"))
            compose.onNodeWithText("No, thanks").performClick()
            // Declining finishes the invite activity.
            scenario.onActivity { assertTrue(it.isFinishing) }
        }
    }

    @Test
    fun aBooksMapOffersTheNextMapLastAndItsContinueOpensIt() {
        // App's start syncs the stand-in catalogue; the book after "The Focused Mind" in its subcategory is "Small Habits, Big Days".
        val nodes = Room.databaseBuilder(app, AppDatabase::class.java, "app-database").build().contentNodeDao()
        // The next book's row and FOCUSED_MIND's chapter row must both exist before the map opens.
        await { nodes.getNodeOneShotOrNull(SMALL_HABITS) != null && nodes.getNodeOneShotOrNull("-StubFocusedMindCh02") != null }
        MapsActivity.launch(caller(), FOCUSED_MIND)
        ActivityScenario.launch<MapsActivity>(shadowOf(app).nextStartedActivity).use { scenario ->
            await(Duration.ofMillis(20)) { compose.onAllNodesWithText("UP NEXT:").fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("Small Habits, Big Days").assertExists()
            // Last in the list: everything else in it lies above.
            val upNextTop = compose.onNodeWithText("UP NEXT:").fetchSemanticsNode().boundsInRoot.top
            val above = compose.onAllNodes(hasAnyAncestor(hasScrollToIndexAction()) and !hasText("UP NEXT:")
                and !hasText("Small Habits, Big Days") and !hasText("Continue")).fetchSemanticsNodes()
            assertTrue(above.isNotEmpty() && above.all { it.boundsInRoot.bottom <= upNextTop })
            compose.onNodeWithText("Continue").performClick()
            val next = started().single()
            assertEquals(MapsActivity::class.java.name, next.component?.className)
            // Continue starts a new MapsActivity on SMALL_HABITS through NODE_ID and finishes the
            // current map.
            assertEquals(SMALL_HABITS, next.getStringExtra("NODE_ID"))
            scenario.onActivity { assertTrue(it.isFinishing) }
        }
    }

    @Test
    fun theMapsTabOpensTheLastReadMap() {
        await { app.teachMapRepository.isTeachLesson("stub-lesson-1") }
        // Set before MainActivity opens; the maps tab then shows that map's first unit and its
        // lesson.
        app.sharedPref.lastReadMapNodeId = TEACH_MAP
        MainActivity.launchWithMap(caller())
        ActivityScenario.launch<MainActivity>(shadowOf(app).nextStartedActivity).use {
            await(Duration.ofMillis(20)) { compose.onAllNodesWithText("Unit 1: Questions").fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("Seeing the Problem").assertExists()
        }
    }
}
