/*
 * Drives a card reader screen. It loads an ordered card list either for one content node through
 * loadNode, or for the saved cards of a book through loadSavedCardNode. Each card becomes HTML
 * plus display flags, and the previous, current and next cards are published as state flows.
 * nextCard and previousCard move a shared index that showCard uses to rebuild those three states;
 * outside saved mode every shown card also queues progress, which saveProgressInDb writes along
 * with an averaged book progress. Script embedded in the card HTML reports taps and dropdown
 * answers back through WebViewBridge, which either turns the page or marks the fill-in-the-blank
 * card complete. One of the two load methods must finish before navigation or tracking, since the
 * card list and node fields are lateinit.
 */
package com.brisazo.lucid.ui.screens.card

import android.webkit.JavascriptInterface
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.braze.models.outgoing.BrazeProperties
import com.brisazo.lucid.MediaLoadingState
import com.brisazo.lucid.analytics.appsflyer.AppsFlyerManager
import com.brisazo.lucid.analytics.mixpanel.MixpanelAnalyticsManager
import com.brisazo.lucid.repositories.CardRepository
import com.brisazo.lucid.repositories.ContentNodeRepository2
import com.brisazo.lucid.repositories.GoalsRepository
import com.brisazo.lucid.repositories.ProgressPointsRepository
import com.brisazo.lucid.repositories.SavedCardRepository
import com.brisazo.lucid.util.AbTestManager
import com.brisazo.lucid.util.HapticFeedback
import com.brisazo.lucid.util.MediaManager
import com.brisazo.lucid.util.PaywallManager
import com.brisazo.lucid.util.SharedPref
import com.brisazo.lucid.util.TutorialCardFactory
import content.ContentNode
import cards.CardItem
import progress.NodeProgress
import saved.SavedCard
import braze.BrazeManager
import values.ProgressValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest

/**
 * Holds the reader state for one screen. Repositories supply nodes, cards, saved cards and
 * progress, and the analytics managers receive events. appScope is used for work that must outlive
 * this view model, such as progress saving and event tracking.
 */
