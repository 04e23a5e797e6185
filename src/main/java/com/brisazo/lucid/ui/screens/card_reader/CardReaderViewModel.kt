/*
 * Drives a card-by-card chapter reader. It loads a chapter's cards, or a user's saved cards of one
 * book, turns each into a CardState with generated HTML for a WebView, and exposes the previous,
 * current and next card, progress and flags as StateFlows. nextCard and previousCard move
 * currentCardIndex, rebuild the three visible cards, queue progress entries and hand the card to
 * narration. Answer selections live in one map keyed by card node id; they are restored from
 * storage on load and written back, with progress, when the ViewModel is cleared. Passing the last
 * card runs tracking, experience and goal saves on the application scope and then raises
 * finishActivity, while a card-scoped AI chat streams answers into aiChatState. loadNode or
 * loadSavedCardNode must run first, because most methods read the lateinit nodes those loads set.
 */
package com.brisazo.lucid.ui.screens.card_reader

import android.webkit.JavascriptInterface
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.braze.BrazeManager
import app.content.CardMultilineTextEntity
import app.content.ContentNodeCardAnswersEntity
import app.content.ContentNodeEntity
import com.braze.models.outgoing.BrazeProperties
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.ktx.auth
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.ktx.Firebase
import com.brisazo.lucid.MediaLoadingState
import com.brisazo.lucid.analytics.appsflyer.AppsFlyerEventTracker
import com.brisazo.lucid.analytics.mixpanel.MixpanelAnalyticsManager
import com.brisazo.lucid.audio.NarrationCard
import com.brisazo.lucid.audio.NarrationRepository
import com.brisazo.lucid.audio.PlaybackHelper
import com.brisazo.lucid.feedback.CardFeedbackController
import com.brisazo.lucid.feedback.CardFeedbackTarget
import com.brisazo.lucid.networking.ChatTurn
import com.brisazo.lucid.repositories.AiChatRepository
import com.brisazo.lucid.repositories.CardRepository
import com.brisazo.lucid.repositories.ContentRepository
import com.brisazo.lucid.repositories.ExperienceRepository
import com.brisazo.lucid.repositories.GoalsRepository
import com.brisazo.lucid.repositories.ProgressPointsRepository
import com.brisazo.lucid.repositories.SavedBooksRepository
import com.brisazo.lucid.repositories.SavedCardRepository2
import com.brisazo.lucid.repositories.UserResponsesRepository
import com.brisazo.lucid.ui.screens.badges.BadgeImagePrefetcher
import com.brisazo.lucid.ui.screens.streaks.StreakChapterEvents
import com.brisazo.lucid.util.ABTestManager
import com.brisazo.lucid.util.HapticFeedback
import com.brisazo.lucid.util.ImprintPreferences
import com.brisazo.lucid.util.MediaManager
import com.brisazo.lucid.util.PaywallHelper
import com.brisazo.lucid.util.TutorialCardFactory
import aichat.ChatRole
import card.Card2
import savedcards.SavedCardEntity
import dagger.hilt.android.lifecycle.HiltViewModel
import experience.ExperienceEntity
import app.progress.ProgressEntity
import progress.ProgressValue
import ui.NavigationTarget
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.UUID

/**
 * Hilt supplies every collaborator. appScope is a scope separate from viewModelScope, and
 * onCleared launches its final saves there because viewModelScope is cancelled when the ViewModel
 * is cleared.
 */
