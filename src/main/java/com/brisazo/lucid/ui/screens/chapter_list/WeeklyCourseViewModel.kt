/*
 * Backs a weekly course screen by loading a course node and its child episodes from the content
 * repository and exposing them as state flows, along with saved status and progress. loadNode
 * drives the flow: one collector maps the node to header state, and another combines the children
 * with the premium flag into sorted item rows. That second collector also picks a first episode
 * and loads its progress into a private flow, which listenForNodeToContinue reads to choose the
 * episode the Continue button opens. continueOnclick checks the paywall for that episode and opens
 * either the subscription screen or the card. Save and delete use the nodeId field, which callers
 * set apart from loadNode's argument.
 */
package com.brisazo.lucid.ui.screens.chapter_list

import android.content.Context
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.content.ContentNodeEntity
import app.progress.ProgressEntity
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.brisazo.lucid.analytics.mixpanel.MixpanelAnalyticsManager
import com.brisazo.lucid.analytics.mixpanel.MixpanelSource
import com.brisazo.lucid.repositories.BookNotificationsRepository
import com.brisazo.lucid.repositories.ContentNodeRepository
import com.brisazo.lucid.repositories.ProgressPointsRepository
import com.brisazo.lucid.repositories.SavedBooksRepository
import com.brisazo.lucid.repositories.UserRepository
import com.brisazo.lucid.ui.screens.subscriptionPaywall.SubscriptionScreenActivity
import com.brisazo.lucid.util.ABTestManager
import com.brisazo.lucid.util.ImprintPreferences
import com.brisazo.lucid.util.CourseDateFormatter
import com.brisazo.lucid.util.MediaManager
import com.brisazo.lucid.util.NavigationHelper
import com.brisazo.lucid.util.NotificationPermissionHelper
import com.brisazo.lucid.util.PaywallHelper
import com.brisazo.lucid.util.isBookCourse
import com.brisazo.lucid.util.isShortContent
import com.brisazo.lucid.util.parseHexString
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import java.time.LocalDate

