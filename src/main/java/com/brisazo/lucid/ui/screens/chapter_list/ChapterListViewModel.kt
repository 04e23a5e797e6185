/*
 * Backs the chapter list screen for one book. After loadNode stores the node id, several loaders
 * fill one ChapterScreenUiState flow from the content, saved-books and progress repositories. The
 * chapter rows and continue button are rebuilt each time chapter progress or premium status emits.
 * Save and delete run on appScope rather than viewModelScope. Analytics methods pass book and
 * chapter properties to MixpanelAnalyticsManager, and loadNode must run before any method that
 * reads nodeId.
 */
package com.brisazo.lucid.ui.screens.chapter_list

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.content.Accolade
import app.content.ContentNodeEntity
import com.brisazo.lucid.analytics.mixpanel.MixpanelAnalyticsManager
import com.brisazo.lucid.analytics.mixpanel.MixpanelSource
import com.brisazo.lucid.repositories.ContentRepository
import com.brisazo.lucid.repositories.ProgressPointsRepository
import com.brisazo.lucid.repositories.SavedBooksRepository
import com.brisazo.lucid.repositories.UserRepository
import com.brisazo.lucid.util.ABTestManager
import com.brisazo.lucid.util.MediaManager
import com.brisazo.lucid.util.PaywallHelper
import com.brisazo.lucid.util.isBookCourse
import com.brisazo.lucid.util.isShortContent
import com.brisazo.lucid.util.parseHexString
import progress.ProgressValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

