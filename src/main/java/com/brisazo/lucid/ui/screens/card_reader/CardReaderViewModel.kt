package com.brisazo.lucid.ui.screens.course

import android.webkit.JavascriptInterface
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.braze.models.outgoing.BrazeProperties
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.ktx.auth
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.ktx.Firebase
import com.brisazo.lucid.MediaLoadingState
import com.brisazo.lucid.analytics.appsflyer.AppsFlyerManager
import com.brisazo.lucid.analytics.mixpanel.MixpanelAnalyticsManager
import com.brisazo.lucid.repositories.CardRepository
import com.brisazo.lucid.repositories.ContentNodeRepository2
import com.brisazo.lucid.repositories.ExperienceRepository
import com.brisazo.lucid.repositories.GoalsRepository
import com.brisazo.lucid.repositories.ProgressPointsRepository
import com.brisazo.lucid.repositories.SavedCardRepository
import com.brisazo.lucid.repositories.UserResponsesRepository
import com.brisazo.lucid.util.AbTestManager
import com.brisazo.lucid.util.HapticFeedback
import com.brisazo.lucid.util.MediaManager
import com.brisazo.lucid.util.PaywallManager
import com.brisazo.lucid.util.SharedPref
import com.brisazo.lucid.util.TutorialCardFactory
import entities.Answer
import entities.CardMultilineText
import entities.ContentNode
import relations.CardItem
import experience.ExperienceSummary
import progress.NodeProgress
import saved.SavedCard
import types.Progress
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import marketing.BrazeManager

/**
 * Drives the reader for one lesson: it loads the lesson's cards, keeps the previous, current and
 * next card states, records answers and progress, and records chapter completion when the user
 * moves past the last card. Saves and analytics that must outlive the screen run on appScope
 * instead of viewModelScope.
 */
