/*
 * Drives each course screen through the real App, reading and writing the same named database file
 * the screens use. The test stores Room rows and has a plain Activity start the screen's launch
 * intent. It takes the started Intent from the Robolectric application shadow, launches it with
 * ActivityScenario, and waits on the Compose tree. Outgoing navigation is read back from the same
 * started-activity queue, one intent per read, in the order the screen started them. The CDN and
 * Cloud Functions servers start once for the class before any screen loads. Waiting advances the
 * Compose test clock and idles the main looper together, because data loads off the test thread
 * and recomposition follows the compose clock.
 */
package com.brisazo.lucid.ui.screens

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.room.Room
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.content.Accolade
import app.content.ContentNodeEntity
import app.learningpath.LearningPaths
import com.brisazo.lucid.App
import com.brisazo.lucid.MainActivity
import com.brisazo.lucid.repositories.ExperienceRepository
import com.brisazo.lucid.repositories.ProgressPointsRepository
import com.brisazo.lucid.room.AppDatabase
import com.brisazo.lucid.stubs.CdnServer
import com.brisazo.lucid.stubs.CloudFunctionsServer
import com.brisazo.lucid.ui.screens.about_the_course.AboutTheCourseActivity
import com.brisazo.lucid.ui.screens.badges.BadgeActivity
import com.brisazo.lucid.ui.screens.card_reader.CardReader
import com.brisazo.lucid.ui.screens.course.maps.MapsActivity
import com.brisazo.lucid.ui.screens.experience.ExperienceActivity
import com.brisazo.lucid.ui.screens.freemium.mapboarding.KeepLearning
import com.brisazo.lucid.ui.screens.freemium.onboarding.screens.psychMapRecommendation
import com.brisazo.lucid.ui.screens.freemium.paywall.PaywallActivity
import com.brisazo.lucid.ui.screens.learning_paths.LearningPathActivity
import com.brisazo.lucid.ui.screens.select_a_course.SelectACourse
import com.brisazo.lucid.ui.screens.streaks.StreakActivity
import com.brisazo.lucid.util.mapsContentId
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
import progress.ProgressValue

/**
 * The course screens' jobs after a chapter and on the way into one (experience, badges, select a
 * course, learning paths), through App and each Activity started by the intent its callers build.
 */
