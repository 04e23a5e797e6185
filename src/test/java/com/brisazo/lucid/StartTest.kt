/*
 * Exercises the app start under Robolectric through App and MainActivity: which tab fragment is
 * shown, which activities a launch, a push open or a deep link starts, and which session events
 * are logged. CdnServer and CloudFunctionsServer start once before App is created. A Timber tree
 * collects every logged message into events. Most tests build an activity with setup, drain the
 * main looper with idle, then read started intents from the application's shadow, whose queue
 * hands out each intent once. Tests that need catalogue content wait on syncedDatabase first.
 */
package com.brisazo.lucid

import android.app.ActivityManager
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.os.Process
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertWidthIsEqualTo
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.dp
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.ui.theme.AppFonts
import com.appsflyer.AppsFlyerLib
import com.braze.BrazeInternal
import com.braze.enums.BrazePushEventType
import com.braze.models.push.BrazeNotificationPayload
import com.brisazo.lucid.firebase.FirebaseSyncer
import com.brisazo.lucid.repositories.ContentNodeRepository
import com.brisazo.lucid.repositories.ProgressPointsRepository
import com.brisazo.lucid.room.AppDatabase
import com.brisazo.lucid.ui.screens.card_reader.CardReader
import com.brisazo.lucid.ui.screens.course.maps.MapsActivity
import com.brisazo.lucid.ui.screens.freemium.paywall.PaywallActivity
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import progress.ProgressValue
import com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemium
import com.brisazo.lucid.ui.screens.winback.WinBackActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import com.brisazo.lucid.stubs.CdnServer
import com.brisazo.lucid.stubs.CloudFunctionsServer
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import timber.log.Timber

