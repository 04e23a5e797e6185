/*
 * Drives the card reader end to end under Robolectric. Each test opens CardReader the way another
 * screen would, through CardReader.launch from a plain Activity. It then works the screen's
 * CardReaderViewModel and checks the results in Room, Firebase, the app's server streak repository
 * or the cloud-functions server. Every wait goes through waitFor, which moves the main looper's
 * clock one 16 ms frame at a time while the choreographer is paused. open first waits until the
 * chapter's ten cards are in the database.
 */
package com.brisazo.lucid.ui.screens.card_reader

import android.app.Activity
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.brisazo.lucid.App
import com.brisazo.lucid.repositories.UserResponsesRepository
import com.brisazo.lucid.room.AppDatabase
import com.brisazo.lucid.util.TutorialCardFactory
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import java.time.LocalDate
import java.time.ZoneId
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration
import org.robolectric.android.controller.ActivityController
import com.brisazo.lucid.stubs.CdnServer
import com.brisazo.lucid.stubs.CloudFunctionsServer

/**
 * The reader's jobs, through CardReader as the app starts it, over the stand-ins' catalogue
 * (chapter 1 of "Focused Mind").
 */
@RunWith(RobolectricTestRunner::class)
class CardReaderJobsTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startStandIns() {
            CdnServer.start()
            CloudFunctionsServer.start()
        }
    }

    /**
     * This chapter's card count is what open waits on, whichever node a test actually opens.
     */
    private val chapterId = "-StubFocusedMindCh01"
    private val app = ApplicationProvider.getApplicationContext<App>()
    /**
     * The database is built on first use rather than at construction. It is opened by the name
     * app-database, and the waits below read the synced cards and stored user responses from it.
     */
    private val database by lazy {
        Room.databaseBuilder(app, AppDatabase::class.java, "app-database").build()
    }

    /** Frames come only as the clock moves, one a wait: the loading bar animates without end. */
    @Before
    fun setUp() {
        // With the choreographer paused, frames come only when the looper's clock is moved. This
        // keeps the endlessly animating loading bar from keeping the looper busy forever.
        ShadowChoreographer.setPaused(true)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * The condition is checked first, so a true condition returns at once. Otherwise each round
     * moves the main looper's clock by one 16 ms frame and sleeps 20 ms of real time so background
     * threads can progress. After 60 seconds, check throws "timed out".
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            Thread.sleep(20)
        }
    }

    /** The reader as a screen of the app starts it: CardReader.launch from an Activity. */
    private fun open(nodeId: String = chapterId, fromSavedCards: Boolean = false): Pair<ActivityController<CardReader>, CardReaderViewModel> {
        // App's start syncs the catalogue of its home screen, this chapter's book among it.
        waitFor { runBlocking { database.cardDao().getCards(chapterId) }.size == 10 }
        // This Activity exists only to call launch. Its shadow records the Intent instead of
        // starting it.
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        CardReader.launch(caller, nodeId, fromSavedCards)
        val intent = shadowOf(caller).nextStartedActivity
        // The real CardReader is built from that recorded Intent, so it gets exactly the extras
        // launch put there. setup takes it through create, start and resume.
        val controller = Robolectric.buildActivity(CardReader::class.java, intent).setup()
        // ViewModelProvider on the same activity returns the instance the screen itself uses.
        val viewModel = ViewModelProvider(controller.get())[CardReaderViewModel::class.java]
        // The reader can be driven only once its first card has been published.
        waitFor { viewModel.currentCard.value != null }
        return controller to viewModel
    }

    @Test
    fun aChapterOpensOnItsFirstCardAndMovesForwardAndBack() {
        val (_, viewModel) = open()
        val first = viewModel.currentCard.value!!.nodeId
        // A chapter opens on the tutorial card, before any of its own cards.
        assertEquals(TutorialCardFactory.TUTORIAL_CARD_ID, first)
        viewModel.nextCard()
        waitFor { viewModel.currentCard.value?.nodeId != first }
        // The card after the tutorial is the chapter's first card, C1k01.
        assertEquals("-StubFocusedMindC1k01", viewModel.currentCard.value!!.nodeId)
        viewModel.previousCard()
        waitFor { viewModel.currentCard.value?.nodeId == first }
    }

    @Test
    fun aFinishedChapterJoinsTheAccountsEarlierChaptersAndTheStreakCountsThemAll() {
        // Waits until FirebaseAuth has a user, whose uid keys the account data written below.
        waitFor { FirebaseAuth.getInstance().currentUser != null }
        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        val zone = ZoneId.systemDefault()
        // This gives noon local time, daysAgo days before today, in epoch seconds as a Double. For
        // 3, 2 and 1 the three chapters fall on three consecutive days ending yesterday.
        fun secondsAt(daysAgo: Long) = LocalDate.now(zone).minusDays(daysAgo).atTime(12, 0).atZone(zone).toEpochSecond().toDouble()
        // Read by the account on the three days before today, on another install.
        val chapters = FirebaseDatabase.getInstance().getReference("UsersWithAccounts/$uid/goals/completed_chapters")
        // setValue replaces the whole completed_chapters node with these three entries.
        chapters.setValue(mapOf("-StubPhilosophyU1L1" to secondsAt(3), "-StubPhilosophyU1L2" to secondsAt(2), "-StubSmallHabitsCh01" to secondsAt(1)))

        val (_, viewModel) = open("-StubFocusedMindCh02")
        // A tap at a time, as a reader taps: each card's progress save is done before the next.
        while (!viewModel.onLastCard.value) { viewModel.nextCard(); Thread.sleep(100); shadowOf(Looper.getMainLooper()).idle() }
        // The tap past the last card finishes the chapter, and the test waits for finishActivity
        // to become true.
        viewModel.nextCard()
        waitFor { viewModel.finishActivity.value }
        @Suppress("UNCHECKED_CAST")
        val stored = runBlocking { chapters.get().await().value as Map<String, Any?> }
        // Four keys show that the finished chapter was added beside the three written earlier
        // instead of replacing them.
        assertEquals(setOf("-StubPhilosophyU1L1", "-StubPhilosophyU1L2", "-StubSmallHabitsCh01", "-StubFocusedMindCh02"), stored.keys)

        app.serverStreakRepository.startListening(uid)
        runBlocking { app.serverStreakRepository.triggerCalculateStreakOnBackend(uid) }
        // Three earlier consecutive days plus today's chapter make four days in a row, so the
        // backend's streak is expected to reach 4.
        waitFor { app.serverStreakRepository.currentStreak.value?.currentStreak == 4 }
    }

    @Test
    fun aQuizAnswerIsCheckedAndStoredWhenTheReaderCloses() {
        val (controller, viewModel) = open()
        // Takes the first SelectionQuiz among the loaded cards and its answer flagged correct.
        // first throws if either is missing.
        val quiz = viewModel.cards.value!!.first { it.cardType == CardReaderViewModel.CardType.SelectionQuiz }
        val correct = quiz.answers.first { it.correctAnswer == true }
        viewModel.toggleSelectedAnswer(quiz.nodeId, correct)
        viewModel.handleAnswer(quiz.nodeId, correct.title)
        assertTrue(viewModel.answerResult.value!!.isCorrect)
        // The test expects closing the reader through pause, stop and destroy to store the
        // answers. The wait below polls Room until they appear.
        controller.pause().stop().destroy()
        val responses = UserResponsesRepository(database)
        waitFor { runBlocking { responses.getUserResponses(quiz.nodeId) }.isNotEmpty() }
        // What is stored is the correct answer's id, not its title.
        assertEquals(listOf(correct.id), runBlocking { responses.getUserResponses(quiz.nodeId) })
    }

    @Test
    fun aSavedCardAppearsInSavedCardsAndLeavesThemWhenUnsaved() {
        val (_, viewModel) = open()
        viewModel.nextCard()
        waitFor { viewModel.currentCard.value?.nodeId == "-StubFocusedMindC1k01" }
        viewModel.saveCard()
        // savedCards can be null before its first value, so orEmpty is needed.
        waitFor { viewModel.savedCards.value.orEmpty().any { it.cardId == "-StubFocusedMindC1k01" } }
        viewModel.unsaveCard()
        waitFor { viewModel.savedCards.value.orEmpty().none { it.cardId == "-StubFocusedMindC1k01" } }
    }

    @Test
    fun theAiChatStreamsItsAnswerIntoTheConversation() {
        val (_, viewModel) = open()
        viewModel.onAiChatTapped()
        viewModel.onAiChatQuestionChanged("What is focus?")
        viewModel.onAiChatSendTapped()
        // The answer arrives asynchronously, and hasAssistantAnswer is the flag polled until it
        // does.
        waitFor { viewModel.aiChatState.value.hasAssistantAnswer }
        val answer = viewModel.aiChatState.value.messages.last()
        assertTrue(answer.text.isNotEmpty())
    }

    @Test
    fun aSavedCardOpensInTheSavedCardReader() {
        val (_, reading) = open()
        reading.nextCard()
        waitFor { reading.currentCard.value?.nodeId == "-StubFocusedMindC1k01" }
        reading.saveCard()
        waitFor { reading.savedCards.value.orEmpty().any { it.cardId == "-StubFocusedMindC1k01" } }

        // The second reader opens on the saved card itself with fromSavedCards true. It must come
        // up in saved-card mode on that card.
        val (_, viewModel) = open("-StubFocusedMindC1k01", fromSavedCards = true)
        assertTrue(viewModel.isSavedCardReader.value)
        assertEquals("-StubFocusedMindC1k01", viewModel.currentCard.value!!.nodeId)
    }

    @Test
    fun aCardIsReportedWithOneOfTheOptionsShown() {
        val (_, viewModel) = open()
        viewModel.openCardFeedback()
        val options = viewModel.cardFeedback.state.value.options
        assertTrue(options.isNotEmpty())
        viewModel.cardFeedback.select(options.first())
        viewModel.cardFeedback.edit("A typo in the second line")
        viewModel.cardFeedback.submit()
        // Submitting is expected to close the feedback sheet, and open turning false is the only
        // outcome checked.
        waitFor { !viewModel.cardFeedback.state.value.open }
    }

    @Test
    fun aNarrationVoiceIsPickedFromTheVoiceSheet() {
        val (_, viewModel) = open()
        viewModel.narration.openSettings()
        waitFor { viewModel.narration.state.value.voices.isNotEmpty() }
        val voice = viewModel.narration.state.value.voices.last()
        // closeSettings takes the chosen voice id and speed, and both must then show in the
        // narration state.
        viewModel.narration.closeSettings(voice.id, 1.25f)
        assertEquals(voice.id, viewModel.narration.state.value.voiceId)
        assertEquals(1.25f, viewModel.narration.state.value.speed)
    }

    @Test
    fun multiSelectDropdownAndYesNoAnswersAreStoredAsTheCodeStoresThem() {
        val (controller, viewModel) = open()
        // Eight taps from the tutorial card land on C1k08, the multi-select card the next lines
        // answer.
        repeat(8) { viewModel.nextCard() }
        waitFor { viewModel.currentCard.value?.nodeId == "-StubFocusedMindC1k08" }
        val multi = viewModel.currentCard.value!!
        multi.answers.take(2).forEach { viewModel.toggleSelectedAnswer(multi.nodeId, it) }

        viewModel.nextCard()
        waitFor { viewModel.currentCard.value?.nodeId == "-StubFocusedMindC1k09" }
        // Sends a message through the view model's JavaScript interface the way a page would.
        // fitbCompleted turning true is what the wait checks.
        viewModel.WebViewJavascriptInterface().postMessage("d1-correct-attention residue")
        waitFor { viewModel.currentCard.value?.fitbCompleted == true }

        viewModel.nextCard()
        waitFor { viewModel.currentCard.value?.nodeId == "-StubFocusedMindC1k10" }
        val yesNo = viewModel.currentCard.value!!
        // Answers yes on C1k10, the card held in yesNo.
        viewModel.processCardWithYESAnswer()

        controller.pause().stop().destroy()
        val responses = UserResponsesRepository(database)
        waitFor { runBlocking { responses.getUserResponses(yesNo.nodeId) }.isNotEmpty() }
        // A yes answer is stored as the single response y. The multi-select keeps both picked
        // answer ids in the order they were toggled.
        assertEquals(listOf("y"), runBlocking { responses.getUserResponses(yesNo.nodeId) })
        assertEquals(multi.answers.take(2).map { it.id }, runBlocking { responses.getUserResponses(multi.nodeId) })
    }

    @Test
    fun anAnswerTakesFeedbackAndPastTheDailyLimitTheAlertShows() {
        val (_, viewModel) = open()
        viewModel.onAiChatTapped()
        // The loop runs one more round than the daily limit, so the limit is crossed. Once
        // dailyLimitReached is set, the remaining rounds do nothing.
        repeat(CloudFunctionsServer.DAILY_CHAT_LIMIT + 1) {
            if (viewModel.aiChatState.value.dailyLimitReached) return@repeat
            viewModel.onAiChatQuestionChanged("Question $it")
            viewModel.onAiChatSendTapped()
            // Each send finishes before the next one starts, so the server receives them one at a
            // time.
            waitFor { !viewModel.aiChatState.value.isSending }
        }
        assertTrue(viewModel.aiChatState.value.showDailyLimitAlert)
        // Takes the first message carrying a chatId, the id that feedback is recorded against.
        val answer = viewModel.aiChatState.value.messages.first { it.chatId != null }
        viewModel.onAiChatFeedbackSelected(answer.id, AiChatFeedback.UP)
        // The shared chatFeedback collection is read under its own lock. An UP choice is expected
        // to appear there as the pair of the chatId and "up".
        waitFor { synchronized(CloudFunctionsServer.chatFeedback) { (answer.chatId to "up") in CloudFunctionsServer.chatFeedback } }
        viewModel.onAiChatDailyLimitAlertDismissed()
        // Dismissing the alert must clear showDailyLimitAlert.
        assertTrue(!viewModel.aiChatState.value.showDailyLimitAlert)
    }
}