class CardViewModel constructor(
    private val mediaManager: MediaManager,
    private val cardRepository: CardRepository,
    private val contentNodeRepository: ContentNodeRepository2,
    private val savedCardRepository: SavedCardRepository,
    private val hapticFeedback: HapticFeedback,
    private val progressPointsRepository: ProgressPointsRepository,
    private val brazeManager: BrazeManager,
    private val sharedPref: SharedPref,
    private val appScope: CoroutineScope,
    private val appsflyerManager: AppsFlyerManager,
    private val mixpanelAnalyticsManager: MixpanelAnalyticsManager,
    private val goalsRepository: GoalsRepository,
    private val paywallManager: PaywallManager,
    private val abTestManager: AbTestManager
) : ViewModel() {
    /**
     * Set by both load paths; saveProgressInDb checks isInitialized before using it because saves
     * can start before loading finishes.
     */
    lateinit var bookId: String
    lateinit var parentId: String
    private lateinit var parentStyle: String
    /**
     * Null when the opened node is itself the book, so no separate chapter list exists.
     */
    private var chapters: List<ContentNode>? = null
    private lateinit var node: ContentNode
    private var parentNode: ContentNode? = null
    private lateinit var topLevelNode: ContentNode

    /**
     * The ordered cards currently being read; currentCardIndex and every navigation method index
     * into it.
     */
    private lateinit var listOfCards: List<CardItem>

    /**
     * Each new progress save cancels the one still pending, so only the latest write job runs to
     * completion.
     */
    private var saveProgressJob: Job? = null
    private var currentCardIndex: Int = 0

    private val _cards = MutableStateFlow<List<CardUiState>?>(null)
    val cards: StateFlow<List<CardUiState>?> = _cards

    private val _previousCard = MutableStateFlow<CardUiState?>(null)
    val previousCard: StateFlow<CardUiState?> = _previousCard

    private val _currentCard = MutableStateFlow<CardUiState?>(null)
    val currentCard: StateFlow<CardUiState?> = _currentCard

    private val _nextCard = MutableStateFlow<CardUiState?>(null)
    val nextCard: StateFlow<CardUiState?> = _nextCard

    private val _progress = MutableStateFlow(0.0)
    val progress: StateFlow<Double> = _progress

    private val _mediaLoadingState = MutableStateFlow<MediaLoadingState>(MediaLoadingState.Loading)
    val mediaLoadingState: StateFlow<MediaLoadingState> = _mediaLoadingState

    /**
     * The node id passed to loadNode, used as the progress key and as the analytics key. It equals
     * bookId for single-node content and stays empty in saved-card mode.
     */
    private val _parentChapterOrShortContentNodeId = MutableStateFlow("")

    private val _bookTitle = MutableStateFlow<String?>(null)
    val bookTitle: StateFlow<String?> = _bookTitle

    private val _chapterTitle = MutableStateFlow<String?>(null)
    val chapterTitle: StateFlow<String?> = _chapterTitle

    private val _savedCards = MutableStateFlow<List<SavedCard>?>(null)
    val savedCards: StateFlow<List<SavedCard>?> = _savedCards

    /**
     * Dropdown count of the card shown last; WebViewBridge compares its correct-answer count
     * against it.
     */
    private var numberOfDropdowns = 0

    private val _closeReader = MutableStateFlow(false)
    val closeReader: StateFlow<Boolean> = _closeReader

    private val _onLastCard = MutableStateFlow(false)
    val onLastCard: StateFlow<Boolean> = _onLastCard

    private val _showUpgradeModal = MutableStateFlow(false)
    val showUpgradeModal: StateFlow<Boolean> = _showUpgradeModal

    /**
     * Progress entries queued by showCard. The list is not cleared here, so each save passes every
     * entry recorded so far.
     */
    private val progressToSaveList = mutableListOf<NodeProgress>()

    /**
     * True after loadSavedCardNode. Progress saving and forward/backward tracking are skipped, and
     * reaching the end closes the reader.
     */
    private var fromSavedCard = false
    /**
     * Set asynchronously by loadNode during the freemium test; nextCard uses it to block paging
     * past the third card.
     */
    private var isInPreviewChapter = false

    /**
     * Rebuilds a reader from the saved cards of the book that contains cardId, then opens that
     * card. The parent of the card supplies the book id and style, and the parent of the book
     * supplies parentId.
     */
    fun loadSavedCardNode(cardId: String) {
        trackEventWithParams("SavedCardsView_Load")
        fromSavedCard = true
        viewModelScope.launch {
            val parentId = contentNodeRepository.getContentNodeOneShot(cardId).parentId ?: return@launch
            val parent = contentNodeRepository.getContentNodeOneShot(parentId)
            bookId = parent.topLevelBookId
            this@CardViewModel.parentId = contentNodeRepository.getContentNodeOneShot(bookId).parentId ?: ""
            parentStyle = parent.nodeStyle ?: ""
            // Soft-deleted saved cards are left out, so unsaved cards do not reappear.
            val savedCardIds = savedCardRepository.getAllSavedCardsOneShot().filter { !it.isDeleted }.map { it.cardId }

            // Fetch cards for the book ID
            val booksCards = cardRepository.getCardsForBook(bookId).sortedBy { it.node.order }

            // Filter the cards to only include the saved ones
            listOfCards = booksCards.filter { savedCardIds.contains(it.node.nodeId) }

            // Group cards by their chapter ID
            val groupedCards = listOfCards.groupBy { cardItem ->
                cardItem.savedCardEntity?.chapterId
            }

            // Create a map to store the order of each card
            val nodeIdWithOrderMap = mutableMapOf<CardItem, Int>()
            // Cards are put in reading order across chapters by giving each one a key built from
            // its chapter order. Groups whose chapterId is null are skipped entirely, so their
            // cards do not appear in the list.
            groupedCards.forEach { (chapterId, cardItems) ->
                chapterId?.let {
                    // Fetch the chapter node in one shot
                    val chapterOrder = contentNodeRepository.getContentNodeOneShot(it)?.order ?: 1
                    cardItems.forEach { cardItem ->
                        // Cards without an order are left out
                        val cardOrder = cardItem.node.order ?: return@forEach
                        // The chapter order is scaled into thousands so cards sort by chapter
                        // first and by card order second. Card order 3 in chapter order 2 gives 3
                        // + 3 * 1000 = 3003, and a chapter with no order counts as 1, giving an
                        // offset of 2000.
                        val uniqueCardOrder = cardOrder + ((chapterOrder + 1) * 1000)
                        nodeIdWithOrderMap[cardItem] = uniqueCardOrder
                    }
                }
            }

            // Sort the cards based on their order and map to CardItem
            listOfCards = nodeIdWithOrderMap
                .toList()
                .sortedBy { it.second }
                .map { it.first }

            downloadMedia(listOfCards.map { it.node })
            _cards.value = listOfCards.map(::transformNodeToCard)

            // If cardId is not among the saved cards, indexOf returns -1. showCard then sets no
            // current card and shows the first card as the next one.
            currentCardIndex = listOfCards.indexOf(listOfCards.firstOrNull { it.node.nodeId == cardId })
            showCard(currentCardIndex, Direction.Forward)
        }
        // Keeps savedCards in step with the database for as long as the view model lives;
        // collectLatest replaces any handling still running when a new list arrives.
        viewModelScope.launch {
            savedCardRepository.getAllSavedCards().collectLatest {
                _savedCards.value = it
            }
        }
    }

    fun saveCard() {
        val currentCard = _currentCard.value
        // A single fixed node id is never saved. The check reads the current card before
        // launching, so a later card change does not affect which card is stored.
        if (currentCard?.nodeId == "-MoACi-xBeJ7SlUS7bsy") return
        viewModelScope.launch {
            currentCard?.let { card ->
                val node = contentNodeRepository.getContentNodeOneShot(card.nodeId)
                // The parent id of the node is stored with the saved card, which is where
                // loadSavedCardNode later gets the chapter grouping.
                savedCardRepository.insertSavedCard(
                    cardId = card.nodeId,
                    parent = node.parentId ?: ""
                )
            }
        }
    }

    fun unsaveCard() {
        val currentCard = _currentCard.value
        viewModelScope.launch {
            currentCard?.let { card ->
                savedCardRepository.removeCard(
                    cardId = card.nodeId
                )
            }
        }
    }

    /**
     * Loads one chapter or short content node, restores the reading position from stored progress,
     * and starts showing cards. The freemium check runs in its own coroutine, so
     * isInPreviewChapter may be set after the cards appear.
     */
    fun loadNode(nodeId: String) {
        if (abTestManager.isInFreemiumTest()) {
            viewModelScope.launch {
                if (paywallManager.hasHitChapterLimit()) {
                    // Once the chapter limit is hit, only chapters already completed are fully
                    // readable.
                    val completedChapter = goalsRepository.getCompletedChapter(nodeId)
                    // if chapter hasn't been completed yet, then user is in a preview chapter
                    isInPreviewChapter = completedChapter == null
                } else {
                    isInPreviewChapter = false
                }
            }
        }
        // Set before the loading coroutine starts, so the comparison that decides whether chapters
        // are loaded and every progress entry use this node id.
        _parentChapterOrShortContentNodeId.value = nodeId
        viewModelScope.launch {
            node = contentNodeRepository.getContentNodeOneShot(nodeId)
            parentNode = contentNodeRepository.getContentNodeOneShot(node.parentId ?: "")
            bookId = node.topLevelBookId
            topLevelNode = contentNodeRepository.getContentNodeOneShot(bookId)
            trackOpenChapter(node, topLevelNode)
            // If book and chapter have the same id then we only have one chapter/book
            chapters = if (bookId == _parentChapterOrShortContentNodeId.value)
                null
            else contentNodeRepository.getChildrenNodesOneShot(bookId)
            parentId = topLevelNode.parentId ?: ""
            parentStyle = node.nodeStyle ?: ""

            // Cards are sorted by node order before tutorial handling, so a prepended tutorial
            // card always comes first.
            listOfCards =
                prepareTutorialCards(
                    cardRepository.getCards(nodeId)
                        .sortedBy { it.node.order }
                )
            downloadMedia(listOfCards.map { it.node })

            _cards.value = listOfCards.map(::transformNodeToCard)
            progressPointsRepository.getProgressForNode(nodeId).value.let {
                _progress.value = it
                // Stored progress, a fraction from 0 to 1, is mapped back to a card index and
                // truncated. With 10 cards (lastIndex 9) and progress 0.5, 9 * 0.5 = 4.5 becomes
                // index 4.
                currentCardIndex = (listOfCards.lastIndex * it).toInt()
            }

            // A finished node (progress 1.0 maps to the last index) is restarted from the first
            // card with progress reset to 0.
            if (currentCardIndex == listOfCards.lastIndex) {
                currentCardIndex = 0
                _progress.value = 0.0
            }

            showCard(currentCardIndex, Direction.Forward)
        }
        viewModelScope.launch {
            savedCardRepository.getAllSavedCards().collectLatest {
                _savedCards.value = it
            }
        }
    }

    fun removeCardsFromMap() {
        appScope.launch {
            mixpanelAnalyticsManager.removeCardFromCurrentEventProperties()
        }
    }

    /**
     * Queues the card as fully read and the node as read up to this card, then restarts the
     * delayed save. Node progress is index / lastIndex, so index 3 of lastIndex 9 gives about
     * 0.333; a one-card list (lastIndex 0) counts as 1.0.
     */
    private fun calculateAndIncrementProgress(card: CardItem, currentCardIndex: Int, lastIndex: Int) {
        progressToSaveList.add(NodeProgress(card.node.nodeId, 1.0))
        progressToSaveList.add(NodeProgress(_parentChapterOrShortContentNodeId.value, if (lastIndex == 0) 1.0 else currentCardIndex.toDouble() / lastIndex))
        saveProgressJob?.cancel()
        saveProgressJob = appScope.launch {
            saveProgressInDb()
        }
    }

    /**
     * Downloads each card's media one after another in a single coroutine. _mediaLoadingState
     * holds the result of the most recent download, and cards without media are skipped.
     */
    private suspend fun downloadMedia(cards: List<ContentNode>) = withContext(Dispatchers.IO) {
        viewModelScope.launch {
            cards.forEach { card ->
                card.media?.let { media ->
                    _mediaLoadingState.value = mediaManager.downloadMedia(media, turnPreviewUrlToImageFileName(media))
                }
            }
        }
    }

    /**
     * Builds a touchstart listener for the card page. A touch reports its X position as xPosTapped
     * followed by the number, unless it lands inside a link or inside any dropdown button or
     * content for the given ids. For ids a and b the condition reads !skip &&
     * !drop_button_a.contains(e.target) && !drop_content_a.contains(e.target) && and so on for b.
     */
    private fun fillInTheBlankTouchHandlerScript(ids: List<String>): String {
        var scriptAddition = ""
        var touchHandlerAddition = ""
        for (id in ids) {
            touchHandlerAddition += "\n                                                 const drop_button_$id = document.getElementById('$id-button');\n                                                 const drop_content_$id = document.getElementById('$id-content');\n                                                 "
            scriptAddition += "!drop_button_$id.contains(e.target) && !drop_content_$id.contains(e.target) &&";
        }
        // This drops the trailing "&&". Taps on links are never reported; with no dropdowns, the
        // tap condition reduces to "!skip".
        scriptAddition = ("!skip &&" + scriptAddition).dropLast(2)

        // The script first sends half the window width to setCenterXValue, which WebViewBridge
        // uses to decide whether a tap moves forward or backward.
        return """
        <script>
        AndroidInterface.setCenterXValue(window.innerWidth / 2);
        document.documentElement.addEventListener('touchstart', function(e) {
            let skip = false;
            var links = document.getElementsByTagName("a");
            for(var i=0, max=links.length; i<max; i++) {
                if (links[i].contains(e.target)) {
                    skip = true;
                };
            };
            
            $touchHandlerAddition
            if ($scriptAddition) {
              const touchXString = (e.touches[0].clientX).toString();
              AndroidInterface.postMessage('$xPosTapped' + touchXString);
            }
        }, false);
        </script>
        """
    }

    private val viewport = "<meta name='viewport' content='initial-scale=1.0'/>"

    /**
     * Points window.webkit.messageHandlers.buttonHandler at AndroidInterface, so card HTML that
     * posts to that handler reaches WebViewBridge.postMessage. Any message without the tap prefix
     * is counted as a correct dropdown answer.
     */
    private val attachInterfaceToWebkit = "<script>window.webkit = {'messageHandlers': {'buttonHandler': AndroidInterface}};</script>"

    private val defaultFontStyle = """
        <style>
                    @font-face  {
                        font-size: 19px;
                        font-family: SentinelSSm-Book;
                        src: url('font/sentinel_book.otf');
                    }
        
                    @font-face  {
                        font-size: 24px;
                        font-family: SentinelSSm-Bold;
                        src: url('font/sentinel_bold.otf');
                    }
            </style>
        """

    private val lineHeight = """
            <style>
                    div {
                        line-height: 28px;
                    }
            </style>
            """

    /**
     * Assembles the full page for a card: viewport and bridge setup, the parent style, the card
     * body with dropdown placeholders filled in, the multiline block, the touch script, then the
     * font and line-height styles.
     */
    private fun generateCardHtml(card: CardItem, direction: Direction?): String {
        var html = card.node.title ?: ""
        val dropdowns = card.dropdowns
        val cardMultilines = card.cardMultilineTextEntity
        for (dropdown in dropdowns) {
            // Each {dropdown-ID} placeholder in the title is replaced with that dropdown's markup,
            // or removed when the markup is null.
            html = html.replace("{dropdown-${dropdown.dropdownId}}", dropdown.html ?: "")
        }
        if (cardMultilines.isNotEmpty()) {
            html += generateMultilineHtml(cardMultilines.map { it.lineText }, direction)
        }
        // A null dropdown id becomes an empty id in the generated getElementById lookups.
        val ids = dropdowns.map { it.dropdownId ?: "" }
        return viewport + attachInterfaceToWebkit + parentStyle + html + fillInTheBlankTouchHandlerScript(
            ids
        ) + defaultFontStyle + lineHeight
    }

    /**
     * Wraps each line in a numbered paragraph (line1, line2, …) inside a vertically centred
     * container. The CSS hides paragraphs by default, so the direction decides what shows first.
     * Backward makes every line visible at once, and Forward starts the slide-in animation on the
     * first line only; with a null direction neither addition is made.
     */
    private fun generateMultilineHtml(multilineText: List<String>, direction: Direction?): String {
        var html = ""
        multilineText.forEachIndexed { index, line ->
            html += "<p class=\"line${index + 1} line\">$line</p>"
        }
        if (direction == Direction.Backward && multilineText.isNotEmpty()) {
            html += "<style>p {opacity: 1;}</style>"
        }
        if (direction == Direction.Forward) {
            html += "<script>document.querySelector('.line1').classList.add('slideInAnimation');</script>"
        }
        val css = multilineCSS
        html = css + """
            <div class="containerDiv">
                <font face="SentinelSSm-Book">
                    $html
                </font>
            </div>
            """
        return html
    }

    /**
     * Paragraphs start at opacity 0. The slide classes move text 130px sideways while fading it in
     * or out over 0.3s, and forwards fill keeps the end state.
     */
    private val multilineCSS = """
        <style>
        p {
          opacity: 0;
          font-size: 19px;
          width: 100%;
        }

        .slideInAnimation {
          animation-timing-function: cubic-bezier(0.0, 0.0, 0.2, 1.0);
          animation-duration: 0.3s;
          animation-name: fadeInAndTranslate;
          animation-fill-mode: forwards;
        }

        @keyframes fadeInAndTranslate {
          0% {
            transform: translateX(130px);
            opacity: 0
          }
          100% {
            transform: translateX(0);
            opacity: 1
          }
        }

        .containerDiv {
          font-size: 19px;
          text-align: left;
          position: absolute;
          top: 50%;
          left: 0;
          -ms-transform: translateY(-50%);
          transform: translateY(-50%);
        }

        .slideOutAnimation {
          animation-timing-function: cubic-bezier(0.0, 0.0, 0.2, 1.0);
          animation-duration: 0.3s;
          animation-name: fadeOutAndTranslate;
          animation-fill-mode: forwards;
        }

        @keyframes fadeOutAndTranslate {
          0% {
            transform: translateX(0);
            opacity: 1;
          }
          100% {
            transform: translateX(130px);
            opacity: 0;
          }
        </style>
        """

    /**
     * Drops any card whose media mentions "tutorial" in any letter case. It prepends a freshly
     * built tutorial card while the stored view count is at most 6, and increments the count each
     * time it does so.
     */
    private fun prepareTutorialCards(list: List<CardItem>): List<CardItem> {
        var finalList = list.filterNot { it.node.media?.contains("tutorial", ignoreCase = true) == true }.toMutableList()
        if (sharedPref.readTutorialCardViewCount() <= 6) {
            finalList.add(0, TutorialCardFactory.create())
            sharedPref.increaseTutorialCardViewCount()
        }
        return finalList
    }

    /**
     * Writes the queued node progress first. Book progress is then the plain mean of the stored
     * progress of the book's children, so three chapters at 1.0, 0.5 and 0.0 give 0.5.
     */
    private suspend fun saveProgressInDb() {
        progressPointsRepository.updateProgressIfPossible(progressToSaveList)

        // the book is not loaded yet, or we are in a short content node, so saving book progress is not needed
        if (!::bookId.isInitialized || bookId == _parentChapterOrShortContentNodeId.value) {
            return
        }

        var numerator = 0.0
        var denominator = 0.0
        contentNodeRepository.getChildrenNodesOneShot(bookId).forEach { node ->
            progressPointsRepository.getProgressForNode(node.nodeId).value.let { progress ->
                numerator += progress
                denominator += 1.0
            }
        }
        progressPointsRepository.updateProgressIfPossible(bookId, ProgressValue(numerator / denominator))
    }

    /**
     * Prefix shared by the injected tap script and WebViewBridge.postMessage to tell tap positions
     * apart from other messages.
     */
    private val xPosTapped = "xPosTapped-"

    private fun setOnLastCard() {
        // Compared after the index changes, so it reflects the card now shown.
        _onLastCard.value = currentCardIndex == listOfCards.lastIndex
    }

    /**
     * Copies the current card state with fitbCompleted set, so collectors of currentCard see a new
     * value.
     */
    private fun setFITBCompleted() {
        _currentCard.value = currentCard.value?.copy(
            fitbCompleted = true
        )
    }

    /**
     * Rebuilds previous, current and next states from the list around index. A missing neighbour
     * leaves that flow at its earlier value rather than clearing it.
     */
    private fun showCard(index: Int, direction: Direction? = null) {
        listOfCards.getOrNull(index - 1)?.let { card ->
            _previousCard.value = transformNodeToCard(card, direction)
        }
        listOfCards.getOrNull(index + 1)?.let { card ->
            _nextCard.value = transformNodeToCard(card, direction)
        }
        listOfCards.getOrNull(index)?.let { card ->
            _currentCard.value = transformNodeToCard(card, direction)
            // Resets the dropdown target for the new card; WebViewBridge completes the
            // fill-in-the-blank card when its count reaches this number.
            numberOfDropdowns = card.dropdowns.size
            if (!fromSavedCard) {
                calculateAndIncrementProgress(
                    card = card,
                    currentCardIndex = index,
                    lastIndex = listOfCards.lastIndex,
                )
            } else {
                // Saved cards can come from several chapters, so the chapter and book titles are
                // looked up again for each card shown.
                viewModelScope.launch {
                    val chapter = contentNodeRepository.getContentNodeOneShot(card.node.parentId ?: "")
                    _chapterTitle.value = chapter.title
                    _bookTitle.value = contentNodeRepository.getContentNodeOneShot(chapter.topLevelBookId).title
                }
            }
        }
        setOnLastCard()
    }

    /**
     * Sends one OpenChapter event with the chapter and book properties merged; on a duplicate key
     * the book value wins, since it is added last.
     */
    private fun trackOpenChapter(chapterNode: ContentNode, bookNode: ContentNode) {
        appScope.launch {
            val currentEventProperties = mixpanelAnalyticsManager.eventProperties(chapterNode)
            val bookEventProperties = mixpanelAnalyticsManager.eventProperties(bookNode)
            mixpanelAnalyticsManager.trackEventWithParams(
                name = "OpenChapter",
                params = (currentEventProperties + bookEventProperties)
            )
        }
    }

    /**
     * Maps a card type string to CardType, with unknown or null types treated as DefaultType, and
     * derives the display flags from the same dropdown and multiline data used to build the HTML.
     */
    private fun transformNodeToCard(card: CardItem, direction: Direction? = null): CardUiState {
        val cardType = when (card.node.cardType) {
            "image_only" -> CardType.ImageOnlyType
            "text_only" -> CardType.TextOnlyType
            else -> CardType.DefaultType
        }
        val dropdowns = card.dropdowns
        val cardMultilines = card.cardMultilineTextEntity
        // Line-by-line reveal is only flagged when moving forward, matching the slide-in script
        // that only forward navigation adds.
        val isMultiLine = cardMultilines.isNotEmpty() && direction == Direction.Forward
        val html = generateCardHtml(card, direction)
        return CardUiState(
            nodeId = card.node.nodeId,
            html = html,
            media = card.node.media,
            order = card.node.order ?: -1,
            cardType = cardType,
            isDropdownCard = dropdowns.isNotEmpty(),
            isClickOverlayDisabled = dropdowns.isNotEmpty() || html.contains("<a href"),
            isMultiLine = isMultiLine,
            maxLines = cardMultilines.size,
            fitbCompleted = null,
            animateText = card.node.animateText,
            animateImage = card.node.animateImage,
            isSaved = card.savedCardEntity != null
        )
    }

    /**
     * Keeps the text before the first '?' and after the last "appspot.com/", so
     * "…appspot.com/img/a.png?x=1" gives "img/a.png". A value without that marker is returned
     * whole, minus its query, and a null url gives an empty string.
     */
    private fun turnPreviewUrlToImageFileName(url: String?): String {
        try {
            url?.split("?")?.firstOrNull()?.split("appspot.com/")?.lastOrNull()?.let {
                return it
            }
        } catch (e: Exception) {
        }
        return ""
    }

    data class CardUiState(
        val nodeId: String,
        val html: String,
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
        val isSaved: Boolean
    )

    sealed class CardType {
        object TextOnlyType: CardType()
        object ImageOnlyType: CardType()
        object DefaultType: CardType()
    }

    enum class Direction {
        Forward,
        Backward
    }

    /**
     * Inner class so JavaScript calls can reach the navigation methods and the current card state.
     * Its method names match the AndroidInterface calls made by the injected scripts.
     */
    inner class WebViewBridge {
        var centerX: Float = 0f
        var correctDropdowns: Int = 0

        @JavascriptInterface
        fun postMessage(msg: String) {
            // JavaScript interface methods are not called on the main thread, so the work is moved
            // into viewModelScope before any state flow is touched.
            viewModelScope.launch {
                if (msg.startsWith(xPosTapped)) {
                    // a tap on the right half moves forward, on the left half backward
                    val x = msg.removePrefix(xPosTapped).toFloatOrNull() ?: return@launch
                    if (x > centerX) nextCard() else previousCard()
                } else {
                    // Any message without the tap prefix counts as one correct dropdown answer;
                    // the card completes when the count equals that card's dropdown total exactly.
                    correctDropdowns++
                    if (correctDropdowns == numberOfDropdowns) {
                        setFITBCompleted()
                    }
                }
            }
        }

        @JavascriptInterface
        fun setCenterXValue(x: Float) {
            centerX = x
        }

    }

    /**
     * Moves forward one card and updates progress as index / lastIndex, so with lastIndex 9 moving
     * to index 3 gives about 0.333. In a preview chapter, paging from index 2 or later shows the
     * upgrade modal instead.
     */
    fun nextCard() {
        if (currentCardIndex >= 2 && isInPreviewChapter) {
            _showUpgradeModal.value = true
            return
        }
        setOnLastCard()

        // In saved-card mode a forward tap on the last card closes the reader, since there is no
        // next chapter to go to.
        if (currentCardIndex == listOfCards.lastIndex && fromSavedCard) {
            _closeReader.value = true
        }

        if (currentCardIndex < listOfCards.lastIndex) {
            currentCardIndex++
            if (!fromSavedCard) {
                trackEventWithParams("Tapped Forward")
            }
            showCard(currentCardIndex, Direction.Forward)
            _progress.value =
                if (currentCardIndex == 0) 0.0 else currentCardIndex.toDouble() / listOfCards.lastIndex
        }
    }

    /**
     * Moves back one card and recomputes progress. size - 1 equals lastIndex, so the value matches
     * nextCard's formula.
     */
    fun previousCard() {
        setOnLastCard()
        if (currentCardIndex > 0) {
            currentCardIndex--
            if (!fromSavedCard) {
                trackEventWithParams("Tapped Backward")
            }
            showCard(currentCardIndex, Direction.Backward)
            if (currentCardIndex == 0) {
                _progress.value = 0.0
            } else {
                _progress.value = currentCardIndex.toDouble() / (listOfCards.size-1)
            }
        }
    }

    /**
     * viewModelScope is already cancelled at this point, so the final save and the push run on
     * appScope, where they can finish.
     */
    override fun onCleared() {
        super.onCleared()
        appScope.launch {
            saveProgressInDb()
            progressPointsRepository.pushProgressToFirebase()
        }
    }

    fun addToCompletedChapters() {
        sharedPref.addToTotalChaptersCompleted()
    }

    /**
     * Only the first and second completed chapters send an event; other totals send nothing.
     */
    fun trackChapterCompletedInAppsFlyer() {
        val totalChapters = sharedPref.getTotalChaptersCompleted()
        when (totalChapters) {
            1 -> appsflyerManager.trackEventWithoutParams("finished_one_chapter")
            2 -> appsflyerManager.trackEventWithoutParams("finished_two_chapters")
        }
    }

    /**
     * Reads the node fields that loadNode sets, so it must only be called after loadNode has
     * finished loading.
     */
    fun trackChapterCompletedInBraze() {
        val bookTitle = topLevelNode.title ?: ""
        val chapterTitle = node.subtitle ?: ""
        val totalChapters = sharedPref.getTotalChaptersCompleted()
        val brazeProperties: Map<String, Any> = mapOf(
            "TOTAL_CHAPTERS_COMPLETED" to totalChapters,
            "Book Name" to bookTitle,
            "Chapter Name" to chapterTitle
        )
        val properties = BrazeProperties(brazeProperties)
        brazeManager.trackBrazeEventWithProperties("chapter_completed", properties)
    }

    /**
     * Tags the current node with the card text for later events; removeCardsFromMap clears this
     * data.
     */
    fun setCardText(cardText: String) {
        mixpanelAnalyticsManager.setCardProps(
            _parentChapterOrShortContentNodeId.value,
            cardText
        )
    }

    fun trackEventWithParams(eventName: String) {
        appScope.launch {
            val currentProperties = mixpanelAnalyticsManager.currentEventProperties.value
            mixpanelAnalyticsManager.trackEventWithParams(
                name = eventName,
                params = currentProperties
            )
        }
    }

    /**
     * Copies the current properties before adding URL, so the shared property map is not changed.
     */
    fun trackLinkedCardEvent(url: String) {
        appScope.launch {
            val properties = mixpanelAnalyticsManager.currentEventProperties.value.toMutableMap()
            properties["URL"] = url
            mixpanelAnalyticsManager.trackEventWithParams(
                name = "LinkCard_ClickedLinked",
                params = properties
            )
        }
    }

    /**
     * True while the chapters read today have not passed the goal, including when they are exactly
     * equal to it.
     */
    suspend fun shouldLaunchGoalScreen(): Boolean {
        return goalsRepository.getChaptersReadTodayOneShot() <= goalsRepository.getCurrentGoalLocally().numberOfChapters
    }

    fun dismissUpgradeModal() {
        _showUpgradeModal.value = false
    }
}
