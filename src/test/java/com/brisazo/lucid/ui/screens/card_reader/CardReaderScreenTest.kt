package com.brisazo.lucid.ui.screens.card_reader

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelProvider
import androidx.room.Room
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.brisazo.lucid.App
import com.brisazo.lucid.room.AppDatabase
import com.brisazo.lucid.stubs.CdnServer
import com.brisazo.lucid.stubs.CloudFunctionsServer
import com.brisazo.lucid.ui.screens.experience.ExperienceActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The reader's jobs that only its screen does, clicked as the user clicks them (chapter 1 of "Focused Mind"). */
@RunWith(RobolectricTestRunner::class)
class CardReaderScreenTest {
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

    private val chapterId = "-StubFocusedMindCh01"
    private val app = ApplicationProvider.getApplicationContext<App>()
    private val database by lazy { Room.databaseBuilder(app, AppDatabase::class.java, "app-database").build() }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            compose.mainClock.advanceTimeBy(16)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            Thread.sleep(20)
        }
    }

    /** The reader as a screen of the app starts it, once App's start has synced the chapter. */
    private fun openReader(): ActivityScenario<CardReader> {
        waitFor { runBlocking { database.cardDao().getCards(chapterId) }.size == 10 }
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        CardReader.launch(caller, chapterId)
        // The loading bar animates without end: frames come only as the test moves the clock.
        compose.mainClock.autoAdvance = false
        return ActivityScenario.launch(shadowOf(caller).nextStartedActivity)
    }

    /** Here rather than in CardReaderJobsTest: ExoPlayer's frame thread outlives the test and stops later tests' frames. */
    @Test
    fun theChaptersNarrationPlaysAndSeeks() {
        val reader = openReader()
        reader.onActivity { activity ->
            val viewModel = ViewModelProvider(activity)[CardReaderViewModel::class.java]
            val narration = viewModel.narration
            waitFor { viewModel.currentCard.value != null }
            narration.openSettings()
            waitFor { narration.state.value.voices.isNotEmpty() }
            narration.closeSettings("ava", 1f)
            repeat(3) { viewModel.nextCard() }
            waitFor { viewModel.currentCard.value?.nodeId == "-StubFocusedMindC1k03" }
            narration.toggleMute()
            waitFor { narration.state.value.playing }
            // Muted again, the track pauses where the seek puts it.
            narration.toggleMute()
            narration.seek(600)
            waitFor { narration.state.value.position == 600L }
            assertTrue(!narration.state.value.playing)
        }
        // Closing the reader releases its player.
        reader.close()
    }

    /** Here rather than in CardReaderJobsTest: the screen starts the next one as it recomposes, on the rule's clock. */
    @Test
    fun finishingTheChapterStoresItAndOpensTheExperienceScreen() {
        openReader().onActivity { reader ->
            val viewModel = ViewModelProvider(reader)[CardReaderViewModel::class.java]
            waitFor { viewModel.currentCard.value != null }
            while (!viewModel.onLastCard.value) viewModel.nextCard()
            viewModel.nextCard()
            waitFor { shadowOf(reader).peekNextStartedActivity() != null }
            assertNotNull(runBlocking { database.completedChapterDao().getCompletedChapter(chapterId) })
            assertEquals(ExperienceActivity::class.java.name, shadowOf(reader).nextStartedActivity.component!!.className)
        }
    }

    @Test
    fun theShareButtonSharesTheCardsLink() {
        openReader().onActivity { reader ->
            val viewModel = ViewModelProvider(reader)[CardReaderViewModel::class.java]
            waitFor { viewModel.currentCard.value != null }
            // The tutorial card's footer shows the save hint in place of the share button.
            viewModel.nextCard()
            waitFor { viewModel.currentCard.value?.nodeId == "-StubFocusedMindC1k01" }
        }
        waitFor { compose.onAllNodesWithContentDescription("Share").fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodesWithContentDescription("Share").onFirst().performClick()
        waitFor { shadowOf(app).peekNextStartedActivity() != null }
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("https://viewer.cards.example/chapter/-StubFocusedMindC1k01", share.getStringExtra(Intent.EXTRA_TEXT))
    }
}