class CourseCardViewModel(
    internal val mediaManager: MediaManager,
    private val cardRepository: CardRepository,
    internal val contentNodeRepository: ContentNodeRepository2,
    internal val savedCardRepository: SavedCardRepository,
    internal val hapticFeedback: HapticFeedback,
    private val progressPointsRepository: ProgressPointsRepository,
    private val brazeManager: BrazeManager,
    private val sharedPref: SharedPref,
    private val appScope: CoroutineScope,
    private val appsflyerManager: AppsFlyerManager,
    internal val mixpanelAnalyticsManager: MixpanelAnalyticsManager,
    private val userResponsesRepository: UserResponsesRepository,
    private val goalsRepository: GoalsRepository,
    private val experienceRepository: ExperienceRepository,
    private val abTestManager: AbTestManager,
    private val paywallManager: PaywallManager,
) : ViewModel() {

    data class AnswerResult(
        val isCorrect: Boolean,
        val correctAnswer: String? = null
    )

    sealed class CardType {
        object TextOnly: CardType()
        object ImageOnly: CardType()
        object Both: CardType()
        object Link: CardType()
        object Selection: CardType()
        object SelectionQuiz: CardType()
        object FillInTheBlank: CardType()
        object Video: CardType()
        object Audio: CardType()
        object MultiSelect: CardType()
        object Grid: CardType()
        object SelectionSwipe: CardType()
        object TitleCard: CardType()
        data class TableOfContents(
            val title: String,
            val subtitle: String,
            val lines: List<CardMultilineText>,
            val color: String
        ): CardType()
    }

    data class CourseCardUiState (
        val nodeId: String,
        val html: String?,
        val media: String?,
        val order: Int,
        val cardType: CardType,
        val isDropdownCard: Boolean,
        val isClickOverlayDisabled: Boolean,
        val isMultiLine: Boolean,
        val maxLines: Int,
        val fitbCompleted: Boolean?,
        val animateText: Boolean?,
        val animateImage: Boolean?,
        val isSaved: Boolean,
        val answers: List<Answer>,
        val selectedAnswer: Answer?,
        val subtitle: String?,
        val isGrid: Boolean,
        val title: String?,
        val headline: String?,
        val subheadline: String?,
        val accentColor: String?,
        val showBottomButton: Boolean
    )

    enum class Direction {
        Forward,
        Backward
    }

    // cards in this lesson
    private val _cards = MutableStateFlow<List<CourseCardUiState>?>(null)
    val cards: StateFlow<List<CourseCardUiState>?> = _cards

    private val _previousCard = MutableStateFlow<CourseCardUiState?>(null)
    val previousCard: StateFlow<CourseCardUiState?> = _previousCard
    /**
     * Updates only the current card's state, not its entry in cards. Does nothing when there is no
     * current card.
     */
    fun setFITBCompleted() {
        _currentCard.value = currentCard.value?.copy(fitbCompleted = true)
    }
    private val _currentCard = MutableStateFlow<CourseCardUiState?>(null)
    val currentCard: StateFlow<CourseCardUiState?> = _currentCard
    private val _nextCard = MutableStateFlow<CourseCardUiState?>(null)
    val nextCard: StateFlow<CourseCardUiState?> = _nextCard

    // progress of the lesson as a fraction between 0 and 1
    private val _progress = MutableStateFlow(0.0)
    val progress: StateFlow<Double> = _progress

    private val startTime = System.currentTimeMillis()

    internal val _mediaLoadingState = MutableStateFlow<MediaLoadingState>(MediaLoadingState.Loading)
    val mediaLoadingState: StateFlow<MediaLoadingState> = _mediaLoadingState

    private lateinit var unitNode: ContentNode
    private lateinit var mapNode: ContentNode
    private lateinit var mapId: String
    private val _lessonNodeId = MutableStateFlow("")
    private val _bookTitle = MutableStateFlow<String?>(null)
    val bookTitle: StateFlow<String?> = _bookTitle
    private val _chapterTitle = MutableStateFlow<String?>(null)
    val chapterTitle: StateFlow<String?> = _chapterTitle

    internal val _savedCards = MutableStateFlow<List<SavedCard>?>(null)
    val savedCards: StateFlow<List<SavedCard>?> = _savedCards

    private val _onLastCard = MutableStateFlow(false)
    val onLastCard: StateFlow<Boolean> = _onLastCard

    /**
     * Keyed by card nodeId.
     */
    private val _selectedAnswers = MutableStateFlow<Map<String, List<Answer>>>(mapOf())
    val selectedAnswers: StateFlow<Map<String, List<Answer>>> = _selectedAnswers

    private val _answerResult = MutableStateFlow<AnswerResult?>(null)
    val answerResult: StateFlow<AnswerResult?> = _answerResult

    private val _finishActivity = MutableStateFlow(false)
    val finishActivity: StateFlow<Boolean> = _finishActivity

    private val _showUpgradeModal = MutableStateFlow(false)
    val showUpgradeModal: StateFlow<Boolean> = _showUpgradeModal

    private var currentCardIndex = 0
    private var isInPreviewChapter = false

    private var lessonNumber: Int? = null

    /**
     * Holds every progress entry recorded for this lesson so far, and it is never cleared here.
     */
    private val progressToSaveList = mutableListOf<NodeProgress>()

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
    private val viewport = "<meta name='viewport' content='initial-scale=1.0'/>"
    /**
     * Scripts that post through window.webkit.messageHandlers.buttonHandler reach the Android
     * bridge. This needs the bridge registered on the WebView under the name AndroidInterface.
     */
    private val attachInterfaceToWebkit = "<script>window.webkit = {'messageHandlers': {'buttonHandler': AndroidInterface}};</script>"
    private val defaultFontStyle = "\n        <style>\n                    @font-face  {\n                        font-size: 19px;\n                        font-family: SentinelSSm-Book;\n                        src: url('font/sentinel_book.otf');\n                    }\n        \n                    @font-face  {\n                        font-size: 24px;\n                        font-family: SentinelSSm-Bold;\n                        src: url('font/sentinel_bold.otf');\n                    }\n            </style>\n        "
    private val lineHeight = "\n            <style>\n                    div {\n                        line-height: 28px;\n                    }\n            </style>\n            "
    /**
     * Every line starts hidden at opacity 0, and a line shows only once it is given
     * slideInAnimation or its opacity is overridden.
     */
    private val multilineCSS = "\n        <style>\n        p {\n          opacity: 0;\n          font-size: 19px;\n          width: 100%;\n        }\n\n        .slideInAnimation {\n          animation-timing-function: cubic-bezier(0.0, 0.0, 0.2, 1.0);\n          animation-duration: 0.3s;\n          animation-name: fadeInAndTranslate;\n          animation-fill-mode: forwards;\n        }\n\n        @keyframes fadeInAndTranslate {\n          0% {\n            transform: translateX(130px);\n            opacity: 0\n          }\n          100% {\n            transform: translateX(0);\n            opacity: 1\n          }\n        }\n\n        .containerDiv {\n          font-size: 19px;\n          text-align: left;\n          position: absolute;\n          top: 50%;\n          left: 0;\n          -ms-transform: translateY(-50%);\n          transform: translateY(-50%);\n        }\n\n        .slideOutAnimation {\n          animation-timing-function: cubic-bezier(0.0, 0.0, 0.2, 1.0);\n          animation-duration: 0.3s;\n          animation-name: fadeOutAndTranslate;\n          animation-fill-mode: forwards;\n        }\n\n        @keyframes fadeOutAndTranslate {\n          0% {\n            transform: translateX(0);\n            opacity: 1;\n          }\n          100% {\n            transform: translateX(130px);\n            opacity: 0;\n          }\n        </style>\n        "

    private lateinit var lessonNode: ContentNode
    private lateinit var listOfCards: List<CardItem>
    private var saveProgressJob: Job? = null

    // Number of dropdowns on the current card
    var numberOfDropdowns = 0

    private lateinit var accentColor: String
    private lateinit var parentStyle: String

    /**
     * Stored ids that no longer match an answer on the card are dropped. Cards without answers get
     * no entry.
     */
    private suspend fun pullUserResponsesFromDb(cards: List<CardItem>) {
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

    private fun setOnLastCard() {
        _onLastCard.value = currentCardIndex == listOfCards.lastIndex
    }

    /**
     * The preview gate is checked first. In a preview chapter, moving forward from the third card
     * (index 2) or later shows the upgrade modal instead. onLastCard still holds the value set by
     * the last showCard, so a forward tap on the last card finishes the chapter. Progress example:
     * with 10 cards, moving to index 3 gives 3 / 9.0 ≈ 0.333.
     */
    fun nextCard() {
        if (currentCardIndex >= 2 && isInPreviewChapter) {
            _showUpgradeModal.value = true
        } else if (onLastCard.value) {
            finishChapter()
        } else {
            setOnLastCard()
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
     * Multi-select cards add the answer to the list. Every other card type replaces the selection.
     */
    private fun addSelectedAnswer(nodeId: String, answer: Answer) {
        if (currentCard.value?.cardType == CardType.MultiSelect) {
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
     * Removing the last answer leaves an empty list under the key instead of removing the key.
     */
    private fun removeSelectedAnswer(nodeId: String, answer: Answer) {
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
     * The card is marked fully done, and the lesson gets index / size. Callers pass lastIndex as
     * size, so the last card gives exactly 1.0; for example, index 4 of 10 cards gives 4 / 9.0.
     * The list keeps every earlier entry, and each call cancels the pending save, so quick taps
     * collapse into one save of the whole list.
     */
    private fun calculateAndIncrementProgress(node: CardItem, index: Int, size: Int) {
        progressToSaveList.add(
            NodeProgress(
                nodeId = node.node.nodeId,
                progress = 1.0
            )
        )
        progressToSaveList.add(
            NodeProgress(
                nodeId = _lessonNodeId.value,
                progress = index / size.toDouble()
            )
        )
        saveProgressJob?.cancel()
        saveProgressJob = appScope.launch { saveProgressInDb() }
    }

    /**
     * The neighbours are built first, so numberOfDropdowns and the progress entry always belong to
     * the current card. At either end of the list the missing neighbour's state keeps its old
     * value.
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
            calculateAndIncrementProgress(node, index, listOfCards.lastIndex)
        }
        setOnLastCard()
    }

    /**
     * The tap position is posted only when the touch lands outside every dropdown's button and
     * content element. For id d1 the condition is "!drop_button_d1.contains(e.target) &&
     * !drop_content_d1.contains(e.target)". Each id becomes part of a JavaScript variable name, so
     * it must be valid in one. The page also reports its centre X when it loads.
     */
    private fun fillInTheBlankTouchHandlerScript(dropdownIds: List<String>): String {
        var conditions = ""
        var elementLookups = ""
        for (id in dropdownIds) {
            elementLookups = elementLookups + "\n                                                 const drop_button_" + id +
                " = document.getElementById('" + id +
                "-button');\n                                                 const drop_content_" + id +
                " = document.getElementById('" + id +
                "-content');\n                                                 "
            conditions = conditions + "!drop_button_" + id + ".contains(e.target) && !drop_content_" + id + ".contains(e.target) &&"
        }
        // Drop the trailing "&&"; without dropdowns only links are skipped
        val condition = conditions.dropLast(2).ifEmpty { "!skip" }
        return "\n        <script>\n        AndroidInterface.setCenterXValue(window.innerWidth / 2);\n        document.documentElement.addEventListener('touchstart', function(e) {\n            let skip = false;\n            var links = document.getElementsByTagName(\"a\");\n            for(var i=0, max=links.length; i<max; i++) {\n                if (links[i].contains(e.target)) {\n                    skip = true;\n                };\n            };\n            \n            " +
            elementLookups + "\n            if (" + condition +
            ") {\n              const touchXString = (e.touches[0].clientX).toString();\n              AndroidInterface.postMessage('" +
            xPosTapped + "' + touchXString);\n            }\n        }, false);\n        </script>\n        "
    }

    /**
     * "{dropdown-<id>}" placeholders are replaced with the dropdown's HTML, or removed when it has
     * none. The viewport tag and bridge script go before the card body, and the touch script and
     * fonts go after it.
     */
    private fun generateCardHtml(card: CardItem, direction: Direction?): String {
        var html = card.node.title ?: ""
        val dropdowns = card.dropdowns
        val multilineText = card.cardMultilineTextEntity
        dropdowns.forEach { dropdown ->
            val dropdownHtml = dropdown.html ?: ""
            html = html.replace("{dropdown-${dropdown.dropdownId}}", dropdownHtml)
        }
        if (multilineText.isNotEmpty()) {
            html += generateMultilineHtml(multilineText.map { it.lineText }, direction)
        }
        html = viewport + attachInterfaceToWebkit + parentStyle + html + fillInTheBlankTouchHandlerScript(
            dropdowns.map { it.dropdownId ?: "" }
        ) + defaultFontStyle + lineHeight
        return html
    }

    /**
     * Each line gets the classes "lineN line", with N starting at 1. Backward shows all lines at
     * once. Forward animates only line1. A null direction leaves every line hidden. Line text is
     * inserted as raw HTML.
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
     * The job is launched in viewModelScope, so it is cancelled with the ViewModel, and loadNode
     * carries on without waiting for it. The state turns Loaded only after every card's media has
     * been requested in order.
     */
    private suspend fun downloadMedia(cards: List<ContentNode>): Job = withContext(Dispatchers.IO) {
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
     * Cards whose media mentions "tutorial" are always dropped. The factory card is put at index 0
     * while the stored view count is 6 or less, and the count rises on every lesson load, even
     * when the user leaves without viewing the card.
     */
    private fun prepareTutorialCards(cardItems: List<CardItem>): List<CardItem> {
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

    private fun turnPreviewUrlToImageFileName(url: String?): String {
        // Keeps the path after the storage bucket host and drops the query string
        return try {
            url?.split("?")?.first()?.split("appspot.com/")?.last() ?: ""
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Unknown card types render as TextOnly. isMultiLine is true only when moving forward, so
     * cards built without a direction never animate their lines.
     */
    private fun transformNodeToCard(card: CardItem, direction: Direction? = null): CourseCardUiState {

        val cardType = when (card.node.cardType) {
            "selection" -> CardType.Selection
            "selection_quiz" -> CardType.SelectionQuiz
            "selection_swipe" -> CardType.SelectionSwipe
            "text_only" -> CardType.TextOnly
            "table_of_contents" -> CardType.TableOfContents(
                lessonNumber?.let { "Lesson $lessonNumber" } ?: (card.node.title ?: ""),
                card.node.subtitle ?: "",
                card.cardMultilineTextEntity.sortedBy { it.order },
                accentColor
            )
            "title_card" -> CardType.TitleCard
            "image_only" -> CardType.ImageOnly
            "both" -> CardType.Both
            else -> {
                FirebaseCrashlytics.getInstance().log("Hit an unhandled card (nodeId: ${card.node.nodeId}, cardType: ${card.node.cardType}")
                CardType.TextOnly
            }
        }
        val dropdowns = card.dropdowns
        val multilineText = card.cardMultilineTextEntity
        val isMultiLine = multilineText.isNotEmpty() && direction == Direction.Forward && cardType !is CardType.TableOfContents
        val html = generateCardHtml(card, direction)

        return CourseCardUiState(
            nodeId = card.node.nodeId,
            html = html,
            media = card.node.media,
            order = card.node.order ?: -1,
            cardType = cardType,
            isDropdownCard = dropdowns.isNotEmpty(),
            isClickOverlayDisabled = dropdowns.isNotEmpty() || html.contains("<a href") || card.answers.isNotEmpty(),
            isMultiLine = isMultiLine,
            maxLines = multilineText.count(),
            fitbCompleted = null,
            animateText = card.node.animateText,
            animateImage = card.node.animateImage,
            isSaved = card.savedCardEntity != null,
            answers = card.answers.sortedBy { it.order },
            selectedAnswer = null,
            subtitle = card.node.subtitle,
            isGrid = card.node.answerIsGridSelect == true,
            title = card.node.title,
            headline = card.node.headline,
            subheadline = card.node.subheadline,
            accentColor = card.node.color,
            showBottomButton = shouldShowBottomButton(cardType)
        )
    }

    private fun shouldShowBottomButton(cardType: CardType): Boolean {
        return (cardType is CardType.Selection
                || cardType is CardType.SelectionQuiz
                || cardType is CardType.FillInTheBlank)
    }

    /**
     * No-op when there is no current card.
     */
    fun saveCard() {
        val card = _currentCard.value
        if(card?.nodeId == "-MoACi-xBeJ7SlUS7bsy") {
            // This card is never saved
            return
        }
        viewModelScope.launch {
            card?.let { savedCardRepository.saveCard(it.nodeId) }
        }
    }

    fun unsaveCard() {
        val card = _currentCard.value
        viewModelScope.launch {
            card?.let { savedCardRepository.unsaveCard(it.nodeId) }
        }
    }

    /**
     * Must run before any other call. The lateinit nodes, accentColor, parentStyle and listOfCards
     * are set only here, and reading one earlier throws UninitializedPropertyAccessException. The
     * freemium check runs in its own coroutine, so isInPreviewChapter stays false until that
     * coroutine finishes.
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

        // The order of these steps matters. lessonNode gives the unit and map ids. accentColor
        // must be set before any TableOfContents card is built, and parentStyle must be set before
        // any card HTML is built.
        viewModelScope.launch {
            lessonNode = contentNodeRepository.getContentNodeOneShot(nodeId)
            unitNode = contentNodeRepository.getContentNodeOneShot(lessonNode.parentId ?: "")
            mapId = lessonNode.topLevelBookId
            val mapNodeLocal = contentNodeRepository.getContentNodeOneShot(mapId)
            mapNode = mapNodeLocal
            trackOpenChapter(lessonNode, mapNodeLocal)
            lessonNumber = contentNodeRepository.getMapLessonNumber(lessonNode.nodeId)
            // This colour is used when the map's colour is null or empty.
            accentColor = mapNode.color?.ifEmpty { "#20614C" } ?: "#20614C"
            parentStyle = lessonNode.nodeStyle ?: ""

            // The cards are sorted before the tutorial card is added, so the tutorial card, when
            // present, is always at index 0.
            listOfCards = prepareTutorialCards(
                cardRepository
                    .getCards(nodeId)
                    .sortedBy { it.node.order }
            )
            val nodeList = listOfCards.map { it.node }

            downloadMedia(nodeList)

            // Built without a direction, so these cards never animate.
            _cards.value = listOfCards.map { transformNodeToCard(it) }

            pullUserResponsesFromDb(listOfCards)

            val progress = progressPointsRepository.getProgressForNode(nodeId).value
            _progress.value = progress
            // Resumes where the user stopped. For example, with 10 cards (lastIndex 9) and saved
            // progress 0.5, the index is (9 * 0.5).toInt() = 4. Saved progress of 1.0 gives 9,
            // which is the last card, so the lesson restarts at 0.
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

            // Runs before showCard. showCard starts a progress save, and that save could make the
            // first lesson's progress non-zero before this check reads it.
            runOnFirstMapRead(mapNode)
            showCard(currentCardIndex)
        }

        viewModelScope.launch {
            savedCardRepository.getAllSavedCards()
                .collectLatest { savedCards -> _savedCards.value = savedCards }
        }
    }

    /**
     * The completed-chapter count is raised before AppsFlyer and Braze read it, so the first
     * completion reports a total that includes this chapter. The two launches run independently of
     * each other.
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
            // 180000 ms is three minutes, counted from when this ViewModel was created.
            val readInThreeMinutes = System.currentTimeMillis() - startTime < 180000
            val correctAnswersCount = getCorrectAnswerCount()
            // Read before setChapterComplete, so this chapter is not yet in today's count.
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
            // Set only after the experience entry and the chapter completion are saved.
            _finishActivity.value = true
            val userId = FirebaseAuth.getInstance().currentUser?.uid
            if (userId != null) {
                experienceRepository.pushExperienceToFirebase(userId)
            }
        }
    }

    /**
     * Counts every selected answer marked correct across all cards, so a multi-select card can add
     * more than one.
     */
    private fun getCorrectAnswerCount(): Int {
        return selectedAnswers.value.values.flatten().count { it.correctAnswer == true }
    }

    /**
     * first() throws NoSuchElementException when the map or its first child has no children.
     */
    private suspend fun runOnFirstMapRead(mapNode: ContentNode) {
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
     * comingSoon holds the chapters whose comingSoon flag is not true. The map counts as complete
     * when every one of them has progress of exactly 1.0, which also holds when there are none.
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
     * Gives the 1-based position of the lesson across all units of the map, or 0 when it is not
     * found. For example, with units of 3 and 4 lessons, the second lesson of the second unit is
     * 5.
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
     * True when this lesson is last by order in its unit. Other lessons' progress is not checked.
     */
    private suspend fun isUnitComplete(): Boolean {
        val lessonsInUnit = contentNodeRepository.getChildrenNodesOneShot(unitNode.nodeId)
            .sortedBy { it.order }
        return (lessonNode.nodeId == lessonsInUnit.last().nodeId)
    }

    /**
     * Maps joined with + keep the later value when a key repeats.
     */
    private suspend fun trackXpSaved(savedExperienceEntry: ExperienceSummary) {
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
     * Passes the chapter number from getLessonNumber.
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
     * Only the first and second completions send an event.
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
     * The chapter is always saved locally, and it is pushed to Firebase only for a signed-in user.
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

    fun addToCompletedChapters() {
        sharedPref.addToTotalChaptersCompleted()
    }

    private fun trackOpenChapter(chapterNode: ContentNode, mapNode: ContentNode) {
        appScope.launch {
            val chapterProperties = mixpanelAnalyticsManager.eventProperties(chapterNode)
            val bookProperties = mixpanelAnalyticsManager.eventProperties(mapNode)
            this@CourseCardViewModel.mixpanelAnalyticsManager.trackEventWithParams(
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

    fun setCardText(cardText: String) {
        mixpanelAnalyticsManager.setCardProps(_lessonNodeId.value, cardText)
    }

    fun removeCardsFromMap() {
        appScope.launch {
            mixpanelAnalyticsManager.removeCardFromCurrentEventProperties()
        }
    }

    fun toggleSelectedAnswer(nodeId: String, answer: Answer) {
        val answers = selectedAnswers.value[nodeId]
        if (answers?.contains(answer) == true) {
            removeSelectedAnswer(nodeId, answer)
        } else {
            addSelectedAnswer(nodeId, answer)
        }
    }

    /**
     * The caller must have selected an answer. A missing entry throws Exception, and an empty list
     * throws IndexOutOfBoundsException. Only the first selected answer decides the result.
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

    inner class WebViewBridge {
        var centerX: Float = 0f
        var correctDropdowns = 0

        @JavascriptInterface
        fun postMessage(msg: String) {
            this@CourseCardViewModel.viewModelScope.launch {
                if (msg.startsWith(xPosTapped)) {
                    // A tap left of the centre goes back, any other tap goes forward
                    val touchX = msg.removePrefix(xPosTapped).toFloatOrNull() ?: return@launch
                    if (touchX < centerX) previousCard() else nextCard()
                } else {
                    // Any other message reports a correctly answered dropdown
                    correctDropdowns += 1
                    // Uses equality, so completion fires once, when the count reaches the card's
                    // dropdown count.
                    if (correctDropdowns == numberOfDropdowns) {
                        setFITBCompleted()
                    }
                }
            }
        }

        @JavascriptInterface
        fun setCenterXValue(value: Float) {
            centerX = value
        }
    }

    fun trackEventWithParams(eventName: String) {
        appScope.launch {
            val chapterProps = mixpanelAnalyticsManager.eventProperties(lessonNode)
            mixpanelAnalyticsManager.trackEventWithParams(
                eventName,
                chapterProps
            )
        }
    }

    fun trackLinkedCardEvent(url: String) {
        appScope.launch {
            val eventParams = mixpanelAnalyticsManager.currentEventProperties.value.toMutableMap()
            eventParams["URL"] = url
            mixpanelAnalyticsManager.trackEventWithParams(
                "LinkCard_ClickedLinked",
                eventParams
            )
        }
    }

    fun dismissUpgradeModal() {
        _showUpgradeModal.value = false
    }

    /**
     * viewModelScope is already cancelled here, so the saves go to appScope. Local progress and
     * responses are written before each push to Firebase.
     */
    override fun onCleared() {
        super.onCleared()
        appScope.launch {
            saveProgressInDb()
            progressPointsRepository.pushProgressToFirebase()
            saveResponsesInDb()
            userResponsesRepository.pushUserResponsesToFirebase()
        }
    }

    /**
     * The unit and topic averages are saved before the map average, because the map averages its
     * children. The migration re-saves every topic when the map's progress is 0.0 or the migration
     * flag is not yet set.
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

    private suspend fun saveResponsesInDb() {
        selectedAnswers.value.forEach { (nodeId, answers) ->
            val answerIds = answers.mapNotNull { it.id }
            userResponsesRepository.saveUserResponses(nodeId, answerIds)
        }
    }

    /**
     * Stores the mean of the direct children's progress. For example, children at 1.0, 0.5 and 0.0
     * give 0.5. With no children the mean is 0.0 / 0.0, which is NaN.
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
            progressPointsRepository.updateProgressIfPossible(nodeId, Progress(sum / count))
        } catch (e: IllegalArgumentException) {
            FirebaseCrashlytics.getInstance().log("Error saving progress: $e")
        }
    }
}