class WeeklyCourseViewModel(
    private val contentNodeRepository: ContentNodeRepository,
    private val savedBooksRepository: SavedBooksRepository,
    private val userRepository: UserRepository,
    private val progressRepository: ProgressPointsRepository,
    private val mixpanelAnalyticsManager: MixpanelAnalyticsManager,
    private val notificationsRepository: BookNotificationsRepository,
    private val sharedPref: ImprintPreferences,
    val notificationUtils: NotificationPermissionHelper,
    private val appScope: CoroutineScope,
    private val abTestManager: ABTestManager,
    private val paywallManager: PaywallHelper,
) : ViewModel() {


    /**
     * Read only by saveBook and deleteSavedBook, which do nothing while it is still empty, so it
     * must be assigned before either is called.
     */
    var nodeId: String = ""

    /**
     * Taken once at construction; loadNode combines it with the children, so each emission
     * rebuilds the item list with the new lock state.
     */
    private val isPremium = userRepository.isPremium()

    data class WeeklyCourseUiState(
        val title: String?,
        val author: String?,
        val aboutTheBook: String?,
        val aboutTheAuthor: String?,
        val bookImageUrl: String?,
        val bookColor: Color,
        val showVisualGuideText: Boolean,
    )

    private val _comingFrom = mutableStateOf("")
    /**
     * Held as Compose State rather than a flow, so composables read it directly and recompose when
     * setComingFrom changes it.
     */
    val comingFrom: State<String> = _comingFrom

    private val _node = MutableStateFlow<WeeklyCourseUiState?>(null)
    val node: StateFlow<WeeklyCourseUiState?> = _node

    private val _isSaved = MutableStateFlow(false)
    val isSaved: StateFlow<Boolean> = _isSaved

    private val _allEpisodeProgress = MutableStateFlow<List<ProgressEntity>>(emptyList())
    val allEpisodeProgress: StateFlow<List<ProgressEntity>> = _allEpisodeProgress

    /**
     * Holds the progress rows for the current episode ids; it is written by loadNode and read only
     * by listenForNodeToContinue.
     */
    private val progressFlow = MutableStateFlow<List<ProgressEntity>>(emptyList())

    private fun getAllProgress() {
        viewModelScope.launch {
            // collectLatest keeps this running for the life of the ViewModel, so later progress
            // changes reach allEpisodeProgress without another call.
            progressRepository.getAllProgressPoints().collectLatest {
                _allEpisodeProgress.value = it
            }
        }
    }

    data class WeeklyCourseItemUiState(
        val nodeId: String?,
        val date: String?,
        val title: String?,
        val subtitle: String?,
        val imageUrl: String?,
        val isLocked: Boolean,
        val progress: Float,
        val comingSoon: Boolean?,
        val publishedDate: LocalDate,
    )

    private val _nodeChapters = MutableStateFlow<List<WeeklyCourseItemUiState>?>(null)
    val nodeChapters: StateFlow<List<WeeklyCourseItemUiState>?> = _nodeChapters

    lateinit var nodeToContinue: String

    fun setComingFrom(comingFrom: String) {
        _comingFrom.value = comingFrom
    }

    fun loadNode(nodeId: String) {
        viewModelScope.launch {
            // filterNotNull skips emissions while the node is missing, so the header state stays
            // null until a real node arrives.
            contentNodeRepository.getContentNode(nodeId).filterNotNull().collectLatest { node ->
                _node.value = transformNodeToChapterUiState(node)
            }
        }
        viewModelScope.launch {
            // Either source emitting reruns the whole block, which rebuilds the rows, resets
            // nodeToContinue to the first episode and refetches progress.
            combine(
                contentNodeRepository.getChildrenNodes(nodeId),
                isPremium
            ) { childrenNodes, isPremium ->
                _nodeChapters.value = transformChildrenNodesToWeeklyCourseItemUiState(
                    childrenNodes,
                    isPremium
                )
                val allEpisodeIds = childrenNodes.sortedBy { it.order }.map { it.nodeId }
                // With no children nothing more is done. It is also the first point where the
                // lateinit nodeToContinue gets a value.
                nodeToContinue = allEpisodeIds.firstOrNull() ?: return@combine
                // The one-shot query gives a snapshot; progress saved later is picked up only when
                // children or premium status emit again.
                progressFlow.value =
                    progressRepository.getProgressForNodesOneShot(allEpisodeIds)
            }.collect()
        }
        getAllProgress()
    }

    /**
     * Every row gets the same lock flag and a progress of 0f, so any per-episode progress has to
     * come from allEpisodeProgress.
     */
    private fun transformChildrenNodesToWeeklyCourseItemUiState(
        childrenNodes: List<ContentNodeEntity>,
        isPremium: Boolean
    ) = childrenNodes
        .sortedBy { it.order }
        .map {
            val dateStr = it.publishedDate
            val date =
                try {
                    // Expects ISO text such as 2024-03-11; a non-ISO value such as 11/03/2024
                    // throws and is caught below.
                    LocalDate.parse(dateStr)
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                    // A bad date is reported and replaced with today, so rows still build and sort
                    // by order rather than by date.
                    LocalDate.now()
                }
            WeeklyCourseItemUiState(
                nodeId = it.nodeId,
                date = CourseDateFormatter.convertWeeklyCourseDateToEnglish(it.publishedDate),
                title = it.title,
                subtitle = it.subtitle,
                imageUrl = MediaManager.getFirebaseUrlOrEmptyString(it.image),
                isLocked = !isPremium,
                progress = 0f,
                comingSoon = it.comingSoon,
                publishedDate = date,
            )
        }

    private fun transformNodeToChapterUiState(node: ContentNodeEntity): WeeklyCourseUiState {
        return WeeklyCourseUiState(
            title = node.title,
            author = node.author,
            aboutTheBook = node.aboutTheBook,
            aboutTheAuthor = node.aboutTheAuthor,
            bookImageUrl = node.image,
            bookColor = Color.parseHexString(node.color),
            showVisualGuideText = !node.isBookCourse() && !node.isShortContent()
        )
    }

    fun deleteSavedBook() {
        // Launched in appScope rather than viewModelScope, so the delete still finishes if the
        // screen closes right after the tap.
        appScope.launch {
            if (nodeId.isNotEmpty()) {
                savedBooksRepository.deleteSavedBookLocalAndRemote(nodeId)
                // The saved flag is read back from the repository instead of being set to false,
                // so the UI shows what was stored.
                setIsSavedState(nodeId)
            }
        }
    }

    fun saveBook() {
        appScope.launch {
            if (nodeId.isNotEmpty()) {
                // Local save comes first, then the remote one, and the flag is refreshed only
                // after both return.
                savedBooksRepository.saveBookLocally(bookId = nodeId)
                savedBooksRepository.saveBookInFirebase(bookId = nodeId)
                setIsSavedState(nodeId)
            }
        }
    }

    fun addParamsToMixpanel(nodeId: String) {
        viewModelScope.launch {
            val node = contentNodeRepository.getContentNodeOneShot(nodeId)
            val properties = mixpanelAnalyticsManager.eventProperties(node)
            // Fills the properties that continueOnclick and trackCloseEvent later send, so this
            // needs to have completed before those events fire.
            mixpanelAnalyticsManager.addEventsToMap(properties)
        }
    }

    fun trackEventWithoutParams(eventName: String) {
        mixpanelAnalyticsManager.track(eventName)
    }

    fun trackSubscriptionOpen(nodeId: String, bookTitle: String?) {
        mixpanelAnalyticsManager.trackEventWithParams("SubscriptionPrompt_Start", mutableMapOf<String, Any>().apply {
            put("Book ID", nodeId)
            // A missing title is sent as an empty value, so the map holds only non-null entries.
            put("Book Name", bookTitle ?: "")
            put("Source", MixpanelSource.WEEKLY_COURSE.title)
        })
    }

    fun listenForNodeToContinue() {
        viewModelScope.launch {
            progressFlow.collectLatest { allNodes ->
                if (allNodes.isNotEmpty()) {
                    // Prefer an episode in progress, then an unstarted one, else the first episode.
                    val continueNode =
                        allNodes.firstOrNull { it.progress > 0.0 && it.progress < 1.0 }
                    val startNode = allNodes.firstOrNull { it.progress == 0.0 }
                    // With rows ordered as the repository returns them, [1.0, 0.4, 0.0] picks the
                    // 0.4 episode, [1.0, 0.0] picks the 0.0 one, and [1.0, 1.0] falls back to the
                    // first.
                    nodeToContinue = continueNode?.nodeId ?: startNode?.nodeId ?: allNodes.first().nodeId

                }
            }
        }
    }

    fun removeNodeFromDatabase(nodeId: String) {
        viewModelScope.launch {
            contentNodeRepository.deleteNode(nodeId)
        }
    }

    fun setIsSavedState(nodeId: String) {
        viewModelScope.launch {
            val isBookSaved = savedBooksRepository.isBookSaved(nodeId)
            _isSaved.value = isBookSaved
        }
    }

    fun refreshIsPremium() {
        userRepository.refreshIsPremium()
    }

    suspend fun shouldShowPaywall(nodeId: String?): Boolean = paywallManager.shouldShowPaywall(nodeId)

    fun continueOnclick(context: Context) {
        // Sends whatever addParamsToMixpanel last stored; if it has not finished, the event goes
        // out with the earlier properties.
        val properties = mixpanelAnalyticsManager.currentEventProperties
        mixpanelAnalyticsManager.trackEventWithParams(
            "WeeklyCourse_Continue",
            properties.value
        )
        // nodeToContinue must already be assigned by loadNode's collector, or the lateinit read
        // throws; runBlocking waits for the suspending paywall check before choosing which screen
        // to start.
        runBlocking {
            if (shouldShowPaywall(nodeToContinue)) {
                val intent = SubscriptionScreenActivity.getIntent(
                    context = context,
                    nodeId = nodeToContinue
                )
                // The subscription screen gets the same episode id, so it knows which episode the
                // prompt came from.
                context.startActivity(intent)
            } else {
                NavigationHelper.launchCard(context, nodeToContinue)
            }
        }
    }

    private var launcher: ActivityResultLauncher<String>? = null

    fun trackCloseEvent() {
        val properties = mixpanelAnalyticsManager.currentEventProperties
        mixpanelAnalyticsManager.trackEventWithParams(
            "Close Chapter Pressed",
            properties.value
        )
    }

}
