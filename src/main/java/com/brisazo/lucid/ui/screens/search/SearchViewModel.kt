/*
 * Runs the search screen: a non-blank query is matched against course titles and authors, and the
 * matches are published as two parallel lists, book cards and course models. It also exposes the
 * saved-books list, screen flags and analytics helpers. getSearchResults chains course loading,
 * de-duplication by nodeId, Teach Map filtering, content-node lookup and text matching, then keeps
 * both result lists in step with a live progress flow. Saving, deleting and analytics run on
 * appScope rather than viewModelScope, so they are not cancelled when the screen's ViewModel is
 * cleared.
 */
package com.brisazo.lucid.ui.screens.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ui.BookUiState
import app.content.ContentNodeEntity
import com.google.firebase.crashlytics.FirebaseCrashlytics
import progress.ProgressValue
import com.brisazo.lucid.analytics.mixpanel.MixpanelAnalyticsManager
import com.brisazo.lucid.analytics.mixpanel.MixpanelSource
import com.brisazo.lucid.repositories.ProgressPointsRepository
import com.brisazo.lucid.repositories.SavedBooksRepository
import com.brisazo.lucid.repositories.SearchRepository
import com.brisazo.lucid.repositories.UserRepository
import com.brisazo.lucid.repositories.ContentNodeRepository
import com.brisazo.lucid.repositories.CourseRepository
import com.brisazo.lucid.repositories.teach.TeachMapRepository
import com.brisazo.lucid.ui.screens.home.HomeViewModel
import com.brisazo.lucid.util.ImprintPreferences
import com.brisazo.lucid.util.PaywallHelper
import com.brisazo.lucid.util.isShortContentId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class SearchViewModel(
    private val repository: SearchRepository,
    private val savedBooksRepository: SavedBooksRepository,
    private val userRepository: UserRepository,
    private val progressRepository: ProgressPointsRepository,
    private val appScope: CoroutineScope,
    private val mixpanelAnalyticsManager: MixpanelAnalyticsManager,
    private val contentNodeRepository: ContentNodeRepository,
    private val courseRepository: CourseRepository,
    private val sharedPref: ImprintPreferences,
    private val paywallManager: PaywallHelper,
    private val teachMapRepository: TeachMapRepository
) : ViewModel() {

    /**
     * Starts collecting the saved-books flow once per ViewModel; any exception is reported to
     * Crashlytics instead of crashing, and the collection then stops.
     */
    init {
        viewModelScope.launch {
            try {
                getAllSavedBooks()
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }

    private val _searchText = MutableStateFlow("")
    val searchText: StateFlow<String> = _searchText

    private val _isSavedList = MutableStateFlow<List<ContentNodeEntity>>(emptyList())
    val isSavedList: StateFlow<List<ContentNodeEntity>> = _isSavedList

    private val _searchResults = MutableStateFlow<List<BookUiState>>(emptyList())
    val searchResults: StateFlow<List<BookUiState>> = _searchResults

    private val _courseSearchResults = MutableStateFlow<List<HomeViewModel.Course>>(emptyList())
    val courseSearchResults: StateFlow<List<HomeViewModel.Course>> = _courseSearchResults

    private val _isSearching = MutableStateFlow(false)
    val isSearching: StateFlow<Boolean> = _isSearching

    /**
     * Holds the running search so a new query can cancel the previous one's work and its ongoing
     * progress collection.
     */
    private var searchJob: Job? = null

    fun getSearchResults(searchParams: String) {
        // Blank or whitespace-only queries return early, leaving the current results and any
        // running search untouched.
        if(searchParams.isEmpty() || searchParams.trim().isEmpty()) return
        
        // Cancelling first means only the newest query can write to the result flows, because each
        // search keeps collecting progress until it is cancelled.
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            // Get all courses
            val allCourses = courseRepository.getAllCourses()

            // Remove duplicated courses (per nodeId), preferring the one in the main category
            val coursesGroupedByNodeId = allCourses.groupBy { it.nodeId }
            // For each nodeId, the copy under this parent category wins; otherwise the first in
            // repository order is kept. For example, [A(other), A(this category)] keeps the second
            // A.
            val uniqueCourses = coursesGroupedByNodeId.mapValues { (_, courses) ->
                courses.firstOrNull { it.parentCategoryId == "78659215-3644-431b-af32-64077cfeaac7" }
                    ?: courses.first()
            }.values.toList()

            // Filter courses to only those whose nodeId has an active Teach Map.
            val activeMapNodeIds = teachMapRepository.activeMapNodes()
            // Only the nodeIds in this list go on to the content-node fetch and text matching.
            val coursesFilteredByTeachMap = uniqueCourses.withActiveTeachMaps(activeMapNodeIds)

            // Fetch content nodes for the remaining courses
            val nodeIds = coursesFilteredByTeachMap.map { it.nodeId }
            // A single batch fetch; courses whose node is missing from the result have an empty
            // title and author below.
            val contentNodes = contentNodeRepository.getContentNodesOneShot(nodeIds)
            
            // Filter courses by title or author
            val lowercaseSearchParams = searchParams.trim().lowercase()
            // Matching is a case-insensitive substring test on the trimmed query, so " Atomic "
            // matches the title "Atomic Habits". A course with no content node has only empty
            // strings here, so a non-blank query never matches it and it drops out.
            val filteredCourses = coursesFilteredByTeachMap.filter { course ->
                val contentNode = contentNodes.find { it.nodeId == course.nodeId }
                val title = contentNode?.title?.lowercase() ?: ""
                val author = contentNode?.author?.lowercase() ?: ""
                
                author.contains(lowercaseSearchParams) || title.contains(lowercaseSearchParams)
            }
            
            val filteredNodeIds = filteredCourses.map { it.nodeId }
            
            // collectLatest rebuilds both lists on every progress emission, so progress shown in
            // results stays live while this search is the current one.
            progressRepository.getProgressForNodesFlow(filteredNodeIds).collectLatest { progressEntityList ->
                // Convert filtered courses to BookUiState
                val bookUiStates = filteredCourses.mapNotNull { course ->
                    val contentNode = contentNodes.find { it.nodeId == course.nodeId } ?: return@mapNotNull null
                    // Nodes with no progress record show 0.0.
                    val progress = progressEntityList.find { it.nodeId == course.nodeId }?.progress ?: 0.0
                    // Premium status is read on each emission, so a change in the preference shows
                    // up on the next progress update.
                    BookUiState.fromContentNodeEntity(contentNodeEntity = contentNode, progress = ProgressValue(progress), isUnlocked = sharedPref.userIsPremium)
                }
                
                // Convert filtered courses to Course models for UI
                val courseModels = filteredCourses.mapNotNull { course ->
                    val contentNode = contentNodes.find { it.nodeId == course.nodeId } ?: return@mapNotNull null
                    val progress = progressEntityList.find { it.nodeId == course.nodeId }?.progress ?: 0.0
                    // Main-category membership is what sets isNew on the course model.
                    val isMainCategory = course.parentCategoryId == "78659215-3644-431b-af32-64077cfeaac7"

                    HomeViewModel.Course(
                        nodeId = course.nodeId,
                        parentNodeId = contentNode.parentId ?: "",
                        order = course.order,
                        isNew = isMainCategory,
                        title = contentNode.title ?: "",
                        author = contentNode.author ?: "",
                        progress = progress,
                        mediaUrl = contentNode.newHomeCoverArt ?: contentNode.cover ?: "",
                        isShortContent = contentNode.parentId?.let { it.isShortContentId() } == true,
                        color = course.color ?: "#3366FF",
                    )
                }
                
                // Both lists come from the same filteredCourses and the same progress snapshot, so
                // they stay in step.
                _searchResults.value = bookUiStates
                _courseSearchResults.value = courseModels
            }
        }

    }

    /**
     * Suspends for as long as the flow emits, mirroring each saved-books emission into
     * isSavedList.
     */
    private suspend fun getAllSavedBooks() {
        savedBooksRepository.getAllSavedBooks().collectLatest { savedBooksList ->
            _isSavedList.value = savedBooksList
        }
    }

    /**
     * Empties only the result lists; the search text and isSearching keep their values.
     */
    fun clearResults() {
        _searchResults.value = emptyList()
        _courseSearchResults.value = emptyList()
    }

    /**
     * An empty nodeId is ignored without an error.
     */
    fun deleteSavedBook(nodeId: String) {
        appScope.launch {
            if (nodeId.isNotEmpty()) {
                savedBooksRepository.deleteSavedBookLocalAndRemote(nodeId)
            }
        }
    }

    /**
     * The book is saved locally before the Firebase write is attempted.
     */
    fun saveBook(nodeId: String) {
        appScope.launch {
            if(nodeId.isEmpty()) return@launch
            savedBooksRepository.saveBookLocally(nodeId)
            savedBooksRepository.saveBookInFirebase(nodeId)
        }
    }

    /**
     * Updates the exposed text only; it does not start a search, which needs a separate
     * getSearchResults call.
     */
    fun search(search: String) {
        _searchText.value = search
    }

    fun sendSearchScreenBookAnalytics(carousel: String, position: Int, nodeId: String, eventName: String) {
        appScope.launch {
            // Builds the click properties with the screen fixed as "Search" before sending the
            // event.
            val properties = mixpanelAnalyticsManager.getTitleClickAnalytics(screen = "Search", carousel = carousel, position = position, nodeId = nodeId)
            mixpanelAnalyticsManager.trackEventWithParams(
                eventName, properties
            )
        }
    }

    /**
     * Looks up the node, then hands its properties to the analytics manager's map for later
     * events.
     */
    fun setEventProperties(nodeId: String) {
        appScope.launch {
            mixpanelAnalyticsManager.addEventsToMap(
                mixpanelAnalyticsManager.eventProperties(contentNodeRepository.getContentNodeOneShot(nodeId))
            )
        }
    }

    fun setIsSearching(value: Boolean) {
        _isSearching.value = value
    }

    fun userIsPremium(): Boolean{
        return sharedPref.userIsPremium
    }

    /**
     * Suspends until the paywall helper has decided for this node.
     */
    suspend fun shouldShowPaywall(nodeId: String): Boolean {
        return paywallManager.shouldShowPaywall(nodeId)
    }

    fun trackEventWithParams(eventName: String, nodeId: String, query: String) {
        appScope.launch {
            // The properties are copied into a mutable map so the query can be added without
            // changing the map returned by eventProperties.
            val properties: MutableMap<String, Any> = 
                mixpanelAnalyticsManager.eventProperties(contentNodeRepository.getContentNodeOneShot(nodeId)).toMutableMap()
            properties["Search query"] = query
            mixpanelAnalyticsManager.trackEventWithParams(
                eventName, properties
            )
        }
    }

    fun trackEventWithoutParam(eventName: String) {
        appScope.launch {
            mixpanelAnalyticsManager.track(eventName)
        }
    }

    /**
     * Unlike the other tracking calls, this runs directly on the caller's thread instead of
     * launching on appScope; a null bookName is sent as an empty string.
     */
    fun trackSubscriptionOpen(
        nodeId: String, bookName: String?
    ) {
        mixpanelAnalyticsManager.trackEventWithParams(
            "SubscriptionPrompt_Start", mapOf(
                "Book ID" to nodeId,
                "Book Name" to (bookName ?: ""),
                "Source" to MixpanelSource.SHORT_CONTENT.title
            )
        )
    }
}
