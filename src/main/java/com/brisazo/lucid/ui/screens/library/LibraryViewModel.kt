/*
 * Turns the user's saved books into course cards for the library screen, and passes analytics,
 * paywall checks and small UI state through to helpers. The init block watches the saved-book
 * list. For each list it loads the new-course ids and the course colors once, then follows
 * progress for those nodes and rebuilds every card on each progress emission. Card size and a
 * counter are state flows that the UI writes. Analytics calls that read repositories run in the
 * injected appScope, not in viewModelScope, so clearing this view model does not cancel them.
 */
package com.brisazo.lucid.ui.screens.library

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brisazo.lucid.analytics.mixpanel.MixpanelAnalyticsManager
import com.brisazo.lucid.analytics.mixpanel.MixpanelSource
import com.brisazo.lucid.repositories.ContentNodeRepository
import com.brisazo.lucid.repositories.CourseRepository
import com.brisazo.lucid.repositories.NewCourseRepositoryImpl
import com.brisazo.lucid.repositories.ProgressPointsRepository
import com.brisazo.lucid.repositories.SavedBooksRepository
import com.brisazo.lucid.ui.screens.home.HomeViewModel
import com.brisazo.lucid.util.ImprintPreferences
import com.brisazo.lucid.util.PaywallHelper
import progress.ProgressValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import ui.BookUiState
import androidx.compose.ui.unit.IntSize

class LibraryViewModel(
    private val savedBooksRepository: SavedBooksRepository,
    internal val progressRepository: ProgressPointsRepository,
    internal val sharedPref: ImprintPreferences,
    private val contentNodeRepository: ContentNodeRepository,
    private val mixpanelAnalyticsManager: MixpanelAnalyticsManager,
    private val appScope: CoroutineScope,
    private val paywallManager: PaywallHelper,
    private val newCourseRepository: NewCourseRepositoryImpl,
    private val courseRepository: CourseRepository,
) :
    ViewModel() {

    /**
     * Starts empty and stays empty until the saved-books pipeline emits its first list.
     */
    private val _savedBooksFlow = MutableStateFlow(listOf<HomeViewModel.Course>())
    val savedBookFlow: StateFlow<List<HomeViewModel.Course>> = _savedBooksFlow
    /**
     * This is a public MutableStateFlow, so callers can write it directly as well as through
     * incrementCount and resetCount.
     */
    val count = MutableStateFlow(0)


    init {
        viewModelScope.launch {
            // transformLatest cancels the progress stream of the previous saved list when a new
            // list arrives, so cards never mix two lists.
            savedBooksRepository.getAllSavedBooks().transformLatest { list ->
                val courseIds = newCourseRepository.getNewCourses(list.map { it.nodeId }).map { it.id }

                // Colors and new-course ids are fetched once per saved list, not on every progress
                // change.
                val colors = courseRepository.getCoursesById(list.map { it.nodeId })

                // A node with no progress row shows 0.0. The premium flag is read again on every
                // progress emission.
                emitAll(progressRepository.getProgressForNodesFlow(list.map { it.nodeId })
                    .map { progress ->
                        list.map { entity ->
                            val book = BookUiState.fromContentNodeEntity(
                                entity,
                                ProgressValue(progress.find { it.nodeId == entity.nodeId }?.progress ?: 0.0),
                                isUnlocked = sharedPref.userIsPremium
                            )

                            // Each card keeps its saved-list position because order is fixed at 0.
                            // For example, node "a" counts as new only if "a" is among the ids
                            // returned by getNewCourses.
                            HomeViewModel.Course(
                                nodeId = book.nodeId,
                                parentNodeId = book.parentNodeId,
                                order = 0,
                                isNew = courseIds.contains(book.nodeId),
                                title = book.title ?: "",
                                author = book.author ?: "",
                                progress = book.progress.value,
                                mediaUrl = book.image ?: "",
                                isShortContent = book.isShortContent,
                                // Fallback card color when no course for this node has one
                                color = colors.firstOrNull { it.nodeId == book.nodeId && it.color != null }?.color
                                    ?: "#20614C"
                            )
                        }
                    })
            }.collectLatest {
                // The whole list is replaced at once, so collectors always see a complete
                // snapshot.
                _savedBooksFlow.value = it
            }
        }
    }

    /**
     * Holds IntSize.Zero until the UI reports a measured size through setHeightForCard.
     */
    private val _heightForCard = MutableStateFlow(IntSize.Zero)
    val heightForCard: StateFlow<IntSize> = _heightForCard

    fun setHeightForCard(size: IntSize) {
        _heightForCard.value = size
    }

    fun incrementCount() {
        count.value += 1
    }

    fun resetCount() {
        count.value = 0
    }

    fun trackEventNoParams(eventName:String) {
        mixpanelAnalyticsManager.track(eventName)
    }

    /**
     * Suspends until the paywall helper decides, so it must be called from a coroutine.
     */
    suspend fun shouldShowPaywall(nodeId: String): Boolean {
        return paywallManager.shouldShowPaywall(nodeId)
    }

    /**
     * Fire-and-forget: loads the node, then merges its properties into the analytics manager's
     * stored map.
     */
    fun setEventProperties(nodeId: String) {
        appScope.launch {
            val book = contentNodeRepository.getContentNodeOneShot(nodeId)
            val eventPropertyMap = mixpanelAnalyticsManager.eventProperties(book)

            mixpanelAnalyticsManager.addEventsToMap(
                eventPropertyMap
            )
        }
    }

    fun sendLibraryScreenBookAnalytics(
        nodeId: String,
        eventName: String
    ) {
        // The screen name is fixed to "Library". The empty string and 0 are passed through to
        // getTitleClickAnalytics as given.
        appScope.launch {
            val paramsMap =
                mixpanelAnalyticsManager.getTitleClickAnalytics(
                    "Library", "", 0, nodeId
                )

            mixpanelAnalyticsManager.trackEventWithParams(
                eventName,
                paramsMap
            )
        }
    }

    /**
     * Tracks at once without a coroutine. A null title is sent as an empty string, and the source
     * is always SHORT_CONTENT.
     */
    fun trackSubscriptionOpen(nodeId: String, title: String?) {
        mixpanelAnalyticsManager.trackEventWithParams("SubscriptionPrompt_Start", mutableMapOf<String, String>().apply {
            put("Book ID", nodeId)
            put("Book Name", title.orEmpty())
            put("Source", MixpanelSource.SHORT_CONTENT.title)
        })
    }
}
