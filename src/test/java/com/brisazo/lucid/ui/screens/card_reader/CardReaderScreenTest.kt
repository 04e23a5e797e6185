package com.brisazo.lucid.ui.screens.card_reader

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.test.click
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import androidx.core.view.children
import androidx.lifecycle.ViewModelProvider
import androidx.room.Room
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.brisazo.lucid.App
import com.brisazo.lucid.room.AppDatabase
import com.brisazo.lucid.stubs.CdnServer
import com.brisazo.lucid.stubs.CloudFunctionsServer
import com.brisazo.lucid.ui.screens.experience.ExperienceActivity
import coil.Coil
import coil.EventListener
import coil.ImageLoader
import coil.request.ImageRequest
import coil.request.SuccessResult
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.After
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
        // At least one frame, so that the screen shows what the last action changed.
        do {
            check(System.currentTimeMillis() < end) { "timed out" }
            compose.mainClock.advanceTimeBy(16)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            Thread.sleep(20)
        } while (!condition())
    }

    private fun shows(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    private lateinit var reader: CardReader

    /** The reader opened as below, moved on by the given number of cards; its view model. */
    private fun openReaderAt(cards: Int): CardReaderViewModel {
        lateinit var viewModel: CardReaderViewModel
        openReader().onActivity { reader = it; viewModel = ViewModelProvider(it)[CardReaderViewModel::class.java] }
        waitFor { viewModel.currentCard.value != null }
        repeat(cards) { viewModel.nextCard() }
        return viewModel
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
        }
        // The footer's speaker starts the narration (the AI chat button lies beside it, not over it).
        waitFor { compose.onAllNodesWithContentDescription("Play narration").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithContentDescription("Play narration").performClick()
        reader.onActivity { activity ->
            val narration = ViewModelProvider(activity)[CardReaderViewModel::class.java].narration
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

    @Test
    fun aContentsCardWithNoLineMarkedActiveShowsItsLines() {
        // The lines as the sync stores them when the catalogue marks none active.
        waitFor { runBlocking { database.cardDao().getCards(chapterId) }.size == 10 }
        database.openHelper.writableDatabase.execSQL("UPDATE content_node_card_multiline_text SET is_active = 0 WHERE node_id = '-StubFocusedMindC1k01'")
        openReaderAt(1)
        waitFor { shows("Attention is limited") && shows("Switching has a cost") }
    }

    @Test
    fun anEmphasisTagWithAClassShowsItsWordInItalicWithoutTheTag() {
        waitFor { runBlocking { database.cardDao().getCards(chapterId) }.size == 10 }
        database.openHelper.writableDatabase.execSQL("UPDATE content_node SET title = '<p>Every time you switch tasks, part of your <em class=\"key\">attention</em> stays behind.</p>' WHERE node_id = '-StubFocusedMindC1k03'")
        openReaderAt(3)
        waitFor { shows("Every time you switch tasks, part of your attention stays behind.") }
    }

    @After
    fun resetImageLoader() = Coil.reset()

    @Test
    fun titleTextAndImageCardsShowTheirContentAndATapMovesOn() {
        // Image loads of Storage download URLs go to the CDN stand-in; the loaded ones are recorded.
        val loaded = mutableListOf<String>()
        Coil.setImageLoader(ImageLoader.Builder(app)
            .eventListener(object : EventListener {
                override fun onSuccess(request: ImageRequest, result: SuccessResult) { synchronized(loaded) { loaded += request.data.toString() } }
            })
            .build())
        val viewModel = openReaderAt(2)
        // The title's HTML shows as its text.
        waitFor { shows("Where Attention Goes") }
        viewModel.nextCard()
        val text = "Every time you switch tasks, part of your attention stays behind."
        waitFor { shows(text) }
        // A tap on the card's right side, beside the text (text here measures about a pixel a character).
        compose.onRoot().performTouchInput { click(percentOffset(0.8f, 0.4f)) }
        waitFor { viewModel.currentCard.value?.nodeId == "-StubFocusedMindC1k04" }
        waitFor { synchronized(loaded) { loaded.any { it.contains("card-lamp.png") } } }
        compose.onRoot().performTouchInput { click(percentOffset(0.8f, 0.4f)) }
        waitFor { viewModel.currentCard.value?.nodeId == "-StubFocusedMindC1k05" }
    }

    @Test
    fun questionCardsAreAnsweredWithTheirButtons() {
        val viewModel = openReaderAt(7)
        // A quiz: a wrong answer, then Check Answer shows the correct one.
        waitFor { shows("Finishing one task first") }
        compose.onNodeWithText("Finishing one task first").performClick()
        waitFor { viewModel.selectedAnswers.value["-StubFocusedMindC1k07"].orEmpty().isNotEmpty() }
        compose.onNodeWithText("Check Answer").performClick()
        waitFor { shows("Correct answer: Switching between two tasks") }
        compose.onNodeWithText("Continue").performClick()
        // A multi-select keeps both picked answers.
        waitFor { shows("Open tabs") }
        compose.onNodeWithText("Notifications").performClick()
        compose.onNodeWithText("Open tabs").performClick()
        waitFor { viewModel.selectedAnswers.value["-StubFocusedMindC1k08"]?.map { it.id } == listOf("b1", "b2") }
        // The fill-in-the-blank: the page reports the right answer and Done moves on to the yes/no question.
        viewModel.nextCard()
        waitFor { shows("Skip Recap") }
        viewModel.WebViewJavascriptInterface().postMessage("d1-correct-attention residue")
        waitFor { shows("Done") }
        compose.onNodeWithText("Done").performClick()
        waitFor { shows("Do you check your phone within an hour of waking?") }
    }

    @Test
    fun aQuestionTypedInTheAiChatIsSentWithSendAndItsAnswerShows() {
        val viewModel = openReaderAt(3)
        waitFor { compose.onAllNodesWithContentDescription("AI Chat").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithContentDescription("AI Chat").performClick()
        waitFor { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
        // Send does nothing while the question is empty, and sends it once typed.
        compose.onNodeWithContentDescription("Send").performClick()
        compose.onNode(hasSetTextAction()).performTextInput("What is focus?")
        waitFor { viewModel.aiChatState.value.canSend }
        compose.onNodeWithContentDescription("Send").performClick()
        waitFor { viewModel.aiChatState.value.hasAssistantAnswer }
        fun View.shows(part: String): Boolean = (this is TextView && text.contains(part)) || (this is ViewGroup && children.any { it.shows(part) })
        waitFor { shows("What is focus?") && reader.window.decorView.shows("can only repeat your question") }
    }
}
