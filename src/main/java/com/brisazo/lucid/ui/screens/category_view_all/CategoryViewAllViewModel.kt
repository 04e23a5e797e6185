/*
 * Backs a "view all" screen for one course category. loadCategory looks up the category title,
 * fetches its courses, joins each course with its stored content node, progress and new-course
 * flag, and publishes the result through a StateFlow. A collector started in init mirrors saved
 * books into a second StateFlow for as long as the ViewModel lives. Saving, deleting and analytics
 * run on the injected appScope rather than viewModelScope, so that work is not tied to the
 * ViewModel being cleared.
 */
package com.brisazo.lucid.ui.screens.category_view_all

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.content.ContentNodeEntity
import com.brisazo.lucid.analytics.mixpanel.MixpanelAnalyticsManager
import com.brisazo.lucid.analytics.mixpanel.MixpanelSource
import com.brisazo.lucid.repositories.CategoryRepository
import com.brisazo.lucid.repositories.ContentNodeRepository
import com.brisazo.lucid.repositories.CourseCategoryRepository
import com.brisazo.lucid.repositories.CourseRepository
import com.brisazo.lucid.repositories.NewCourseRepositoryImpl
import com.brisazo.lucid.repositories.ProgressPointsRepository
import com.brisazo.lucid.repositories.SavedBooksRepository
import com.brisazo.lucid.repositories.UserRepository
import com.brisazo.lucid.ui.screens.home.HomeViewModel.Course
import com.brisazo.lucid.usecases.CategoryBooksWithProgressUseCase
import com.brisazo.lucid.util.ImprintPreferences
import com.brisazo.lucid.util.PaywallHelper
import com.brisazo.lucid.util.isShortContent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest

class CategoryViewAllViewModel (
    private val categoryRepository: CategoryRepository,
    private val savedBooksRepository: SavedBooksRepository,
    private val userRepository: UserRepository,
    private val categoryBooksWithProgressUseCase: CategoryBooksWithProgressUseCase,
    private val mixpanelAnalyticsManager: MixpanelAnalyticsManager,
    private val contentNodeRepository: ContentNodeRepository,
    private val sharedPref: ImprintPreferences,
    private val appScope: CoroutineScope,
    private val paywallManager: PaywallHelper,
    private val courseCategoryRepository: CourseCategoryRepository,
    private val courseRepository: CourseRepository,
    private val progressRepository: ProgressPointsRepository,
    private val newCourseRepository: NewCourseRepositoryImpl
): ViewModel() {

    private val _isOpen = mutableStateOf(false)

    /**
     * Starts empty and is replaced as a whole once loadCategory has resolved every course, so
     * collectors never see a partly built list.
     */
    private val _courses = MutableStateFlow<List<Course>>(listOf())
    private val courses: StateFlow<List<Course>> = _courses

    /**
     * Stays empty until loadCategory finds a category with a title; close() reports "unknown"
     * while it is still empty.
     */
    private val _categoryName = MutableStateFlow("")
    private val categoryName: StateFlow<String> = _categoryName

    /**
     * Overwritten with each list emitted by the saved-books flow collected in init.
     */
    private val _isSavedList = MutableStateFlow<List<ContentNodeEntity>>(listOf())
    private val isSavedList: StateFlow<List<ContentNodeEntity>> = _isSavedList

    /**
     * Starts at 0 and only grows through incrementCount; nothing in this class resets it.
     */
    private val _count = MutableStateFlow(0)
    private val count: StateFlow<Int> = _count

    init {
        // The collection suspends while the flow stays open, so it needs its own coroutine, which
        // ends when viewModelScope is cancelled.
        viewModelScope.launch {
            getAllSavedBooks()
        }
    }

    fun sendViewAllScreenBookAnalytics(
        carousel: String,
        position: Int,
        nodeId: String,
        eventName: String
    ) {
        // Launched on appScope, so the event is still sent if the ViewModel is cleared right after
        // the click.
        appScope.launch {
            val properties = mixpanelAnalyticsManager.getTitleClickAnalytics(
                "Category",
                carousel,
                position,
                nodeId
            )
            mixpanelAnalyticsManager.trackEventWithParams(eventName, properties)
        }
    }

    private fun trackEventWithOneParam(eventName: String, propName: String, propValue: String) {
        mixpanelAnalyticsManager.trackEventWithOneParam(eventName, propName, propValue)
    }

    private suspend fun getAllSavedBooks() {
        // collectLatest drops handling of an older list when a newer one arrives; since the
        // handler only assigns, the newest list always ends up stored.
        savedBooksRepository.getAllSavedBooks().collectLatest { books ->
            _isSavedList.value = books
        }
    }

    fun saveBook(nodeId: String) {
        appScope.launch {
            // Empty ids are ignored without any repository call. The local save finishes before
            // the Firebase save starts, because both run in order in one coroutine.
            if(nodeId.isNotEmpty()) {
                savedBooksRepository.saveBookLocally(nodeId)
                savedBooksRepository.saveBookInFirebase(nodeId)
            }
        }
    }

    fun deleteSavedBook(nodeId: String) {
        appScope.launch {
            if(nodeId.isNotEmpty()) {
                savedBooksRepository.deleteSavedBookLocalAndRemote(nodeId)
            }
        }
    }

    /**
     * Builds properties from the content node and stores them with addEventsToMap instead of
     * sending an event.
     */
    fun setEventProperties(nodeId: String) {
        appScope.launch {
            val contentNode = contentNodeRepository.getContentNodeOneShot(nodeId)
            val properties = mixpanelAnalyticsManager.eventProperties(contentNode)
            mixpanelAnalyticsManager.addEventsToMap(properties)
        }
    }

    fun trackEventWithParams(eventName: String, nodeId: String) {
        appScope.launch {
            val contentNode = contentNodeRepository.getContentNodeOneShot(nodeId)
            val properties = mixpanelAnalyticsManager.eventProperties(contentNode)
            mixpanelAnalyticsManager.trackEventWithParams(eventName, properties)
        }
    }

    fun userIsPremium(): Boolean {
        return sharedPref.getUserIsPremium()
    }

    suspend fun shouldShowPaywall(nodeId: String): Boolean {
        return paywallManager.shouldShowPaywall(nodeId)
    }

    fun trackSubscriptionOpen(nodeId: String, name: String?) {
        // Book Name becomes an empty string when name is null.
        mixpanelAnalyticsManager.trackEventWithParams("SubscriptionPrompt_Start", mapOf(
            "Book ID" to nodeId,
            "Book Name" to (name ?: ""),
            "Source" to MixpanelSource.SHORT_CONTENT.title
        ))
    }

    fun open() {
        _isOpen.value = true
    }

    fun close() {
        _isOpen.value = false
        // Uses the last loaded category name, or "unknown" if none was loaded or the category had
        // no title.
        trackEventWithOneParam("ViewAll_Close", "Category Name", _categoryName.value.ifEmpty { "unknown" })
    }

    fun incrementCount() {
        // The += reads the value and then writes it, so it is not an atomic update.
        _count.value += 1
    }

    fun getCount(): StateFlow<Int> {
        return count
    }

    fun getCourses(): StateFlow<List<Course>> {
        return courses
    }

    fun getCategoryName(): StateFlow<String> {
        return categoryName
    }

    fun isSavedList(): StateFlow<List<ContentNodeEntity>> {
        return isSavedList
    }

    /**
     * Each call launches a new coroutine, so overlapping calls race and the last one to finish
     * sets the category name and course list.
     */
    fun loadCategory(categoryId: String) {
        viewModelScope.launch {
            val category = courseCategoryRepository.getCourseCategoryById(categoryId)
            // A missing or untitled category is sent as "unknown" here, while the stored name
            // below falls back to "".
            trackEventWithOneParam("ViewAll_Open", "Category Name", category?.title ?: "unknown")
            _categoryName.value = category?.title ?: ""

            val courses = courseRepository.getCoursesByCategoryId(categoryId)
            // New-course ids are fetched once for the whole batch and then matched per course with
            // contains. For example, with courses A, B and C where only B is new, only B gets
            // isNew = true.
            val newCourseIds = newCourseRepository.getNewCourses(courses.map { it.nodeId }).map { it.id }
            val coursesList = mutableListOf<Course>()
            courses.forEach { course ->
                // Courses without a stored content node are left out
                val contentNode = contentNodeRepository.getContentNodeOneShotOrNull(course.nodeId)
                if (contentNode != null) {
                    // Progress is read with a separate repository call for each course that has a
                    // content node.
                    val progress = progressRepository.getProgressForNode(course.nodeId)
                    // Null text fields on the node or course become "", so each Course holds only
                    // non-null strings. A node with no author gives author "".
                    coursesList.add(
                        Course(
                            nodeId = course.nodeId,
                            parentNodeId = contentNode.parentId ?: "",
                            order = (course.order),
                            isNew = newCourseIds.contains(course.nodeId),
                            title = contentNode.title ?: "",
                            author = contentNode.author ?: "",
                            progress = progress.value,
                            mediaUrl = contentNode.newHomeCoverArt ?: "",
                            isShortContent = contentNode.isShortContent(),
                            color = course.color ?: ""
                        )
                    )
                }
            }
            // Assigned once after the loop, so observers get the finished list in a single
            // emission.
            _courses.value = coursesList
        }
    }
}