class ChapterListViewModel(
    private val contentNodeRepository: ContentRepository,
    private val savedBooksRepository: SavedBooksRepository,
    private val userRepository: UserRepository,
    private val progressRepository: ProgressPointsRepository,
    private val appScope: CoroutineScope,
    private val mixpanelAnalyticsManager: MixpanelAnalyticsManager,
    private val abTestManager: ABTestManager,
    private val paywallManager: PaywallHelper
): ViewModel() {

    /**
     * nodeIdToLaunch is null only when the book has no chapters, and isLocked is the inverse of
     * premium status when the state is built.
     */
    data class ContinueButtonState(val text: String, val nodeIdToLaunch: String? , val isLocked: Boolean)

    /**
     * These defaults stay on screen until loadNodeContent succeeds; if it fails, they remain, with
     * a black book colour and zero progress.
     */
    data class ChapterScreenUiState(
        val id:String? = null,
        val title: String? = null,
        val author:String? = null,
        val aboutTheBook:String? = null,
        val aboutTheAuthor:String? = null,
        val bookImageUrl:String? = null,
        val bookColor: Color = Color.parseHexString("#000000"),
        val chapterListImage1: String? = null,
        val chapterListImage2: String? = null,
        val chapterListImage3: String? = null,
        val chapterListImage4: String? = null,
        val buyTheBookUrl:String? = null,
        val showVisualGuideText:Boolean = false,
        val isSaved:Boolean = false,
        val accolades: List<Accolade>? = null,
        val chapters: List<ChapterItemUiState> = listOf(),
        val progress:ProgressValue = ProgressValue(0.0),
        val chaptersRemaining: Int? = null,
        val continueButtonState: ContinueButtonState? = null,
        val bookColorDark: Color? = null,
    )

    data class ChapterItemUiState(
        val nodeId: String?,
        val chapterNumber: Int,
        val chapterTitle: String?,
        val chapterSubtitle: String?,
        val isLocked: Boolean,
        val progress:ProgressValue = ProgressValue(0.0)
    )

    /**
     * Every loader replaces the whole state by copying the current value, so each update keeps the
     * fields written by the other loaders.
     */
    private val _uiState = MutableStateFlow(ChapterScreenUiState())
    val uiState: StateFlow<ChapterScreenUiState> = _uiState

    /**
     * Set only by loadNode; saveBook or deleteSavedBook called earlier throws inside its launched
     * coroutine.
     */
    private lateinit var nodeId: String
    /**
     * Used both as a flow in the combine of loadChaptersWithProgress and through .value in
     * nodeToChapterItemUiState.
     */
    val isPremium = userRepository.isPremium()

    // Tracks where on the app the user is coming chapter list view from
    private val _comingFrom: MutableState<String> = mutableStateOf("")
    /**
     * Stays an empty string until setComingFrom is called.
     */
    val comingFrom: State<String> = _comingFrom

    /**
     * Shared with the analytics manager, so events sent from here carry whatever properties it
     * holds at send time.
     */
    val bookParams: State<Map<String, Any>> = mixpanelAnalyticsManager.currentEventProperties

    suspend fun getEventProperties(node: ContentNodeEntity): Map<String, Any> = mixpanelAnalyticsManager.eventProperties(node)

    /**
     * Merges props into the manager's current properties, then logs every entry, one per line.
     */
    fun setEventProperties(props: Map<String, Any>) {
        mixpanelAnalyticsManager.addEventsToMap(props)
        Timber.d("eventProperties %s", mixpanelAnalyticsManager.currentEventProperties.value.entries.joinToString("\n"))
    }

    /**
     * The isBookSaved check makes a repeat save do nothing; the book is saved locally before it is
     * written to Firebase.
     */
    fun saveBook() {
        appScope.launch {
            if(nodeId.isNotEmpty()) {

                if(savedBooksRepository.isBookSaved(nodeId))
                    return@launch

                savedBooksRepository.saveBookLocally(nodeId)

                savedBooksRepository.saveBookInFirebase(nodeId)
            }
        }
    }

    fun deleteSavedBook() {
        appScope.launch {
            if(nodeId.isNotEmpty())
                savedBooksRepository.deleteSavedBookLocalAndRemote(nodeId)
        }
    }

    /**
     * Launched as its own job because collectLatest does not return while the flow is live, which
     * would stall the rest of loadNode.
     */
    private fun loadIsBookSaved() = viewModelScope.launch {
        savedBooksRepository.isBookSavedFlow(nodeId).collectLatest { isSaved ->
            _uiState.value = _uiState.value.copy(isSaved = isSaved)
        }
    }

    /**
     * Reads the node once; on any exception it records to Crashlytics and leaves the previous
     * state. bookColorDark stays null when colorDark is null or empty, and the visual guide text
     * shows only for content that is neither a book course nor short content.
     */
    private suspend fun loadNodeContent() {
        try {
            val node = contentNodeRepository.getContentNodeOneShot(nodeId)
            _uiState.value = _uiState.value.copy(
                id = node.nodeId,
                title = node.title,
                author = node.author,
                aboutTheBook = node.aboutTheBook,
                aboutTheAuthor = node.aboutTheAuthor,
                bookImageUrl = node.image,
                bookColor = Color.parseHexString(node.color?.trim()),
                chapterListImage1 = MediaManager.getFirebaseUrlOrEmptyString(node.chapterListImage1),
                chapterListImage2 = MediaManager.getFirebaseUrlOrEmptyString(node.chapterListImage2),
                chapterListImage3 = MediaManager.getFirebaseUrlOrEmptyString(node.chapterListImage3),
                chapterListImage4 = MediaManager.getFirebaseUrlOrEmptyString(node.chapterListImage4),
                buyTheBookUrl = node.amazonUrl,
                showVisualGuideText = !node.isBookCourse() && !node.isShortContent(),
                bookColorDark = if(node.colorDark.isNullOrEmpty()) null else Color.parseHexString(node.colorDark.trim())
            )
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    private suspend fun loadAccolades() {
        try {
            // Only accolades with shouldShow explicitly false are dropped; true and null both
            // stay.
            val accolades = contentNodeRepository.getAccolades(nodeId).filter {
                it.shouldShow != false
            }
            _uiState.value = _uiState.value.copy(accolades = accolades)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Uses its parameter, not the field, and only launches a collector, so the suspend call
     * returns at once.
     */
    private suspend fun loadBookProgress(nodeId: String) = viewModelScope.launch {
        progressRepository.getProgressForNodeFlow(nodeId).collectLatest { progress ->
            _uiState.value = _uiState.value.copy(progress = progress)
        }
    }

    /**
     * compareValues places chapters with a null order first. The final collect() does not return
     * while the progress flow is live, which is why this loader runs last in loadNode.
     */
    private suspend fun loadChaptersWithProgress() {
        try {
            val chapters = contentNodeRepository.getChildrenNodesOneShot(nodeId)
                .sortedWith { a, b -> compareValues(a.order, b.order) }
            progressRepository.getProgressForNodesFlow(chapters.map { it.nodeId }).combine(isPremium) { progress, isPremium ->
                val chapterListItemUiState = chapters.map { chapter ->
                    val chapterProgress = progress.firstOrNull {
                        it.nodeId == chapter.nodeId
                    }?.progress ?: 0.0
                    nodeToChapterItemUiState(chapter, ProgressValue(chapterProgress))
                }
                // For progress [1.0, 0.5, 0.0] the first unfinished row is chapter 2.
                val firstUnfinished = chapterListItemUiState.firstOrNull {
                    it.progress != ProgressValue(1.0)
                }
                // The label and target follow the first chapter, not the first unfinished one:
                // [1.0, 0.5, 0.0] gives "Continue" to chapter 2, but [0.0, 1.0, 0.0] gives "Start
                // Chapter 1" to chapter 1.
                firstUnfinished?.let { chapter ->
                    _uiState.value = _uiState.value.copy(
                            continueButtonState = ContinueButtonState(
                                    text = when(chapterListItemUiState.getOrNull(0)?.progress) {
                                        ProgressValue(0.0) -> "Start Chapter 1"
                                        else -> "Continue"
                                    },
                                    nodeIdToLaunch = when(chapterListItemUiState.getOrNull(0)?.progress) {
                                        ProgressValue(0.0) -> chapterListItemUiState.firstOrNull()?.nodeId
                                        else -> firstUnfinished.nodeId
                                    },
                                    isLocked = !isPremium
                            )
                    )
                } ?: run {
                    // Reached when every chapter is at 1.0 or the list is empty; an empty list
                    // leaves nodeIdToLaunch null.
                    _uiState.value = _uiState.value.copy(
                        continueButtonState = ContinueButtonState("Start Chapter 1", chapterListItemUiState.firstOrNull()?.nodeId, !isPremium)
                    )
                }
                // chaptersRemaining counts rows not exactly at 1.0, so [1.0, 0.5, 0.0] gives 2.
                _uiState.value = _uiState.value.copy(
                    chapters = chapterListItemUiState,
                    chaptersRemaining = chapterListItemUiState.count {
                        it.progress != ProgressValue(1.0)
                    }
                )
            }.collect()
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * chapterNumber falls back to 0 when order is null; isLocked reads premium status at the
     * moment of mapping.
     */
    private fun nodeToChapterItemUiState(node: ContentNodeEntity, progress: ProgressValue): ChapterItemUiState {
        return ChapterItemUiState(
            nodeId = node.nodeId,
            chapterNumber = node.order ?: 0,
            chapterTitle = node.title,
            chapterSubtitle = node.subtitle,
            isLocked = !isPremium.value,
            progress = progress
        )
    }


    fun setComingFrom(comingFrom: String) { _comingFrom.value = comingFrom }

    /**
     * loadNodeContent and loadAccolades finish in turn, the saved and book-progress collectors run
     * as separate jobs, and loadChaptersWithProgress keeps this coroutine collecting until
     * viewModelScope is cancelled.
     */
    fun loadNode(nodeId: String) {
        this.nodeId = nodeId
        viewModelScope.launch {
            loadNodeContent()
            loadIsBookSaved()
            loadAccolades()
            loadBookProgress(nodeId)
            loadChaptersWithProgress()
        }
    }

    /**
     * Sends the shared properties as they are now; call setEventProperties first for them to
     * include this book.
     */
    fun sendChapterListEventToMixPanel(eventName: String){
        mixpanelAnalyticsManager.trackEventWithParams(
            eventName = eventName,
            params = bookParams.value
        )
    }

    /**
     * Reads the node once, without filling the screen state.
     */
    suspend fun getContentNodeEntity(nodeId: String): ContentNodeEntity {
        return contentNodeRepository.getContentNodeOneShot(nodeId)
    }

    /**
     * Defers wholly to PaywallHelper for the given node.
     */
    suspend fun shouldShowPaywall(nodeId: String): Boolean{
        return paywallManager.shouldShowPaywall(nodeId)
    }

    /**
     * Asks the user repository to refresh premium status; a new value reaches the chapter rows
     * through the isPremium flow.
     */
    fun refreshIsPremium() {
        userRepository.refreshIsPremium()
    }

    /**
     * Drops card properties from the shared map, so later events from this screen no longer carry
     * them.
     */
    fun removeCardEventProperties(){ mixpanelAnalyticsManager.removeCardFromCurrentEventProperties() }

    /**
     * Fetches the chapter by id, then tracks SubscriptionPrompt_Start with Source set to the
     * chapter list. A null book id ends the coroutine without tracking, while missing titles are
     * sent as empty strings; failures go to Crashlytics.
     */
    fun trackSubscriptionOpenFromContinueButton(book: ChapterScreenUiState, chapterId: String) {
        appScope.launch {
            try {
                val chapter = contentNodeRepository.getContentNodeOneShot(chapterId)
                // Track subscription start
                mixpanelAnalyticsManager.getChapterParamsForSubscriptionScreenStart(
                    chapterId = chapter.nodeId,
                    chapterTitle = chapter.title ?: "",
                    parentId = book.id?: return@launch,
                    parentTitle = book.title ?: ""
                ).let { analyticsProperties ->
                    analyticsProperties + mapOf("Source" to MixpanelSource.CHAPTER_LIST.title)
                }.let { finalProperties ->
                    mixpanelAnalyticsManager.trackEventWithParams(
                        eventName = "SubscriptionPrompt_Start",
                        params = finalProperties
                    )
                }
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }
    /**
     * Unlike the continue-button variant, this returns without tracking if the book id, book
     * title, chapter id or chapter title is null. These checks let the values below be passed as
     * non-null.
     */
    fun trackSubscriptionOpen(book: ChapterScreenUiState, chapter: ChapterItemUiState) {
        // Track subscription start
        book.id ?: return
        book.title ?: return
        chapter.nodeId ?: return
        chapter.chapterTitle ?: return
        mixpanelAnalyticsManager.getChapterParamsForSubscriptionScreenStart(
            chapterId = chapter.nodeId,
            chapterTitle = chapter.chapterTitle,
            parentId = book.id,
            parentTitle = book.title
        ).let { analyticsProperties ->
            analyticsProperties + mapOf("Source" to MixpanelSource.CHAPTER_LIST.title)
        }.let { finalProperties ->
            mixpanelAnalyticsManager.trackEventWithParams(
                eventName = "SubscriptionPrompt_Start",
                params = finalProperties
            )
        }
    }


}