@HiltViewModel
class CardReaderViewModel @Inject constructor(
    internal val mediaManager: MediaManager,
    private val cardRepository: CardRepository,
    internal val contentNodeRepository: ContentRepository,
    internal val savedCardRepository: SavedCardRepository2,
    internal val hapticFeedback: HapticFeedback,
    private val progressPointsRepository: ProgressPointsRepository,
    private val brazeManager: BrazeManager,
    private val sharedPref: ImprintPreferences,
    private val appScope: CoroutineScope,
    private val appsflyerManager: AppsFlyerEventTracker,
    internal val mixpanelAnalyticsManager: MixpanelAnalyticsManager,
    private val userResponsesRepository: UserResponsesRepository,
    private val goalsRepository: GoalsRepository,
    private val experienceRepository: ExperienceRepository,
    private val abTestManager: ABTestManager,
    private val paywallManager: PaywallHelper,
    private val savedBooksRepository: SavedBooksRepository,
    private val aiChatRepository: AiChatRepository,
    private val streakChapterEvents: StreakChapterEvents,
    val narration: PlaybackHelper,
    val cardFeedback: CardFeedbackController,
    private val narrationRepository: NarrationRepository,
    private val badgeImagePrefetcher: BadgeImagePrefetcher,
) : ViewModel() {

    /**
     * Outcome of handleAnswer. correctAnswer is filled only for a wrong choice, with the text the
     * caller passed in.
     */
    data class AnswerResult(
        val isCorrect: Boolean,
        val correctAnswer: String? = null
    )

    /**
     * Rendering mode chosen per card in transformNodeToCard from the stored cardType string. Every
     * variant is a singleton except TableOfContents, which carries its title, subtitle, ordered
     * lines and the book's accent colour.
     */
    sealed class CardType {
        object Text: CardType()
        object Image: CardType()
        object TextAndImage: CardType()
        object Selection: CardType()
        object SelectionQuiz: CardType()
        object DropDown: CardType()
        object MultilineText: CardType()
        object SelectionSwipe: CardType()
        object Title: CardType()
        object MultiStateTap: CardType()
        object SelectionResults: CardType()
        object SelectionResultsImages: CardType()
        object SelectionSlider: CardType()
        object LegacyAudio: CardType()
        object SelectionFilterResults: CardType()
        data class TableOfContents(
            val title: String,
            val subtitle: String,
            val lines: List<CardMultilineTextEntity>,
            val color: String
        ): CardType()
    }

    /**
     * Immutable snapshot the UI draws one card from. html is the full WebView page built by
     * generateCardHtml, and order is -1 when the node has none. fitbCompleted and selectedAnswer
     * always start null, and only fitbCompleted is changed later, by setFITBCompleted.
     */
    data class CardState (
        val nodeId: String,
        val html: String?,
        val text: String?,
        val media: String?,
        val order: Int,
        val cardType: CardType,
        val lucidCardType: String?,
        val isDropdownCard: Boolean,
        val isClickOverlayDisabled: Boolean,
        val isMultiLine: Boolean,
        val maxLines: Int,
        val multilineText: List<String>,
        val fitbCompleted: Boolean?,
        val animateText: Boolean?,
        val animateImage: Boolean?,
        val isSaved: Boolean,
        val answers: List<ContentNodeCardAnswersEntity>,
        val selectedAnswer: ContentNodeCardAnswersEntity?,
        val subtitle: String?,
        val isGrid: Boolean,
        val isMultiSelect: Boolean,
        val title: String?,
        val headline: String?,
        val subheadline: String?,
        val accentColor: String?,
        val showBottomButton: Boolean,
        val showSaveCardTutorial: Boolean
    )

    /**
     * Way the reader moved. Forward makes multiline text animate in and Backward shows it at once;
     * null, used when building the whole list, does neither.
     */
    enum class Direction {
        Forward,
        Backward
    }

    // cards in this lesson
    private val _cards = MutableStateFlow<List<CardState>?>(null)
    /**
     * Null until a load finishes. After that it holds one CardState per card in reading order,
     * including any tutorial card, all built with no direction.
     */
    val cards: StateFlow<List<CardState>?> = _cards

    /**
     * Neighbour cards are prebuilt by showCard with the same direction as the current card. At the
     * first or last index the missing neighbour's flow is left untouched.
     */
    private val _previousCard = MutableStateFlow<CardState?>(null)
    val previousCard: StateFlow<CardState?> = _previousCard
    /**
     * Marks the fill-in-the-blank on the shown card as done by copying the current state. It has
     * no effect when no card is shown, and the flag is reset to null whenever showCard rebuilds
     * that card.
     */
    fun setFITBCompleted() {
        _currentCard.value = currentCard.value?.copy(fitbCompleted = true)
    }
    private val _currentCard = MutableStateFlow<CardState?>(null)
    val currentCard: StateFlow<CardState?> = _currentCard
    private val _nextCard = MutableStateFlow<CardState?>(null)
    val nextCard: StateFlow<CardState?> = _nextCard

    // progress of the lesson as a fraction between 0 and 1
    private val _progress = MutableStateFlow(0.0)
    val progress: StateFlow<Double> = _progress

    /**
     * Creation time of the ViewModel in milliseconds. finishChapter compares against it to decide
     * whether the chapter was read in under three minutes.
     */
    private val startTime = System.currentTimeMillis()

    /**
     * Starts as Loading and becomes Loaded only after downloadMedia has requested the media of
     * every card in turn.
     */
    internal val _mediaLoadingState = MutableStateFlow<MediaLoadingState>(MediaLoadingState.Loading)
    val mediaLoadingState: StateFlow<MediaLoadingState> = _mediaLoadingState

    /**
     * unitNode, mapNode and mapId are set only inside the coroutines of loadNode or
     * loadSavedCardNode. Reading any of them earlier, for example from a tracking call, throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var unitNode: ContentNodeEntity
    private lateinit var mapNode: ContentNodeEntity
    private lateinit var mapId: String
    /**
     * Chapter node id, empty until a load starts. It is the fallback chapter id for narration and
     * the node whose progress fraction is queued.
     */
    private val _lessonNodeId = MutableStateFlow("")
    private val _bookTitle = MutableStateFlow<String?>(null)
    val bookTitle: StateFlow<String?> = _bookTitle
    private val _chapterTitle = MutableStateFlow<String?>(null)
    val chapterTitle: StateFlow<String?> = _chapterTitle

    /**
     * Filled by LoadSavedCardsAction from the saved-card stream that each load collects; null
     * until the first emission.
     */
    internal val _savedCards = MutableStateFlow<List<SavedCardEntity>?>(null)
    val savedCards: StateFlow<List<SavedCardEntity>?> = _savedCards

    /**
     * True only while currentCardIndex is the last index. nextCard reads it to choose between
     * moving on and finishing.
     */
    private val _onLastCard = MutableStateFlow(false)
    val onLastCard: StateFlow<Boolean> = _onLastCard

    /**
     * Selections per card node id. Single-select cards hold at most one answer, and multi-select
     * cards hold answers in tap order. The map feeds handleAnswer, the correct-answer count and
     * saveResponsesInDb.
     */
    private val _selectedAnswers = MutableStateFlow<Map<String, List<ContentNodeCardAnswersEntity>>>(mapOf())
    val selectedAnswers: StateFlow<Map<String, List<ContentNodeCardAnswersEntity>>> = _selectedAnswers

    /**
     * Set by handleAnswer and reset to null by clearAnswer.
     */
    private val _answerResult = MutableStateFlow<AnswerResult?>(null)
    val answerResult: StateFlow<AnswerResult?> = _answerResult

    /**
     * Raised at the end of finishChapter's second coroutine, after the experience, goal and streak
     * updates.
     */
    private val _finishActivity = MutableStateFlow(false)
    val finishActivity: StateFlow<Boolean> = _finishActivity

    /**
     * Raised instead of finishing when the reader moves past the last card in the saved-cards
     * reader.
     */
    private val _closeReader = MutableStateFlow(false)
    val closeReader: StateFlow<Boolean> = _closeReader

    /**
     * Raised by nextCard in a preview chapter from the third card on; dismissUpgradeModal lowers
     * it.
     */
    private val _showUpgradeModal = MutableStateFlow(false)
    val showUpgradeModal: StateFlow<Boolean> = _showUpgradeModal

    /**
     * Index into listOfCards of the shown card. All navigation and progress arithmetic is based on
     * it.
     */
    private var currentCardIndex = 0
    /**
     * Set asynchronously in loadNode during the freemium test. It is true only when the chapter
     * limit is hit and this chapter was never completed, and it stays false until that coroutine
     * finishes.
     */
    private var isInPreviewChapter = false

    /**
     * Position of the chapter in its book, fetched in loadNode. The saved-cards reader leaves it
     * null, so table-of-contents cards then use the node title.
     */
    private var lessonNumber: Int? = null

    /**
     * Holds every progress entry recorded for this lesson so far, and it is never cleared here. The
     * main thread adds to it while a save on appScope reads it, so it is a copy-on-write list.
     */
    private val progressToSaveList = java.util.concurrent.CopyOnWriteArrayList<ProgressEntity>()

    val testCards = listOf(
        "-NQWqEw9LauUxaJPyA8G",
        "-NQWpeSp3FSrw_aLflH7",
        "-NQWq7fNhB2MXN6syxLm",
        "-NQWq7fJy9-dVy1WeD3T",
        "-NQWq7f13irQ6IJRTKOc",
        "-NQWtLRqpsZxPM5h3Klg",
        "-NQWq7ehnrfCdrj8LJy_",
        "-NQWu5Ev7w6peL9BOfmO",
        "-NQa3GZG-BNiwOnkk47q",
        "-NQWu5DwGoH8VDa2VZ5n",
        "-NQWu5EXayEiMx9mMyms"
    )

    // Prefix of the message the web view posts with the horizontal tap position
    internal val xPosTapped = "xPosTapped-"
    /**
     * Sets the initial zoom of the card page to 1.
     */
    private val viewport = "<meta name='viewport' content='initial-scale=1.0'/>"
    /**
     * Lets page scripts that post through window.webkit.messageHandlers.buttonHandler reach the
     * same AndroidInterface object that the touch script calls.
     */
    private val attachInterfaceToWebkit = "<script>window.webkit = {'messageHandlers': {'buttonHandler': AndroidInterface}};</script>"
    /**
     * Declares two font faces from files under font/, relative to the page. The multiline HTML
     * selects SentinelSSm-Book by name.
     */
    private val defaultFontStyle = "\n        <style>\n                    @font-face  {\n                        font-size: 19px;\n                        font-family: SentinelSSm-Book;\n                        src: url('font/sentinel_book.otf');\n                    }\n        \n                    @font-face  {\n                        font-size: 24px;\n                        font-family: SentinelSSm-Bold;\n                        src: url('font/sentinel_bold.otf');\n                    }\n            </style>\n        "
    /**
     * Gives every div of the card page a 28px line height.
     */
    private val lineHeight = "\n            <style>\n                    div {\n                        line-height: 28px;\n                    }\n            </style>\n            "
    /**
     * Paragraphs start invisible. slideInAnimation moves one in from 130px to the right while
     * fading it in over 0.3s, slideOutAnimation does the reverse, and containerDiv centres the
     * text block vertically.
     */
    private val multilineCSS = "\n        <style>\n        p {\n          opacity: 0;\n          font-size: 19px;\n          width: 100%;\n        }\n\n        .slideInAnimation {\n          animation-timing-function: cubic-bezier(0.0, 0.0, 0.2, 1.0);\n          animation-duration: 0.3s;\n          animation-name: fadeInAndTranslate;\n          animation-fill-mode: forwards;\n        }\n\n        @keyframes fadeInAndTranslate {\n          0% {\n            transform: translateX(130px);\n            opacity: 0\n          }\n          100% {\n            transform: translateX(0);\n            opacity: 1\n          }\n        }\n\n        .containerDiv {\n          font-size: 19px;\n          text-align: left;\n          position: absolute;\n          top: 50%;\n          left: 0;\n          -ms-transform: translateY(-50%);\n          transform: translateY(-50%);\n        }\n\n        .slideOutAnimation {\n          animation-timing-function: cubic-bezier(0.0, 0.0, 0.2, 1.0);\n          animation-duration: 0.3s;\n          animation-name: fadeOutAndTranslate;\n          animation-fill-mode: forwards;\n        }\n\n        @keyframes fadeOutAndTranslate {\n          0% {\n            transform: translateX(0);\n            opacity: 1;\n          }\n          100% {\n            transform: translateX(130px);\n            opacity: 0;\n          }\n        </style>\n        "

    /**
     * lessonNode is read by nearly every tracking and save method, and listOfCards by navigation.
     * Both are lateinit and are set only inside the load coroutines.
     */
    private lateinit var lessonNode: ContentNodeEntity
    private lateinit var listOfCards: List<Card2>
    /**
     * The latest progress save launched on appScope. Starting a new save cancels this one.
     */
    private var saveProgressJob: Job? = null

    // Number of dropdowns on the current card
    var numberOfDropdowns = 0

    /**
     * Book colour with a fixed fallback, and the chapter's style block, both set during load.
     * transformNodeToCard and generateCardHtml read them, so no card can be built before they are
     * set.
     */
    private lateinit var accentColor: String
    private lateinit var parentStyle: String

    /**
     * Restores stored selections for every card that has answers. Stored ids are matched against
     * the card's current answers, and ids with no match are dropped while the stored order is
     * kept; for example, stored [a3, a9] with only a3 still present gives [a3]. The map is copied
     * and republished once per card, so observers may see several updates.
     */
    private suspend fun pullUserResponsesFromDb(cards: List<Card2>) {
        cards.forEach { card ->
            if (card.answers.isNotEmpty()) {
                val nodeId = card.node.nodeId
                val savedAnswerIds = userResponsesRepository.getUserResponses(nodeId)
                val mutableMap = _selectedAnswers.value.toMutableMap()
                val savedAnswers = savedAnswerIds.mapNotNull { answerId -> card.answers.firstOrNull { it.id == answerId } }
                mutableMap[nodeId] = savedAnswers
                _selectedAnswers.value = mutableMap
            }
        }
    }

    /**
     * Example: with 11 cards lastIndex is 10, so the flag is true only at index 10.
     */
    private fun setOnLastCard() {
        _onLastCard.value = currentCardIndex == listOfCards.lastIndex
    }

    /**
     * Three cases, checked in order. A preview chapter blocks moving past index 2 and shows the
     * upgrade modal. On the last card the saved-cards reader closes and a chapter reader finishes
     * the chapter. Otherwise the index moves forward by one, and progress becomes index divided by
     * lastIndex: with 11 cards, moving to index 3 gives 3 / 10 = 0.3.
     */
    fun nextCard() {
        // Example: in a preview chapter, tapping forward on the third card (index 2) opens the
        // modal and the index stays at 2.
        if (currentCardIndex >= 2 && isInPreviewChapter) {
            _showUpgradeModal.value = true
        } else if (onLastCard.value) {
            if (isSavedCardReader.value) _closeReader.value = true else finishChapter()
        } else {
            setOnLastCard()
            // Keeps the index inside the list.
            if (currentCardIndex < listOfCards.lastIndex) {
                currentCardIndex += 1
                trackEventWithParams("Tapped Forward")
                showCard(currentCardIndex, Direction.Forward)
                _progress.value = if (currentCardIndex == 0) {
                    0.0
                } else {
                    currentCardIndex / listOfCards.lastIndex.toDouble()
                }
            }
        }
    }

    /**
     * Moves back one card unless already on the first. Progress uses the same index / lastIndex
     * formula as nextCard; index 4 of 11 cards gives 0.4. The Backward direction makes multiline
     * text appear in full instead of animating.
     */
    fun previousCard() {
        setOnLastCard()
        if (currentCardIndex > 0) {
            currentCardIndex -= 1
            trackEventWithParams("Tapped Backward")
            showCard(currentCardIndex, Direction.Backward)
            _progress.value = if (currentCardIndex == 0) {
                0.0
            } else {
                currentCardIndex.toDouble() / (listOfCards.size - 1)
            }
        }
    }

    /**
     * Multi-select is decided by the card currently shown, not by nodeId. A multi-select card
     * appends the answer to its list; any other card has its list replaced by the single answer,
     * so tapping b after a gives [b].
     */
    private fun addSelectedAnswer(nodeId: String, answer: ContentNodeCardAnswersEntity) {
        if (currentCard.value?.isMultiSelect == true) {
            val mutableMap = selectedAnswers.value.toMutableMap()
            val mutableList = mutableMap[nodeId].orEmpty().toMutableList()
            mutableList.add(answer)
            mutableMap[nodeId] = mutableList
            _selectedAnswers.value = mutableMap
        } else {
            val map = selectedAnswers.value.toMutableMap()
            map[nodeId] = listOf(answer)
            _selectedAnswers.value = map
        }
    }

    /**
     * Removes the first equal answer. The key stays in the map even when its list becomes empty,
     * and nothing is published when the card had no selection.
     */
    private fun removeSelectedAnswer(nodeId: String, answer: ContentNodeCardAnswersEntity) {
        val mutableMap = selectedAnswers.value.toMutableMap()
        val mutableList = mutableMap[nodeId].orEmpty().toMutableList()

        if (mutableList.isEmpty()) return

        mutableList.remove(answer)
        mutableMap[nodeId] = mutableList
        _selectedAnswers.value = mutableMap
    }

    private fun saveCardSelections(nodeId: String, answerIds: List<String>) {
    }

    /**
     * Queues two entries: the card itself as fully read (1.0), and the chapter at index / size,
     * where showCard passes lastIndex as size. Index 5 with lastIndex 10 records 0.5.
     */
    private fun calculateAndIncrementProgress(node: Card2, index: Int, size: Int) {
        progressToSaveList.add(
            ProgressEntity(
                nodeId = node.node.nodeId,
                progress = 1.0
            )
        )
        progressToSaveList.add(
            ProgressEntity(
                nodeId = _lessonNodeId.value,
                progress = index / size.toDouble()
            )
        )
        // Only the newest save keeps running. The shared list still holds every earlier entry, so
        // the save launched here writes all of them.
        saveProgressJob?.cancel()
        saveProgressJob = appScope.launch { saveProgressInDb() }
    }

    /**
     * Rebuilds the neighbours and the current card as CardStates with the given direction. It then
     * queues progress unless saved cards are being read, and hands the card to narration with its
     * lines in order. An index outside the list changes nothing except the last-card flag.
     */
    private fun showCard(index: Int, direction: Direction? = null) {
        listOfCards.getOrNull(index - 1)?.let { node ->
            _previousCard.value = transformNodeToCard(node, direction)
        }
        listOfCards.getOrNull(index + 1)?.let { node ->
            _nextCard.value = transformNodeToCard(node, direction)
        }
        listOfCards.getOrNull(index)?.let { node ->
            _currentCard.value = transformNodeToCard(node, direction)
            numberOfDropdowns = node.dropdowns.count()
            // Saved-card reading records no progress; its cards can come from several chapters.
            if (!isSavedCardReader.value) {
                calculateAndIncrementProgress(node, index, listOfCards.lastIndex)
            }
            // The card's parent id is preferred over the loaded chapter id. The legacy-audio and
            // tutorial flags use the same checks as elsewhere: cardType "legacy_audio" and a media
            // string containing "tutorial".
            narration.showCard(
                viewModelScope,
                NarrationCard(
                    chapterId = node.node.parentId ?: _lessonNodeId.value,
                    id = node.node.nodeId,
                    lines = node.cardMultilineTextEntity.sortedBy { it.order }.mapNotNull { it.lineText },
                    dropdown = node.dropdowns.isNotEmpty(),
                    legacyAudioCard = node.node.cardType == "legacy_audio",
                    legacyPath = node.node.audioFile,
                    tutorial = node.node.media?.contains("tutorial", ignoreCase = true) == true,
                )
            )
        }
        // Runs again after the index has settled, so onLastCard matches the card now shown.
        setOnLastCard()
    }

    /**
     * The tap position is posted only when the touch lands outside every link and every dropdown's
     * button and content element. For id d1 the condition is
     * "!skip &&!drop_button_d1.contains(e.target) && !drop_content_d1.contains(e.target)". Each id
     * becomes part of a JavaScript variable name, so it must be valid in one. The page also reports
     * its centre X when it loads.
     */
    private fun fillInTheBlankTouchHandlerScript(dropdownIds: List<String>): String {
        var conditions = ""
        var elementLookups = ""
        // Example for ids d1 and d2: two pairs of getElementById lookups are emitted, and the
        // conditions string ends with the d2 pair followed by "&&". That trailing "&&" is cut
        // afterwards.
        for (id in dropdownIds) {
            elementLookups = elementLookups + "\n                                                 const drop_button_" + id +
                " = document.getElementById('" + id +
                "-button');\n                                                 const drop_content_" + id +
                " = document.getElementById('" + id +
                "-content');\n                                                 "
            conditions = conditions + "!drop_button_" + id + ".contains(e.target) && !drop_content_" + id + ".contains(e.target) &&"
        }
        // Drop the trailing "&&"; without dropdowns only links are skipped
        val condition = ("!skip &&" + conditions).dropLast(2)
        // The script first sends half the window width through setCenterXValue. On each touchstart
        // it marks a tap inside any <a> element as skipped, and otherwise posts the prefix plus
        // the first touch's clientX; a tap at 212.5 sends "xPosTapped-212.5".
        return "\n        <script>\n        AndroidInterface.setCenterXValue(window.innerWidth / 2);\n        document.documentElement.addEventListener('touchstart', function(e) {\n            let skip = false;\n            var links = document.getElementsByTagName(\"a\");\n            for(var i=0, max=links.length; i<max; i++) {\n                if (links[i].contains(e.target)) {\n                    skip = true;\n                };\n            };\n            \n            " +
            elementLookups + "\n            if (" + condition +
            ") {\n              const touchXString = (e.touches[0].clientX).toString();\n              AndroidInterface.postMessage('" +
            xPosTapped + "' + touchXString);\n            }\n        }, false);\n        </script>\n        "
    }

    private fun generateCardHtml(card: Card2, direction: Direction?): String {
        var html = card.node.title ?: ""
        val dropdowns = card.dropdowns
        val multilineText = card.cardMultilineTextEntity
        dropdowns.forEach { dropdown ->
            val dropdownHtml = dropdown.html ?: ""
            html = html.replace("{dropdown-${dropdown.dropdownId}}", dropdownHtml)
        }
        if (multilineText.isNotEmpty()) {
            html += generateMultilineHtml(multilineText.map { it.lineText.orEmpty() }, direction)
        }
        // The page is assembled in this order: viewport, script bridge, chapter style, body, touch
        // script, fonts, line height. The chapter style therefore sits ahead of the body, and the
        // font and line-height rules come last.
        html = viewport + attachInterfaceToWebkit + parentStyle + html + fillInTheBlankTouchHandlerScript(
            dropdowns.map { it.dropdownId ?: "" }
        ) + defaultFontStyle + lineHeight
        return html
    }

    /**
     * Each line becomes a numbered paragraph inside the centred container; ["A", "B"] gives <p
     * class="line1 line">A</p><p class="line2 line">B</p>. multilineCSS hides every paragraph.
     * Backward adds a rule that shows all lines, Forward starts the slide-in on the first line
     * only, and a null direction leaves every line at opacity 0.
     */
    private fun generateMultilineHtml(multilineLineText: List<String>, direction: Direction?): String {
        var lines = ""
        multilineLineText.forEachIndexed { idx, line ->
            lines += "<p class=\"line${idx + 1} line\">${line}</p>"
        }
        if (direction == Direction.Backward && multilineLineText.isNotEmpty()) {
            lines += "<style>p {opacity: 1;}</style>"
        }
        if (direction == Direction.Forward) {
            lines += """<script>document.querySelector('.line1').classList.add('slideInAnimation');</script>"""
        }

        return multilineCSS + """
            <div class="containerDiv">
                <font face="SentinelSSm-Book">
                    ${lines}
                </font>
            </div>
            """
    }

    /**
     * Requests each node's media in list order, converting the stored URL to a storage path first,
     * and then marks media as loaded. The download is launched in viewModelScope, so withContext
     * returns as soon as it is launched, and callers do not wait for it.
     */
    private suspend fun downloadMedia(cards: List<ContentNodeEntity>): Job = withContext(Dispatchers.IO) {
        viewModelScope.launch {
            cards.forEach { node ->
                node.media?.let { media ->
                    mediaManager.downloadMedia(turnPreviewUrlToImageFileName(media))
                }
            }
            _mediaLoadingState.value = MediaLoadingState.Loaded
        }
    }

    /**
     * Drops every card whose media mentions "tutorial". While the stored view count is 6 or less,
     * it puts one freshly created tutorial card first and raises the count. The count is read and
     * raised on each chapter load, so later chapters stop getting the tutorial once the count
     * passes 6.
     */
    private fun prepareTutorialCards(cardItems: List<Card2>): List<Card2> {
        val cardList = cardItems
            .filter { it.node.media?.contains("tutorial", ignoreCase = true) != true }
            .toMutableList()

        if (sharedPref.readTutorialCardViewCount() <= 6) {
            // Add tutorial card to the list of cards and increase tutorial card view count
            cardList.add(0, TutorialCardFactory.create())
            sharedPref.increaseTutorialCardViewCount()
        }
        return cardList
    }

    internal fun turnPreviewUrlToImageFileName(url: String?): String {
        // Keeps the path after the storage bucket host and drops the query string
        return try {
            // For a value ending in appspot.com/img/a.png?alt=media the result is img/a.png.
            // Without that marker, everything before the first '?' is returned; null gives an
            // empty string, and any exception also gives an empty string.
            url?.split("?")?.first()?.split("appspot.com/")?.last() ?: ""
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Maps the node's cardType string to a CardType and fills a CardState; an unknown string is
     * logged to Crashlytics and shown as Text. isMultiLine is true only when moving Forward onto a
     * card that has lines and is not a table of contents. Overlay clicks are disabled when the
     * card has dropdowns, a link or answers.
     */
    private fun transformNodeToCard(card: Card2, direction: Direction? = null): CardState {

        val cardType = when (card.node.cardType) {
            "selection" -> CardType.Selection
            "selection_quiz" -> CardType.SelectionQuiz
            "selection_swipe" -> CardType.SelectionSwipe
            // Text cards with lines reveal them one by one; text with dropdowns is fill-in-the-blank.
            "text_only" -> when {
                card.dropdowns.isNotEmpty() -> CardType.DropDown
                card.cardMultilineTextEntity.isNotEmpty() -> CardType.MultilineText
                else -> CardType.Text
            }
            "table_of_contents" -> CardType.TableOfContents(
                lessonNumber?.let { "Lesson $lessonNumber" } ?: (card.node.title ?: ""),
                card.node.subtitle ?: "",
                card.cardMultilineTextEntity.sortedBy { it.order },
                accentColor
            )
            "title_card" -> CardType.Title
            "image_only" -> CardType.Image
            "both" -> CardType.TextAndImage
            "multi_state_tap" -> CardType.MultiStateTap
            "selection_results" -> CardType.SelectionResults
            "selection_results_images" -> CardType.SelectionResultsImages
            "selection_slider" -> CardType.SelectionSlider
            "selection_filter_results" -> CardType.SelectionFilterResults
            "legacy_audio" -> CardType.LegacyAudio
            else -> {
                FirebaseCrashlytics.getInstance().log("Hit an unhandled card (nodeId: ${card.node.nodeId}, cardType: ${card.node.cardType}")
                CardType.Text
            }
        }
        val dropdowns = card.dropdowns
        val multilineText = card.cardMultilineTextEntity
        val isMultiLine = multilineText.isNotEmpty() && direction == Direction.Forward && cardType !is CardType.TableOfContents
        val html = generateCardHtml(card, direction)

        return CardState(
            nodeId = card.node.nodeId,
            html = html,
            text = card.node.title,
            media = card.node.media,
            order = card.node.order ?: -1,
            cardType = cardType,
            lucidCardType = card.node.cardType,
            isDropdownCard = dropdowns.isNotEmpty(),
            isClickOverlayDisabled = dropdowns.isNotEmpty() || html.contains("<a href") || card.answers.isNotEmpty(),
            isMultiLine = isMultiLine,
            maxLines = multilineText.count(),
            multilineText = multilineText.sortedBy { it.order }.mapNotNull { it.lineText },
            fitbCompleted = null,
            animateText = card.node.animateText,
            animateImage = card.node.animateImage,
            isSaved = card.savedCardEntity != null,
            answers = card.answers.sortedBy { it.order },
            selectedAnswer = null,
            subtitle = card.node.subtitle,
            isGrid = card.node.answerIsGridSelect == true,
            isMultiSelect = card.node.answerIsMultiSelect == true,
            title = card.node.title,
            headline = card.node.headline,
            subheadline = card.node.subheadline,
            accentColor = card.node.color,
            showBottomButton = shouldShowBottomButton(cardType),
            showSaveCardTutorial = card.node.shouldShowSaveCardTutorial == true
        )
    }

    /**
     * Only these three card types get the bottom button. Every other type, including
     * TableOfContents, returns false.
     */
    private fun shouldShowBottomButton(cardType: CardType): Boolean {
        return (cardType is CardType.Selection
                || cardType is CardType.SelectionQuiz
                || cardType is CardType.DropDown)
    }

    /**
     * Saving is delegated to SaveCardAction with the current card, which is null when nothing is
     * shown.
     */
    fun saveCard() {
        val card = _currentCard.value
        if(card?.nodeId == "-MoACi-xBeJ7SlUS7bsy") {
            // This card is never saved
            return
        }
        viewModelScope.launch {
            SaveCardAction(card, this@CardReaderViewModel)()
        }
    }

    /**
     * Works like saveCard through UnsaveCardAction, but without the excluded-id check.
     */
    fun unsaveCard() {
        val card = _currentCard.value
        viewModelScope.launch {
            UnsaveCardAction(card, this@CardReaderViewModel)()
        }
    }

    /**
     * Starts loading a chapter. The freemium check runs in its own coroutine, so
     * isInPreviewChapter may still be false during the first taps. The main coroutine sets the
     * nodes, accent colour and style before any CardState is built. It then loads and sorts the
     * cards, starts media and narration, publishes all cards, restores answers and progress, and
     * finally shows the restored card. A third coroutine keeps applying saved-card changes for the
     * life of the ViewModel.
     */
    fun loadNode(nodeId: String) {

        if (abTestManager.isInFreemiumTest()) {
            viewModelScope.launch {
                isInPreviewChapter = if (paywallManager.hasHitChapterLimit()) {
                    (goalsRepository.getCompletedChapter(nodeId) == null)
                } else {
                    false
                }
            }
        }

        _lessonNodeId.value = nodeId

        viewModelScope.launch {
            lessonNode = contentNodeRepository.getContentNodeOneShot(nodeId)
            // A chapter with no parent looks up the node with an empty id.
            unitNode = contentNodeRepository.getContentNodeOneShot(lessonNode.parentId ?: "")
            mapId = lessonNode.topLevelBookId
            val mapNodeLocal = contentNodeRepository.getContentNodeOneShot(mapId)
            mapNode = mapNodeLocal
            trackOpenChapter(lessonNode, mapNodeLocal)
            badgeImagePrefetcher.prefetch(NavigationTarget.Course(lessonNode, unitNode, mapNodeLocal))
            lessonNumber = contentNodeRepository.getMapLessonNumber(lessonNode.nodeId)
            // An empty or missing book colour falls back to the fixed default.
            accentColor = mapNode.color?.ifEmpty { "#20614C" } ?: "#20614C"
            parentStyle = lessonNode.nodeStyle ?: ""

            // Cards are sorted by order before the tutorial card is put in front, so a tutorial
            // card, when added, is always at index 0.
            listOfCards = prepareTutorialCards(
                cardRepository
                    .getCards(nodeId)
                    .sortedBy { it.node.order }
            )
            val nodeList = listOfCards.map { it.node }

            // Not awaited: cards are published while media may still be downloading.
            downloadMedia(nodeList)
            // Narration receives a map from card id to audio file; cards without an audio file are
            // left out.
            narration.prepareChapter(
                viewModelScope,
                nodeId,
                listOfCards.mapNotNull { card -> card.node.audioFile?.let { card.node.nodeId to it } }.toMap()
            )

            _cards.value = listOfCards.map { transformNodeToCard(it) }

            pullUserResponsesFromDb(listOfCards)

            // Restores the position as (lastIndex × stored progress) truncated, so 0.35 with
            // lastIndex 10 gives index 3. A stored 1.0 lands on the last index and is reset below.
            val progress = progressPointsRepository.getProgressForNode(nodeId).value
            _progress.value = progress
            currentCardIndex =
                ((listOfCards.lastIndex) * progress).toInt()
            /*
                If we had progress and we finish the chapter then we want to make sure
                currentCardIndex is 0 when we run showCard below
            */
            if (currentCardIndex == listOfCards.lastIndex) {
                currentCardIndex = 0
                _progress.value = 0.0
            }

            // Checked before showCard queues this visit's progress.
            runOnFirstMapRead(mapNode)
            showCard(currentCardIndex, Direction.Forward)
        }

        // collectLatest abandons the handling of an older saved-card list as soon as a newer one
        // arrives.
        viewModelScope.launch {
            savedCardRepository.getAllSavedCards()
                .collectLatest { savedCards -> LoadSavedCardsAction(this@CardReaderViewModel)(savedCards) }
        }
    }

    /**
     * The chapter total is raised before the AppsFlyer check, so the first finished chapter reads
     * 1 and sends finished_one_chapter. The rest runs on appScope in two independent coroutines.
     * One sends the Braze chapter event and the completed-book check, logging any exception to
     * Crashlytics. The other saves experience, goals and streak data, raises finishActivity, and
     * pushes experience for a signed-in user.
     */
    private fun finishChapter() {
        trackMapChapterComplete()
        addToCompletedChapters()
        trackChapterCompletedInAppsFlyer()
        val ioCoroutineScope = appScope
        ioCoroutineScope.launch {
            try {
                val chapterNumber = getLessonNumber()
                trackChapterCompletedInBraze(chapterNumber)
                logIfCompletedMap()
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
        ioCoroutineScope.launch {
            val chaptersReadToday = goalsRepository.getChaptersReadTodayOneShot()
            // 180000 ms is three minutes, measured from ViewModel creation rather than from the
            // first card.
            val readInThreeMinutes = System.currentTimeMillis() - startTime < 180000
            val correctAnswersCount = getCorrectAnswerCount()
            // A fresh start means no chapter was counted as read earlier today; the count is read
            // before this chapter is marked complete.
            val isFreshStart = chaptersReadToday == 0
            val unitIsComplete = isUnitComplete()

            val savedExperienceEntry = experienceRepository.saveNewEntry(
                correctAnswersCount,
                isFreshStart,
                unitIsComplete,
                mapNode.nodeId,
                unitNode.nodeId,
                lessonNode.nodeId,
                readInThreeMinutes,
                chaptersReadToday
            )

            trackXpSaved(savedExperienceEntry)
            setChapterComplete(lessonNode.nodeId)
            streakChapterEvents.earnFreeze()
            streakChapterEvents.trackStreakAchievedIfFirstChapterToday(mixpanelAnalyticsManager.eventProperties(mapNode))
            // Raised before the Firebase experience push, which continues on appScope.
            _finishActivity.value = true
            val userId = FirebaseAuth.getInstance().currentUser?.uid
            if (userId != null) {
                experienceRepository.pushExperienceToFirebase(userId)
            }
        }
    }

    /**
     * Counts every selected answer flagged correct across all cards, so a multi-select card can
     * add more than one. A card with [correct, wrong] plus another with [correct] gives 2.
     */
    private fun getCorrectAnswerCount(): Int {
        return selectedAnswers.value.values.flatten().count { it.correctAnswer == true }
    }

    /**
     * Tells Braze the book has started when the first child of the first child of the book, both
     * taken by order, has no progress yet. Both child lists must be non-empty, because first()
     * throws on an empty list.
     */
    private suspend fun runOnFirstMapRead(mapNode: ContentNodeEntity) {
        val firstChapterOfBook = contentNodeRepository.getChildrenNodesOneShot(mapNode.nodeId)
            .sortedBy { it.order }.first()
        val firstUnitOfChapter = contentNodeRepository.getChildrenNodesOneShot(firstChapterOfBook.nodeId)
            .sortedBy { it.order }.first()
        val firstLessonProgress = progressPointsRepository.getProgressForNode(firstUnitOfChapter.nodeId)
        if (firstLessonProgress.value == 0.0) {
            brazeManager.setMapNodeStarted(mapNode)
        }
    }

    /**
     * Collects the book's grandchildren in order and keeps those whose comingSoon flag is not
     * true. The book is reported complete when every kept chapter has progress exactly 1.0, for
     * example 8 of 8.
     */
    private suspend fun logIfCompletedMap() {
        val allChapters = contentNodeRepository.getChildrenNodesOneShot(mapNode.nodeId)
            .sortedBy { it.order }
            .map { topic ->
                contentNodeRepository.getChildrenNodesOneShot(topic.nodeId)
                    .sortedBy { it.order }
            }
            .flatten()

        val comingSoon = allChapters.filter { chapter ->
            chapter.comingSoon != true
        }

        val allLessonsProgress = progressPointsRepository.getProgressForNodesOneShot(
            comingSoon.map { it.nodeId }
        )
        val completeChapters = allLessonsProgress.count { it.progress == 1.0 }
        if (completeChapters == comingSoon.size) {
            brazeManager.setMapNodeCompleted(mapNode)
        }
    }

    /**
     * Counts chapters across the book's units in order. The result is the 1-based position of this
     * lesson, so flat index 4 gives 5, and a lesson that is not found gives 0.
     */
    private suspend fun getLessonNumber(): Int {
        val children = contentNodeRepository.getChildrenNodesOneShot(mapId).sortedBy { it.order }
        val childrenNodes = children.map { child ->
            contentNodeRepository.getChildrenNodesOneShot(child.nodeId).sortedBy { it.order }
        }
        val flatList = childrenNodes.flatten()
        val indexOfLesson = flatList.indexOfFirst { it.nodeId == lessonNode.nodeId }
        return indexOfLesson + 1
    }

    /**
     * The unit counts as complete when this lesson is its last child by order; earlier lessons are
     * not checked. last() needs at least one child.
     */
    private suspend fun isUnitComplete(): Boolean {
        val lessonsInUnit = contentNodeRepository.getChildrenNodesOneShot(unitNode.nodeId)
            .sortedBy { it.order }
        return (lessonNode.nodeId == lessonsInUnit.last().nodeId)
    }

    /**
     * Merges book, chapter and points properties into one event. With Kotlin's map plus, a key in
     * a later map replaces the same key from an earlier one.
     */
    private suspend fun trackXpSaved(savedExperienceEntry: ExperienceEntity) {
        val bookProps = mixpanelAnalyticsManager.eventProperties(mapNode)
        val chapterProps = mixpanelAnalyticsManager.eventProperties(lessonNode)
        val xpProps = mapOf(
            "lesson_points" to savedExperienceEntry.totalPoints.toString(),
            "lesson_firstchapter_points" to savedExperienceEntry.pointsFirstChapter.toString(),
            "lesson_correctanswer_points" to savedExperienceEntry.pointsCorrectAnswers.toString(),
            "lesson_lessoncompleted_points" to savedExperienceEntry.pointsLessonCompleted.toString(),
            "lesson_unitcompleted_points" to savedExperienceEntry.pointsUnitCompleted.toString(),
            "lesson_book_id" to mapId,
            "lesson_unit_id" to unitNode.nodeId,
            "lesson_chapter_id" to lessonNode.nodeId
        )
        mixpanelAnalyticsManager.trackEventWithParams(
            "Reader_XP_Saved",
            bookProps + chapterProps + xpProps
        )
    }

    /**
     * Reads the chapter total after addToCompletedChapters has raised it, and also passes the
     * chapter number from getLessonNumber.
     */
    private fun trackChapterCompletedInBraze(chapterNumber: Int) {
        val bookTitle = mapNode.title ?: ""
        val chapterTitle = lessonNode.title ?: ""
        val eventProps = mapOf(
            "TOTAL_CHAPTERS_COMPLETED" to sharedPref.totalChaptersCompleted,
            "Book Name" to bookTitle,
            "Chapter Name" to chapterTitle
        )
        brazeManager.trackBrazeEventWithProperties(
            "chapter_completed",
            BrazeProperties(eventProps)
        )
        brazeManager.setMapNodeChapterComplete(mapNode, chapterNumber)
    }

    /**
     * Only the first and second completed chapters send an event; any other total sends nothing.
     */
    private fun trackChapterCompletedInAppsFlyer() {
        val chaptersCompleted = sharedPref.totalChaptersCompleted
        when (chaptersCompleted) {
            1 -> {
                appsflyerManager.trackEventWithoutParams("finished_one_chapter")
            }
            2 -> {
                appsflyerManager.trackEventWithoutParams("finished_two_chapters")
            }
        }
    }

    /**
     * Stores completion locally first, then uploads saved goals only when a user is signed in.
     */
    private suspend fun setChapterComplete(nodeId: String) {
        goalsRepository.saveChapterComplete(nodeId)
        val currentUser = Firebase.auth.currentUser
        if (currentUser == null) {
            return
        } else {
            goalsRepository.writeSavedGoalsToFirebase(currentUser.uid)
        }
    }

    /**
     * Raises the stored total of completed chapters by one.
     */
    fun addToCompletedChapters() {
        sharedPref.addToTotalChaptersCompleted()
    }

    /**
     * Property lookups suspend, so the event is built and sent in a coroutine on appScope.
     */
    private fun trackOpenChapter(chapterNode: ContentNodeEntity, mapNode: ContentNodeEntity) {
        appScope.launch {
            val chapterProperties = mixpanelAnalyticsManager.eventProperties(chapterNode)
            val bookProperties = mixpanelAnalyticsManager.eventProperties(mapNode)
            this@CardReaderViewModel.mixpanelAnalyticsManager.trackEventWithParams(
                "OpenChapter",
                chapterProperties + bookProperties
            )
        }
    }

    private fun trackMapChapterComplete() {
        appScope.launch {
            val bookProperties = mixpanelAnalyticsManager.eventProperties(mapNode)
            val chapterProperties = mixpanelAnalyticsManager.eventProperties(lessonNode)
            mixpanelAnalyticsManager.trackEventWithParams(
                "MapsView_MapChapter_Completed",
                bookProperties + chapterProperties
            )
            mixpanelAnalyticsManager.trackEventWithParams(
                "FinishedChapter",
                bookProperties + chapterProperties
            )
        }
    }

    /**
     * Attaches the card text to the chapter's analytics properties held by the Mixpanel manager.
     */
    fun setCardText(cardText: String) {
        mixpanelAnalyticsManager.setCardProps(_lessonNodeId.value, cardText)
    }

    fun removeCardsFromMap() {
        appScope.launch {
            mixpanelAnalyticsManager.removeCardFromCurrentEventProperties()
        }
    }

    /**
     * An answer already in the card's list is removed and any other answer is added, so tapping a
     * selected answer again drops it from the list.
     */
    fun toggleSelectedAnswer(nodeId: String, answer: ContentNodeCardAnswersEntity) {
        val answers = selectedAnswers.value[nodeId]
        if (answers?.contains(answer) == true) {
            removeSelectedAnswer(nodeId, answer)
        } else {
            addSelectedAnswer(nodeId, answer)
        }
    }

    /**
     * Grades only the first selected answer. It throws when the card has no entry in the map, so
     * call it only after a selection.
     */
    fun handleAnswer(nodeId: String, correctAnswer: String?) {
        val userAnswers = selectedAnswers.value[nodeId] ?: throw  Exception("User did not select answer.")
        if (userAnswers[0].correctAnswer == true) {
            _answerResult.value = AnswerResult(isCorrect = true)
        } else {
            _answerResult.value = AnswerResult(isCorrect = false, correctAnswer = correctAnswer)
        }
    }

    fun clearAnswer() {
        _answerResult.value = null
    }

    /**
     * Object that page scripts call as AndroidInterface. Its methods run on a WebView thread, so
     * postMessage moves the handling into viewModelScope. centerX and correctDropdowns live on
     * this instance and are passed along with it.
     */
    inner class WebViewJavascriptInterface {
        var centerX: Float = 0f
        var correctDropdowns = 0

        @JavascriptInterface
        fun postMessage(msg: String) {
            this@CardReaderViewModel.viewModelScope.launch {
                HandleWebMessageAction(msg, this@CardReaderViewModel, this@WebViewJavascriptInterface)()
            }
        }

        @JavascriptInterface
        fun setCenterXValue(value: Float) {
            centerX = value
        }
    }

    /**
     * Every navigation and chat event carries the chapter's properties, so lessonNode must already
     * be set when the coroutine runs.
     */
    fun trackEventWithParams(eventName: String) {
        appScope.launch {
            val chapterProps = mixpanelAnalyticsManager.eventProperties(lessonNode)
            mixpanelAnalyticsManager.trackEventWithParams(
                eventName,
                chapterProps
            )
        }
    }

    /**
     * The shared event properties are copied before the URL is added, so the shared map itself is
     * not changed.
     */
    fun trackLinkClick(url: String) {
        appScope.launch {
            val eventParams = mixpanelAnalyticsManager.currentEventProperties.value.toMutableMap()
            eventParams["URL"] = url
            mixpanelAnalyticsManager.trackEventWithParams(
                "LinkCard_ClickedLinked",
                eventParams
            )
        }
    }

    // The saved-cards reader shows only the user's saved cards of one book, in chapter order.
    private val _isSavedCardReader = MutableStateFlow(false)
    val isSavedCardReader: StateFlow<Boolean> = _isSavedCardReader

    /**
     * Cards are sorted by chapter first and by card order second: chapter 2 with card 5 gives
     * 5 + 3 × 1000 = 3005. Saved cards with no chapter or no order are left out.
     */
    fun loadSavedCardNode(cardId: String) {
        // The flag is set before loading, so showCard skips progress queuing and passing the last
        // card closes the reader.
        _isSavedCardReader.value = true
        viewModelScope.launch {
            val card = contentNodeRepository.getContentNodeOneShot(cardId)
            // A card with no parent ends the load, leaving listOfCards unset.
            lessonNode = contentNodeRepository.getContentNodeOneShot(card.parentId ?: return@launch)
            trackEventWithParams("SavedCardsView_Load")
            // unitNode is set to the chapter itself, so the AI chat treats saved-card reading as a
            // non-course book.
            unitNode = lessonNode
            mapId = lessonNode.topLevelBookId
            mapNode = contentNodeRepository.getContentNodeOneShot(mapId)
            _lessonNodeId.value = lessonNode.nodeId
            accentColor = mapNode.color?.ifEmpty { "#20614C" } ?: "#20614C"
            parentStyle = lessonNode.nodeStyle ?: ""
            // Deleted saved entries are left out.
            val savedCardIds = savedCardRepository.getAllSavedCardsOneShot().filter { !it.isDeleted }.map { it.cardId }
            val savedBookCards = cardRepository.getCardsForBook(mapId)
                .filter { savedCardIds.contains(it.node.nodeId) && it.node.parentId != null && it.node.order != null }
            val chapterOrders = savedBookCards.mapNotNull { it.node.parentId }.distinct()
                .associateWith { chapterId -> contentNodeRepository.getContentNodeOneShot(chapterId).order ?: 1 }
            // !! holds because the filter above kept only cards that have both a parent and an
            // order.
            listOfCards = savedBookCards.sortedBy { item ->
                item.node.order!! + ((chapterOrders.getValue(item.node.parentId!!) + 1) * 1000)
            }
            downloadMedia(listOfCards.map { it.node })
            _cards.value = listOfCards.map { transformNodeToCard(it) }
            // A card id missing from the list falls back to the first card.
            currentCardIndex = listOfCards.indexOfFirst { it.node.nodeId == cardId }.coerceAtLeast(0)
            showCard(currentCardIndex, Direction.Forward)
        }
        viewModelScope.launch {
            savedCardRepository.getAllSavedCards()
                .collectLatest { savedCards -> LoadSavedCardsAction(this@CardReaderViewModel)(savedCards) }
        }
    }

    /**
     * Opens the report form for the current card; narration pauses while it is open. The audio
     * option is offered only when the chapter has narration.
     */
    fun openCardFeedback() {
        // Reads lessonNode and mapId, so a load must have run first.
        val card = currentCard.value ?: return
        narration.setOverlay("feedback", true)
        cardFeedback.open(
            viewModelScope,
            CardFeedbackTarget(
                cardId = card.nodeId,
                chapterId = lessonNode.nodeId,
                bookId = mapId,
                cardTitle = card.text,
                cardOrder = card.order,
            ),
            narration.state.value.available,
        ) { narration.setOverlay("feedback", false) }
    }

    // The caller opens the share sheet itself; no event is named for it.
    fun onShareCardTapped() {
    }

    /**
     * A swipe or yes/no answer replaces the card's selection and moves on to the next card.
     */
    fun onUserSelectsSwipeAnswer(
        card: ContentNodeCardAnswersEntity,
        allAnswerCards: List<ContentNodeCardAnswersEntity>,
        nodeRemoteId: String,
        lucidCardType: String?
    ) {
        val map = selectedAnswers.value.toMutableMap()
        // Makes this answer the only selection; if no entry of allAnswerCards equals it, the card
        // itself is stored.
        map[nodeRemoteId] = allAnswerCards.filter { it == card }.ifEmpty { listOf(card) }
        _selectedAnswers.value = map
        // A null card type leaves "Swiped Answer ", which trim turns into "Swiped Answer".
        trackEventWithParams("Swiped Answer ${lucidCardType ?: ""}".trim())
        nextCard()
    }

    // Answers sorted by order: index 0 is the left ("No") button, index 1 the right ("Yes").
    fun processCardWithNoAnswer() = processCardWithAnswerAt(0)

    fun processCardWithYESAnswer() = processCardWithAnswerAt(1)

    /**
     * Answers are sorted by order again here. A card with fewer answers than the index just
     * advances without recording a selection.
     */
    private fun processCardWithAnswerAt(index: Int) {
        val card = currentCard.value ?: return
        val answers = card.answers.sortedBy { it.order }
        val answer = answers.getOrNull(index)
        if (answer == null) {
            nextCard()
            return
        }
        onUserSelectsSwipeAnswer(answer, answers, card.nodeId, card.lucidCardType)
    }

    /**
     * One chat state for the overlay. Every change goes through update, which retries on
     * concurrent writes, so edits from the stream collector and from taps are not lost.
     */
    internal val _aiChatState = MutableStateFlow(AiChatState())
    val aiChatState: StateFlow<AiChatState> = _aiChatState

    // Kept for the whole reader session so follow-up questions continue the same conversation.
    var aiChatConversationId: String? = null

    // No suggestion texts are given for the reader, so the empty chat shows its question field only.
    val aiChatSuggestions = emptyList<AiChatSuggestion>()

    /**
     * Visibility is mirrored to narration through setChatOpen and is tracked.
     */
    fun onAiChatTapped() {
        _aiChatState.update { it.copy(isVisible = true) }
        narration.setChatOpen(true)
        trackAiChatEvent("CardChat_Opened")
    }

    fun onAiChatDismissed() {
        _aiChatState.update { it.copy(isVisible = false) }
        narration.setChatOpen(false)
        trackAiChatEvent("CardChat_Closed")
    }

    /**
     * Text beyond AI_CHAT_MAX_QUESTION_LENGTH characters is cut off while typing.
     */
    fun onAiChatQuestionChanged(question: String) {
        _aiChatState.update { it.copy(questionText = question.take(AI_CHAT_MAX_QUESTION_LENGTH)) }
    }

    fun onAiChatSendTapped() {
        sendAiChatQuestion(aiChatState.value.questionText)
    }

    fun onAiChatSuggestionTapped(suggestion: String) {
        trackAiChatEvent("CardChat_SuggestionTapped", mapOf("suggestion" to suggestion))
        sendAiChatQuestion(suggestion)
    }

    fun onAiChatLearnMoreTapped() {
        trackAiChatEvent("CardChat_LearnMoreTapped")
    }

    /**
     * Only lowers the alert flag; nothing else in the chat state changes.
     */
    fun onAiChatDailyLimitAlertDismissed() {
        _aiChatState.update { it.copy(dailyLimitReached = false) }
    }

    /**
     * Feedback is stored on the message and sent with the answer's chat id; an answer without a
     * chat id is marked locally only.
     */
    fun onAiChatFeedbackSelected(messageId: String, feedback: AiChatFeedback) {
        updateAiChatMessage(messageId) { it.copy(feedback = feedback) }
        trackAiChatEvent("CardChat_Feedback", mapOf("feedback" to feedback.vote))
        val chatId = aiChatState.value.messages.firstOrNull { it.id == messageId }?.chatId ?: return
        viewModelScope.launch { aiChatRepository.submitFeedback(chatId, feedback.vote) }
    }

    /**
     * Replaces the message with the given id through transform; an unknown id leaves the list
     * unchanged.
     */
    internal fun updateAiChatMessage(messageId: String, transform: (ChatMessage) -> ChatMessage) {
        _aiChatState.update { state ->
            state.copy(messages = state.messages.map { if (it.id == messageId) transform(it) else it })
        }
    }

    /**
     * Call-specific params come after the chapter properties, so they win on a shared key.
     */
    internal fun trackAiChatEvent(eventName: String, params: Map<String, String> = emptyMap()) {
        appScope.launch {
            mixpanelAnalyticsManager.trackEventWithParams(
                eventName,
                mixpanelAnalyticsManager.eventProperties(lessonNode) + params
            )
        }
    }

    /**
     * Earlier finished answers go along as the conversation; the reply streams into an empty
     * assistant message that AiChatStreamCollector fills.
     */
    private fun sendAiChatQuestion(question: String) {
        // Ignores blank text and any send while an answer is still streaming. The history is built
        // before the new messages are added, so it holds only earlier complete, error-free turns,
        // and the question is passed separately. Two messages are appended: the user's, marked
        // complete, and an empty assistant message whose id the stream collector fills.
        val state = aiChatState.value
        if (question.isBlank() || state.isSending) return
        val turns = state.messages
            .filter { it.isComplete && !it.isError }
            .map { ChatTurn(role = it.role.value, content = it.text) }
        val placeholderId = UUID.randomUUID().toString()
        _aiChatState.update {
            it.copy(
                questionText = "",
                isSending = true,
                messages = it.messages +
                    ChatMessage(id = UUID.randomUUID().toString(), role = ChatRole.USER, text = question, isComplete = true) +
                    ChatMessage(id = placeholderId, role = ChatRole.ASSISTANT, text = "")
            )
        }
        trackAiChatEvent("CardChat_QuestionSent")
        // Card context comes from listOfCards at the current index, not from the CardState, and is
        // empty when no card is found there.
        val card = listOfCards.getOrNull(currentCardIndex)
        // The unit is sent only for a course, when the unit differs from both the chapter and the
        // book. In the saved-cards reader unitNode equals lessonNode, so this is false.
        val isCourse = unitNode.nodeId != lessonNode.nodeId && unitNode.nodeId != mapNode.nodeId
        val userContext = formatAiChatUserContext(
            courseTitle = mapNode.title ?: "",
            currentUnit = if (isCourse) unitNode.title else null,
            currentLesson = lessonNode.title ?: "",
            currentCardText = card?.let { extractAiChatCardText(it) } ?: "",
            previousLessons = null,
        )
        // The stream is collected in viewModelScope, so clearing the ViewModel stops it.
        // AiChatStreamCollector gets a fresh buffer and the placeholder id.
        viewModelScope.launch {
            aiChatRepository.askConversationStreaming(
                turns,
                aiChatConversationId,
                question,
                userContext,
                mapId,
                if (isCourse) unitNode.nodeId else null,
                lessonNode.nodeId,
                card?.node?.nodeId
            ).collect(AiChatStreamCollector(StringBuilder(), this@CardReaderViewModel, placeholderId))
        }
    }

    fun dismissUpgradeModal() {
        _showUpgradeModal.value = false
    }

    /**
     * viewModelScope is already cancelled at this point, so the final saves run on appScope. Each
     * local save runs before its upload, progress first and answers second.
     */
    override fun onCleared() {
        super.onCleared()
        narration.release()
        appScope.launch {
            saveProgressInDb()
            progressPointsRepository.pushProgressToFirebase()
            saveResponsesInDb()
            userResponsesRepository.pushUserResponsesToFirebase()
        }
    }

    /**
     * Writes every queued entry, then recomputes averages from the bottom up: the unit first,
     * then, when migrating, every child of the book, and the book last, so its average reads
     * updated children. Migration runs when the book progress is 0 or the one-time flag is unset,
     * and it sets the flag afterwards.
     */
    private suspend fun saveProgressInDb() {
        progressPointsRepository.updateProgressIfPossible(progressToSaveList)
        var shouldMigrate = true
        if (progressPointsRepository.getProgressForNode(mapId).value != 0.0 && sharedPref.hasMigrateBadgeOct2023){
            shouldMigrate = false
        }
        saveUnitOrMapProgress(unitNode.nodeId)
        if (shouldMigrate) {
            mixpanelAnalyticsManager.track("DevTrackingAndroid_Migrated_Map_Progress")
            val localTopics = contentNodeRepository.getChildrenNodesOneShot(mapId).map { it.nodeId }
            localTopics.forEach{ topic ->
                saveUnitOrMapProgress(topic)
            }
            sharedPref.setHasMigrateBadgeOct2023()
        }
        saveUnitOrMapProgress(mapId)
    }

    /**
     * Writes each card's current selection as ids, dropping null ids. A card whose selection was
     * emptied writes an empty list.
     */
    private suspend fun saveResponsesInDb() {
        selectedAnswers.value.forEach { (nodeId, answers) ->
            val answerIds = answers.mapNotNull { it.id }
            userResponsesRepository.saveUserResponses(nodeId, answerIds)
        }
    }

    /**
     * Stores the plain average of the children's progress; children at 1.0, 0.5 and 0.0 give 0.5.
     * With no children the value is 0.0 / 0.0, which is NaN. An IllegalArgumentException from
     * building or saving the value is logged, not thrown.
     */
    private suspend fun saveUnitOrMapProgress(nodeId: String) {
        var sum = 0.0
        var count = 0.0
        val children = contentNodeRepository.getChildrenNodesOneShot(nodeId)
        children.forEach { child ->
            sum += progressPointsRepository.getProgressForNode(child.nodeId).value
            count++
        }
        try {
            progressPointsRepository.updateProgressIfPossible(nodeId, ProgressValue(sum / count))
        } catch (e: IllegalArgumentException) {
            FirebaseCrashlytics.getInstance().log("Error saving progress: $e")
        }
    }
}