@RunWith(RobolectricTestRunner::class)
class CourseScreensTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startStandIns() {
            // Started once in BeforeClass, before any test launches an activity.
            CdnServer.start()
            CloudFunctionsServer.start()
        }
    }

    /**
     * The empty rule launches no activity itself. It attaches to the Compose content of whatever
     * ActivityScenario launches.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app get() = ApplicationProvider.getApplicationContext<App>()
    /**
     * Built lazily over the file named "app-database", so rows stored here go into that file.
     */
    private val database by lazy { Room.databaseBuilder(app, AppDatabase::class.java, "app-database").build() }
    /**
     * A bare activity that has been set up acts as the caller that fires launch intents, as a
     * screen's real caller would.
     */
    private val caller by lazy { Robolectric.buildActivity(Activity::class.java).setup().get() }

    private fun store(vararg nodes: ContentNodeEntity) = runBlocking { database.contentNodeDao().insertNodes(nodes.toList()) }
    /**
     * Each call removes one entry from the shadow's queue of started activities, so successive
     * calls return intents in start order.
     */
    private fun nextStarted(): Intent = shadowOf(app).nextStartedActivity
    /**
     * Starting through caller records the intent on the application shadow, and the scenario then
     * launches exactly that intent.
     */
    private fun <A : Activity> start(intent: Intent): ActivityScenario<A> {
        caller.startActivity(intent)
        return ActivityScenario.launch(nextStarted())
    }
    private fun waitForText(text: String) = await { compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }
    private fun awaitStarted(): Intent {
        // The peek waits without consuming anything, so the intent is then taken exactly once by
        // nextStarted.
        await { shadowOf(app).peekNextStartedActivity() != null }
        return nextStarted()
    }
    /**
     * Each pass moves the compose clock 20 ms, idles the main looper and sleeps 20 ms of real time
     * so background work can land. The loop gives up after 60 s.
     */
    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            // The screens recompose on the compose test clock.
            compose.mainClock.advanceTimeBy(20)
            shadowOf(android.os.Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** A map of two units, as the maps screen stores it; the first unit is done. */
    private fun storeMap() {
        // The map sits under mapsContentId. Each unit holds one lesson, and unit orders 0 and 1
        // set their sequence.
        store(
            ContentNodeEntity(nodeId = "-JobMap", parentId = mapsContentId, cover = "map.png", topLevelBookId = "-JobMap"),
            ContentNodeEntity(nodeId = "-JobUnit1", parentId = "-JobMap", order = 0, badgeImage = "unit1_badge.json", topLevelBookId = "-JobMap"),
            ContentNodeEntity(nodeId = "-JobUnit2", parentId = "-JobMap", order = 1, badgeImage = "unit-2-badge.png", topLevelBookId = "-JobMap"),
            ContentNodeEntity(nodeId = "-JobLesson1", parentId = "-JobUnit1", order = 0, title = "Lesson 1", topLevelBookId = "-JobMap"),
            ContentNodeEntity(nodeId = "-JobLesson2", parentId = "-JobUnit2", order = 0, title = "Lesson 2", topLevelBookId = "-JobMap"),
        )
        // Progress of 1.0 on the first unit marks it complete. Badge screens for Lesson 1 then see
        // a finished unit, while Lesson 2's unit stays unfinished.
        runBlocking { ProgressPointsRepository(database).updateProgressIfPossible("-JobUnit1", ProgressValue(1.0)) }
    }

    private fun openExperience(): ActivityScenario<ExperienceActivity> {
        storeMap()
        runBlocking {
            // The entry has isFirstChapter set, and the screen is awaited until it shows FIRST
            // CHAPTER.
            ExperienceRepository(database).saveNewEntry(
                correctAnswerPoints = 3, isFirstChapter = true, completeUnit = false, bookId = "-JobMap",
                unitId = "-JobUnit1", chapterId = "-JobLesson1", isSpeedReader = true, chaptersCompletedToday = 1
            )
        }
        // Waiting for that text ensures the entry has loaded before a test clicks Continue.
        return start<ExperienceActivity>(ExperienceActivity.getLaunchIntent(caller, "-JobLesson1")).also { waitForText("FIRST CHAPTER") }
    }

    @Test
    fun experienceContinuesToTheStreakWhenNotSeenToday() {
        // With no streak-seen date recorded for today, Continue is expected to start
        // StreakActivity.
        openExperience().use {
            compose.onNodeWithText("Continue").performClick()
            // waitForIdle lets the navigation triggered by the click run before the queue is read.
            compose.waitForIdle()
            assertEquals(StreakActivity::class.java.name, nextStarted().component?.className)
        }
    }

    @Test
    fun experienceContinuesToTheBadgeWhenTheStreakWasSeenToday() {
        // Marking the streak as seen today makes Continue skip the streak and open the badge for
        // the same lesson.
        app.sharedPref.setLastStreakSeenDateToToday()
        openExperience().use {
            compose.onNodeWithText("TODAY'S EXP").assertExists()
            compose.onNodeWithText("Continue").performClick()
            // The badge is not started at the moment of the click, so the test polls for it.
            val badge = awaitStarted()
            assertEquals(BadgeActivity::class.java.name, badge.component?.className)
            assertEquals("-JobLesson1", badge.getStringExtra("NODE_ID"))
        }
    }

    /**
     * extras lets a test add keys to the launch intent before it starts. The default adds nothing.
     */
    private fun openBadge(extras: Intent.() -> Unit = {}): ActivityScenario<BadgeActivity> {
        storeMap()
        return start<BadgeActivity>(BadgeActivity.getLaunchIntent(caller, "-JobLesson1").apply(extras))
            .also { waitForText("RECENT BADGES") }
    }

    /**
     * Fixed width and height qualifiers give each badge test the same layout.
     */
    @Test
    @Config(qualifiers = "w411dp-h914dp")
    fun badgeShowsTheEarnedBadgeAndContinuesToTheMap() {
        openBadge().use {
            compose.onNodeWithText("New badge earned!").assertExists()
            // The first Continue shows the next badge to discover, the second leaves (startActivities: the map above main).
            compose.onNodeWithText("Continue").performClick()
            compose.onNodeWithText("Keep going to discover Unit 2...").assertExists()
            compose.onNodeWithText("Continue").performClick()
            // The map intent carries the map's id, not the unit's or the lesson's.
            val map = nextStarted()
            assertEquals(MapsActivity::class.java.name, map.component?.className)
            assertEquals("-JobMap", map.getStringExtra("NODE_ID"))
            assertEquals(MainActivity::class.java.name, nextStarted().component?.className)
        }
    }

    @Test
    @Config(qualifiers = "w411dp-h914dp")
    fun badgeOfAnUnfinishedUnitShowsItsPieAndContinuesToTheMap() {
        storeMap()
        // Lesson 2's unit has no progress, so this badge screen belongs to an unfinished unit.
        start<BadgeActivity>(BadgeActivity.getLaunchIntent(caller, "-JobLesson2")).use {
            waitForText("Continue")
            // The unit's pie, not the earned badges of a finished unit.
            compose.onNodeWithText("RECENT BADGES").assertDoesNotExist()
            compose.onNodeWithText("Continue").performClick()
            // The unfinished unit's Continue still returns to the map, identified by its id.
            assertEquals("-JobMap", nextStarted().getStringExtra("NODE_ID"))
        }
    }

    @Test
    @Config(qualifiers = "w411dp-h914dp")
    fun badgeAfterTheFirstMapboardingChapterContinuesToKeepLearning() {
        // With MAPBOARDING_FIRST_CHAPTER set, the exit leads to KeepLearning, with MainActivity
        // queued after it.
        openBadge { putExtra("MAPBOARDING_FIRST_CHAPTER", true) }.use {
            // The first click shows the next badge; the second leaves the screen.
            repeat(2) { compose.onNodeWithText("Continue").performClick() }
            assertEquals(KeepLearning::class.java.name, nextStarted().component?.className)
            assertEquals(MainActivity::class.java.name, nextStarted().component?.className)
        }
    }

    @Test
    fun selectACourseStoresThePickedCourseAndCloses() {
        // The launch goes through caller, so its intent is taken from the queue and launched.
        SelectACourse.launch(caller)
        ActivityScenario.launch<SelectACourse>(nextStarted()).use { scenario ->
            compose.onNodeWithText("Continue").performClick()
            // Clicking Continue before a course is picked must leave the screen open.
            scenario.onActivity { assertFalse(it.isFinishing) }
            // The recommendation may be off screen, so the scrollable list is scrolled to it
            // before the click.
            compose.onNode(hasScrollAction()).performScrollToNode(hasText(psychMapRecommendation.title))
            compose.onNodeWithText(psychMapRecommendation.title).performClick()
            compose.onNodeWithText("Continue").performClick()
            compose.waitForIdle()
            scenario.onActivity { assertTrue(it.isFinishing) }
            // Picking the course sets both the currently-reading id and the last-read map id to
            // its node id.
            assertEquals(psychMapRecommendation.nodeId, app.sharedPref.currentlyReadingNodeId)
            assertEquals(psychMapRecommendation.nodeId, app.sharedPref.lastReadMapNodeId)
        }
    }

    /**
     * Path "1" comes from LearningPaths; the content ids of all its units become the stored books.
     */
    private val path = LearningPaths.learningPaths.first { it.id == "1" }
    private fun openLearningPath(): ActivityScenario<LearningPathActivity> {
        val books = path.units.flatMap { it.contentIds }
        // Every book gets a row, and the first book gets one chapter at order 0, which a paid
        // reader's Start opens.
        store(*books.map { ContentNodeEntity(nodeId = it, title = "Book $it", topLevelBookId = it) }.toTypedArray())
        store(ContentNodeEntity(nodeId = "-JobPathChapter", parentId = books[0], order = 0, topLevelBookId = books[0]))
        LearningPathActivity.launch(caller, "1")
        return ActivityScenario.launch<LearningPathActivity>(nextStarted()).also { waitForText(path.title) }
    }

    @Test
    fun learningPathStartOpensThePaywallForAnUnpaidReader() {
        openLearningPath().use {
            // The book's row merges its texts; Start is the button inside it.
            compose.onAllNodesWithText("Start", useUnmergedTree = true)[0].performClick()
            // An unpaid reader gets the paywall, with the first book of the first unit passed as
            // NODE_ID.
            val paywall = awaitStarted()
            assertEquals(PaywallActivity::class.java.name, paywall.component?.className)
            assertEquals(path.units[0].contentIds[0], paywall.getStringExtra("NODE_ID"))
        }
    }

    @Test
    fun learningPathStartOpensTheReaderAndBecomesTheHomePathForAPaidReader() {
        // Setting userIsPremium before launch makes Start open the reader instead of the paywall.
        app.sharedPref.userIsPremium = true
        openLearningPath().use {
            // The book's row merges its texts; Start is the button inside it.
            compose.onAllNodesWithText("Start", useUnmergedTree = true)[0].performClick()
            val reader = awaitStarted()
            assertEquals(CardReader::class.java.name, reader.component?.className)
            // The reader receives a chapter id. Loading that chapter shows it is the stored
            // chapter under the first book.
            val chapter = runBlocking { database.contentNodeDao().getNodeOneShot(reader.getStringExtra("NODE_ID")!!) }
            assertEquals(path.units[0].contentIds[0], chapter.parentId)
            // Starting from this path records "1" as the last-read learning path.
            assertEquals("1", app.sharedPref.lastReadLearningPath)
        }
    }

    @Test
    fun aboutTheCourseShowsTheCourseItsProgressAndBuyLinkAndCloses() {
        // The row supplies the title, author, about texts, link and colour that the screen
        // renders.
        val course = ContentNodeEntity(nodeId = "-JobCalmMap", title = "Essential Calm", author = "Ida Berg",
            aboutTheBook = "A course on calm.", aboutTheAuthor = "Ida Berg writes about rest.",
            amazonUrl = "https://shop.example/calm", color = "#26257E", topLevelBookId = "-JobCalmMap")
        store(course)
        runBlocking {
            // One shown accolade, plus 0.25 progress that the screen is expected to render as "25%
            // complete".
            database.contentNodeDao().insertNodeAccolade(listOf(Accolade(nodeId = course.nodeId, accoladeDescription = "Staff pick", type = null, shouldShow = true)))
            ProgressPointsRepository(database).updateProgressIfPossible(course.nodeId, ProgressValue(0.25))
        }
        AboutTheCourseActivity.launch(caller, course.nodeId)
        ActivityScenario.launch<AboutTheCourseActivity>(nextStarted()).use { scenario ->
            waitForText(course.title!!)
            // The sections sit below one another, so the list is scrolled to each in turn before
            // the link is clicked.
            val list = compose.onNode(hasScrollAction())
            list.performScrollToNode(hasText("25% complete"))
            list.performScrollToNode(hasText("More info"))
            list.performScrollToNode(hasText("About Ida Berg"))
            list.performScrollToNode(hasText("Buy the book"))
            compose.onNodeWithText("Buy the book", useUnmergedTree = true).performClick()
            // The buy link starts an intent whose data is the course's URL.
            assertEquals(Uri.parse(course.amazonUrl), awaitStarted().data)
            compose.onNodeWithContentDescription("Back").performClick()
            // Back is expected to finish the activity. The loop reads isFinishing through
            // onActivity until it turns true.
            await { var closing = false; scenario.onActivity { closing = it.isFinishing }; closing }
        }
    }
}