/** The start's jobs, through App as the manifest declares it and MainActivity. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    companion object {
        /** The stand-in servers start before App, whose singletons read their base URLs. */
        @BeforeClass
        @JvmStatic
        fun startStandIns() {
            CdnServer.start()
            CloudFunctionsServer.start()
        }
    }

    /**
     * An empty rule because the tests launch activities themselves. It supplies waitUntil and
     * finds nodes on the onboarding screen.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * A getter, so each use reads the application of the running test.
     */
    private val app get() = ApplicationProvider.getApplicationContext<App>()
    /**
     * JUnit creates a new instance for each test method, so this list starts empty in every test.
     */
    private val events = mutableListOf<String>()

    @Before
    fun listen() {
        // MixpanelAnalyticsManager.track logs each event it sends.
        Timber.plant(object : Timber.Tree() {
            // Keeps every message regardless of priority or tag, so any log with the same text
            // counts in the session test.
            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
                events += message
            }
        })
    }

    /**
     * Removes the tree so that later tests don't keep adding to this instance's list.
     */
    @After
    fun stopListening() = Timber.uprootAll()

    /**
     * Runs the tasks now due on the main looper without moving its clock.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * setup drives the activity through create, start and resume; idle then lets posted work, such
     * as fragment transactions, run.
     */
    private fun launch(): ActivityController<MainActivity> =
        Robolectric.buildActivity(MainActivity::class.java).setup().also { idle() }

    /**
     * A missing fragment and a hidden one both give false.
     */
    private fun visible(main: MainActivity, tag: String) =
        main.supportFragmentManager.findFragmentByTag(tag)?.isVisible == true

    /**
     * Pops the next started intent, so a second call sees the one after it; gives null when none
     * is left.
     */
    private fun nextStarted() = shadowOf(app).nextStartedActivity?.component?.className

    @Test
    fun launchRunsTheStartAndShowsNewHomeWithWinBackOnce() {
        // Both preconditions already hold before any activity starts, so App's own start has set
        // them.
        assertTrue(app.sharedPref.hasAppLaunchedBefore())
        assertEquals(183, app.sharedPref.appVersionCode)
        val controller = launch()
        assertTrue(visible(controller.get(), "NewHomeFragment"))
        assertEquals(WinBackActivity::class.java.name, nextStarted())
        // recreate builds a new activity instance. A null next start shows that the win-back
        // screen is not opened again.
        controller.recreate()
        idle()
        assertNull(nextStarted())
    }

    @Test
    fun tabsSwitchAndBackReturnsToTheFirstTab() {
        val main = launch().get()
        val nav = main.requireViewById<BottomNavigationView>(R.id.bottomNav)
        // idle after each selection lets the fragment transaction commit before visibility is
        // checked.
        for ((id, tag) in listOf(R.id.home to "HomeFragment", R.id.saved to "SavedFragment", R.id.library to "LibraryFragment")) {
            nav.selectedItemId = id
            idle()
            assertTrue(tag, visible(main, tag))
        }
        // Back from a later tab returns to the new home fragment, not to the tab selected before.
        main.onBackPressedDispatcher.onBackPressed()
        idle()
        assertTrue(visible(main, "NewHomeFragment"))
        assertTrue(!visible(main, "LibraryFragment"))
    }

    @Test
    fun launchWithMapOpensTheMapsTab() {
        // The intent this starts is the one used to build MainActivity, so the maps tab comes from
        // its extras.
        MainActivity.launchWithMap(app)
        val intent = shadowOf(app).nextStartedActivity
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        idle()
        assertTrue(visible(main, "MapsFragment"))
        main.onBackPressedDispatcher.onBackPressed()
        idle()
        assertTrue(visible(main, "NewHomeFragment"))
    }

    private fun pushOpened(nodeId: String?) {
        // The node_Id extra is set only when nodeId is non-null, so null gives a push with no
        // target.
        val brazeExtras = Bundle().apply { if (nodeId != null) putString("node_Id", nodeId) }
        BrazeInternal.publishBrazePushAction(app, BrazePushEventType.NOTIFICATION_OPENED,
            BrazeNotificationPayload(Bundle(), brazeExtras, app))
        // Alternates draining the looper with sleeping, so work on other threads can post back and
        // run; this allows about 0.5 s.
        repeat(5) { idle(); Thread.sleep(100) }
    }

    @Test
    fun pushOpenBeforeOnboardingOpensOnboarding() {
        // The first-time flag keeps its default here, unlike the tests below that clear it, so the
        // push leads to onboarding.
        pushOpened("daily_quick_read")
        assertEquals(OnboardingFreemium::class.java.name, nextStarted())
    }

    @Test
    fun pushOpenWithoutNodeOpensMain() {
        app.sharedPref.setFirstTimeOpeningApp(false)
        pushOpened(null)
        assertEquals(MainActivity::class.java.name, nextStarted())
    }

    /** MainActivity first, then the map the user read last: the screen and the back stack beneath it. */
    private fun assertOpensLastMap() = assertOpens(MapsActivity::class.java, "map-1")

    @Test
    fun pushOpenOfTheMapOverviewOpensTheLastMap() {
        app.sharedPref.setFirstTimeOpeningApp(false)
        // The map id only has to match the NODE_ID extra that assertOpensLastMap expects.
        app.sharedPref.setLastReadMapNodeId("map-1")
        pushOpened("recent_map_overview")
        assertOpensLastMap()
    }

    /** The app's own database, once App's start has synced the stand-in catalogue into it. */
    private fun syncedDatabase(): AppDatabase {
        // Reads the syncer's private database field by reflection, so the test uses the same Room
        // instance that App's start writes to.
        val db = FirebaseSyncer::class.java.getDeclaredField("database").apply { isAccessible = true }
            .get(app.firebaseSyncer) as AppDatabase
        // Waits up to 60 s until the node -StubPhilosophyU1L2 is stored, which marks the catalogue
        // as synced far enough.
        compose.waitUntil(60_000) { runBlocking { ContentNodeRepository(db).getContentNodeOneShotOrNull("-StubPhilosophyU1L2") != null } }
        return db
    }

    /** MainActivity, and on it the screen that the code chose, with its node. */
    private fun assertOpens(screen: Class<*>, nodeId: String) {
        val started = mutableListOf<Intent>()
        // Collects started intents across looper turns until at least two are seen;
        // generateSequence stops at the first null.
        compose.waitUntil(60_000) { idle(); started += generateSequence { shadowOf(app).nextStartedActivity }; started.size >= 2 }
        // Order is not checked. A third start of another class would fail this, but a repeated
        // start of the same class would not.
        assertEquals(setOf(screen.name, MainActivity::class.java.name), started.map { it.component?.className }.toSet())
        assertEquals(nodeId, started.first { it.component?.className == screen.name }.getStringExtra("NODE_ID"))
    }

    @Test
    fun pushOpenOfANodeSendsAnUnpaidUserToThePaywall() {
        app.sharedPref.setFirstTimeOpeningApp(false)
        // No purchase is set up in this test, so opening a node goes to the paywall, carrying that
        // node.
        pushOpened("-StubFocusedMindCh02")
        assertOpens(PaywallActivity::class.java, "-StubFocusedMindCh02")
    }

    @Test
    fun pushOpenOfTheDailyQuickReadOpensItFreeInTheReader() {
        syncedDatabase()
        app.sharedPref.setFirstTimeOpeningApp(false)
        app.sharedPref.currentDailyQuickReadNode = "-StubFocusedMindCh01"
        // Today's date makes the stored node the current daily quick read.
        app.sharedPref.currentDailyQuickReadDate = LocalDate.now()
        pushOpened("daily_quick_read")
        assertOpens(CardReader::class.java, "-StubFocusedMindCh01")
    }

    @Test
    fun pushOpenOfTheMapContentOpensTheLessonAfterTheLastFinished() {
        // Progress 1.0 marks the first lesson as finished, so the expected target becomes the
        // second lesson.
        runBlocking { ProgressPointsRepository(syncedDatabase()).updateProgressIfPossible("-StubPhilosophyU1L1", ProgressValue(1.0)) }
        app.sharedPref.setFirstTimeOpeningApp(false)
        app.sharedPref.setLastReadMapNodeId("-NVpoVvj5wOL10pwgKhQ")
        pushOpened("recent_map_content")
        assertOpens(CardReader::class.java, "-StubPhilosophyU1L2")
    }

    @Test
    fun appsFlyerDeepLinkToTheMapsOverviewOpensTheLastMap() {
        app.sharedPref.setLastReadMapNodeId("map-1")
        val main = launch().get()
        // Drains the starts of the launch itself, such as the win-back screen, so the later check
        // sees only the deep link's.
        while (shadowOf(app).nextStartedActivity != null) Unit
        AppsFlyerLib.getInstance().performOnDeepLinking(
            Intent(Intent.ACTION_VIEW, Uri.parse("lucid://open?deep_link_value=recent_maps_overview")), main)
        repeat(5) { idle(); Thread.sleep(100) }
        assertOpensLastMap()
    }

    @Test
    fun appsFlyerDailyQuickReadOpensItFreeInTheReader() {
        syncedDatabase()
        app.sharedPref.currentDailyQuickReadNode = "-StubFocusedMindCh01"
        app.sharedPref.currentDailyQuickReadDate = LocalDate.now()
        val main = launch().get()
        while (shadowOf(app).nextStartedActivity != null) Unit
        AppsFlyerLib.getInstance().performOnDeepLinking(
            Intent(Intent.ACTION_VIEW, Uri.parse("lucid://open?deep_link_value=daily_quick_read")), main)
        // peek waits without consuming, so the intent is still there to be popped and checked
        // below.
        compose.waitUntil(60_000) { idle(); shadowOf(app).peekNextStartedActivity() != null }
        val read = shadowOf(app).nextStartedActivity
        assertEquals(CardReader::class.java.name, read.component?.className)
        assertEquals("-StubFocusedMindCh01", read.getStringExtra("NODE_ID"))
    }

    /** Resources of src/main/res on a built screen: a placeholder image, a string and a font. */
    @Test
    fun onboardingLandingShowsTheLogoAndTheTaglineInGotham() {
        OnboardingFreemium.launchOnboarding(app)
        ActivityScenario.launch<OnboardingFreemium>(shadowOf(app).nextStartedActivity).use {
            // 52 dp high, and as wide as the square placeholder's proportions make it.
            compose.onNodeWithContentDescription("Imprint Logo").assertIsDisplayed().assertWidthIsEqualTo(52.dp)
            val tagline = compose.onNodeWithText(app.getString(R.string.learn_visually)).assertIsDisplayed()
            val layouts = mutableListOf<TextLayoutResult>()
            // Calls the semantics action that fills the list with the text's layout result, which
            // holds the font family actually applied.
            tagline.fetchSemanticsNode().config[SemanticsActions.GetTextLayoutResult].action!!(layouts)
            assertEquals(AppFonts.gotham, layouts.single().layoutInput.style.fontFamily)
        }
    }

    @Test
    fun sessionStartsOncePerForegroundingAndEndsInTheBackground() {
        val controller = launch()
        // A pause and resume in the foreground must not start a second session.
        controller.pause().resume()
        assertEquals(1, events.count { it == "mixpaneltest: Start Session" })
        // The process is reported as cached, so the app counts as in the background when the
        // activity stops.
        shadowOf(app.getSystemService(ActivityManager::class.java)).setProcesses(listOf(
            ActivityManager.RunningAppProcessInfo().apply {
                processName = app.packageName
                pid = Process.myPid()
                importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED
            }))
        controller.pause().stop()
        assertEquals(1, events.count { it == "mixpaneltest: End Session" })
        // Returning after the background starts a new session, which makes two.
        controller.start().resume()
        assertEquals(2, events.count { it == "mixpaneltest: Start Session" })
    }
}
