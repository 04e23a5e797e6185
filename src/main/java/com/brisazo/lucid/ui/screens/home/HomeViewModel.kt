/*
 * Feeds the home screen through StateFlows that the UI observes. On construction it starts
 * collectors for category rows, for hero cards joined with live progress, and for a two-level
 * course category tree, and it asks RevenueCat for the current entitlement. Daily courses load
 * only when refreshDailyCourses is called, using one-shot queries plus fixed extra entries
 * appended at the end. Saving books and the async analytics calls run in the injected appScope
 * rather than viewModelScope, so they are not cancelled along with this ViewModel. The entitlement
 * callback writes the premium flag to preferences, refreshes the user repository, sets analytics
 * properties and decides where the search bar goes.
 */
package com.brisazo.lucid.ui.screens.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.content.ContentNodeEntity
import app.course.model.CourseCategoryEntity
import app.course.model.CourseEntity
import app.progress.ProgressEntity
import com.google.firebase.crashlytics.FirebaseCrashlytics
import herocard.HeroCard
import app.learningpath.LearningPaths
import com.brisazo.lucid.analytics.mixpanel.MixpanelAnalyticsManager
import com.brisazo.lucid.analytics.mixpanel.MixpanelSource
import com.brisazo.lucid.repositories.CourseCategoryRepository
import com.brisazo.lucid.repositories.CourseRepository
import com.brisazo.lucid.repositories.ContentNodeRepository
import com.brisazo.lucid.repositories.HeroCardsRepository
import com.brisazo.lucid.repositories.MapRepository
import com.brisazo.lucid.repositories.ProgressPointsRepository
import com.brisazo.lucid.repositories.SavedBooksRepository
import com.brisazo.lucid.repositories.UserRepository
import com.brisazo.lucid.repositories.teach.CourseInjector
import com.brisazo.lucid.usecases.CategoryBooksWithProgressUseCase
import com.brisazo.lucid.util.ABTestManager
import com.brisazo.lucid.util.ImprintPreferences
import com.brisazo.lucid.util.PaywallHelper
import com.brisazo.lucid.util.isInTrialOrIntroPeriod
import com.brisazo.lucid.util.isShortContentId
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.getCustomerInfoWith
import ui.CategoryUiState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch

class HomeViewModel(
    private val heroRepository: HeroCardsRepository,
    private val savedBooksRepository: SavedBooksRepository,
    private val userRepository: UserRepository,
    private val progressRepository: ProgressPointsRepository,
    private val categoryBooksWithProgressUseCase: CategoryBooksWithProgressUseCase,
    private val mixpanelAnalyticsManager: MixpanelAnalyticsManager,
    private val contentNodeRepository: ContentNodeRepository,
    val sharedPref: ImprintPreferences,
    private val appScope: CoroutineScope,
    private val mapRepository: MapRepository,
    private val paywallManager: PaywallHelper,
    private val abTestManager: ABTestManager,
    private val courseCategoryRepository: CourseCategoryRepository,
    private val courseRepository: CourseRepository

): ViewModel() {

    /**
     * Key looked up in customerInfo.entitlements, so both the premium flag and the RevenueCat user
     * properties depend on this exact string.
     */
    private val entitlementName = "lucid_unlock_all_content"

    /**
     * Null means hero cards have not arrived yet, which the UI can tell apart from an empty list
     * after loading.
     */
    private val _heroCardList = MutableStateFlow<List<HeroCard>?>(null)
    val heroCardList: StateFlow<List<HeroCard>?> = _heroCardList

    private val _dailyCourseList = MutableStateFlow<List<DailyCourse>>(listOf())
    val dailyCourseList: StateFlow<List<DailyCourse>> = _dailyCourseList

    private val _categoryUiState = MutableStateFlow<List<CategoryUiState>>(listOf())
    val categoryUiState: StateFlow<List<CategoryUiState>> = _categoryUiState

    /**
     * Stays an empty tree until both flows in listenForCourseCategories have emitted at least
     * once.
     */
    private val _courseScreenCategories = MutableStateFlow(CourseCategories(emptyList()))
    val courseScreenCategories: StateFlow<CourseCategories> = _courseScreenCategories

    /**
     * Stays false until the RevenueCat callback reports an active entitlement outside a trial or
     * intro period.
     */
    private val _showSearchBarAtTop = MutableStateFlow(false)
    val showSearchBarAtTop: StateFlow<Boolean> = _showSearchBarAtTop

    /**
     * Each listener only launches a coroutine and returns, and updateIsPremium only registers a
     * callback, so init does not wait on any data.
     */
    init {
        listenForCategories()
        listenForHeroCards()
        listenForCourseCategories()
        updateIsPremium()
    }

    private fun listenForCategories() =
        viewModelScope.launch {
            courseCategoryRepository.getCourseCategories()
            // Each emission replaces the whole list; collectLatest drops an unfinished handler
            // when a newer list arrives.
            categoryBooksWithProgressUseCase().collectLatest {
                _categoryUiState.value = it
            }
        }

    private fun listenForHeroCards() =
        viewModelScope.launch {
            // flatMapLatest drops the previous progress subscription on each new hero card list.
            // Progress is requested only for cards with a non-null node, but every card is still
            // passed to HeroCardsFlow.
            heroRepository.heroCardsWithNodes
                .flatMapLatest { heroCards ->
                    HeroCardsFlow(progressRepository.getProgressForNodesFlow(heroCards.mapNotNull { it.node?.nodeId }), heroCards, this@HomeViewModel)
                }
                .collectLatest {
                    _heroCardList.value = it
                }
        }

    private fun listenForCourseCategories() {
        // Courses whose parentCategoryId equals this id are the ones buildCourse marks as new.
        val newCategoryId = "78659215-3644-431b-af32-64077cfeaac7"
        viewModelScope.launch {
            val courseCategories = courseCategoryRepository.getCourseCategories()
            // content nodes of the injected courses
            val injectedNodes = contentNodeRepository.getContentNodes(CourseInjector.injections.map { it.first })
            // combine waits until both flows have emitted once, then recomputes on every change to
            // either.
            // Only the category list is passed on; the content nodes merely trigger a new emission.
            combine(courseCategories, injectedNodes) { categories, _ -> categories }
                .collectLatest { categories ->
                    _courseScreenCategories.value = buildCourseCategories(categories, newCategoryId)
                }
        }
    }

    /**
     * Roots are categories with a null parent, and subcategories are categories whose parent is a
     * root id. Courses attach by parentCategoryId to either level. For example, with A (no
     * parent), B (parent A) and C (parent B), A holds subcategory B, while C and its courses
     * appear nowhere in the tree.
     */
    private suspend fun buildCourseCategories(categories: List<CourseCategoryEntity>, newCategoryId: String?): CourseCategories {
        val courses = courseRepository.getAllCourses()
        // Courses placed directly in the new category
        val completedCourses = courses.filter { it.parentCategoryId == newCategoryId }
        // Several courses can share a node, so distinct keeps each id once in the two queries
        // below.
        val nodeIds = courses.map { it.nodeId }.distinct()
        // Progress and nodes are read once per build, so later progress changes show only when one
        // of the combined flows emits again.
        val progress = progressRepository.getProgressForNodesOneShot(nodeIds)
        val nodes = contentNodeRepository.getContentNodesOneShot(nodeIds)
        val courseCategories = categories.filter { it.parentCategoryId == null }.map { category ->
            val subCategories = categories.filter { it.parentCategoryId == category.id }.map { subCategory ->
                val mappedCourses = courses.filter { it.parentCategoryId == subCategory.id }.mapNotNull { course ->
                    buildCourse(course, nodes, progress, completedCourses)
                }
                SubCategory(
                    courses = mappedCourses.sortedBy { it.order },
                    order = subCategory.order,
                    title = subCategory.title,
                    color = subCategory.color,
                    id = subCategory.id
                )
            }.sortedBy { it.order }
            // Courses placed directly on the root category, kept apart from those in its
            // subcategories.
            val mappedCategoryCourses = courses.filter { it.parentCategoryId == category.id }.mapNotNull { course ->
                buildCourse(course, nodes, progress, completedCourses)
            }
            Category(
                courses = mappedCategoryCourses.sortedBy { it.order },
                order = category.order,
                title = category.title,
                courseSubCategories = subCategories,
                color = category.color,
                id = category.id
            )
        }.sortedBy { it.order }
        return CourseCategories(courseCategories = courseCategories)
    }

    /**
     * Returns null, and mapNotNull then drops the course, when its node is missing or the node
     * lacks a parentId, title, author, or both cover fields.
     */
    private fun buildCourse(
        course: CourseEntity,
        nodes: List<ContentNodeEntity>,
        progress: List<ProgressEntity>,
        completedCourses: List<CourseEntity>
    ): Course? {
        val node = nodes.firstOrNull { it.nodeId == course.nodeId } ?: return null
        val nodeId = node.nodeId
        val parentId = node.parentId ?: return null
        val title = node.title ?: return null
        val author = node.author ?: return null
        // A course with no progress row shows 0.0.
        val courseProgress = progress.firstOrNull { it.nodeId == course.nodeId }?.progress ?: 0.0
        // The newHomeCoverArt field wins over cover; the course is dropped only when both are
        // null.
        val cover = node.newHomeCoverArt ?: node.cover ?: return null
        val shortContentId = parentId.isShortContentId()
        // isNew is true when any course with the same nodeId sits directly under
        // newCategoryId.
        val completed = completedCourses.any { it.nodeId == course.nodeId }
        return Course(
            nodeId = nodeId,
            parentNodeId = parentId,
            order = course.order,
            isNew = completed,
            title = title,
            author = author,
            progress = courseProgress,
            mediaUrl = cover,
            isShortContent = shortContentId,
            color = course.color ?: "#000000"
        )
    }

    /**
     * Loads the daily courses with one-shot queries,
     * without streamed progress updates.
     **/
    fun refreshDailyCourses() =
        viewModelScope.launch {
            val courseNodesSorted = mapRepository.getMapEntities().sortedBy { it.order }
            val nodeIds = courseNodesSorted.map{ it.nodeId }
            // The nodes come back in the repository's order, so the entries are sorted again
            // below.
            val shortContent = contentNodeRepository.getContentNodesOneShot(nodeIds)
            // A node with no matching map entity gets order 0 and a title from the node title or
            // an empty string, so it sorts ahead of any entity with a positive order.
            val shortContentWithIds = shortContent.map {
                val mapEntity = courseNodesSorted.find { item -> item.nodeId == it.nodeId }
                MapContentAndHome(
                    nodeId = it.nodeId,
                    order = mapEntity?.order ?: 0,
                    bookTitle = mapEntity?.bookTitle ?: it.title ?: "",
                    textField = mapEntity?.textField ?: "",
                    contentNode = it
                )
            }
            // Made mutable so the fixed entries below can be appended after the map-based,
            // order-sorted entries.
            val dailyCourses = shortContentWithIds.sortedBy { it.order }.map {
                DailyCourse(
                    nodeId = it.nodeId,
                    cover = it.contentNode.cover ?: "",
                    title = it.bookTitle,
                    subtitle = it.textField,
                )
            }.toMutableList()
            // this is the science of happiness course
            contentNodeRepository.getContentNodeOneShotOrNull("-NkGX_Z5HhbAR5A9KMOq")?.let {
                    dailyCourses.add(
                        DailyCourse(
                            nodeId = "-NkGX_Z5HhbAR5A9KMOq",
                            cover = it.cover ?: "",
                            title = "The Science Of Happiness",
                            subtitle = "A 40-Day Course"
                        )                    )
            }

            // Each learning path is appended last, using its mapId as the nodeId and a drawable in
            // learningPathCover, so cover stays null.
            LearningPaths.learningPaths.forEach {
                dailyCourses.add(DailyCourse(nodeId = it.mapId, title = it.title, subtitle = "A 60-Day Course", learningPathCover = it.image))
            }

            // Published once, after every append, so observers never see a partial list.
            _dailyCourseList.value = dailyCourses
        }

    fun saveBook(nodeId: String) {
        appScope.launch {
            // Skips books that are already saved. Saving is local first, then remote, so if the
            // local save throws, the remote save is not attempted.
            if (savedBooksRepository.isBookSaved(nodeId)) return@launch
            savedBooksRepository.saveBookLocally(nodeId)
            savedBooksRepository.saveBookInFirebase(nodeId)
        }
    }

    data class MapContentAndHome(
        val nodeId: String,
        val order: Int,
        val bookTitle: String,
        val textField: String,
        val contentNode: ContentNodeEntity
    )

    /**
     * Any exception is sent to Crashlytics instead of reaching the caller. The screen name is
     * fixed to "Home", with an empty string and 0 as the other arguments.
     */
    fun sendHomeScreenBookAnalytics(nodeId: String, eventName: String) {
        appScope.launch {
            try {
                val properties = mixpanelAnalyticsManager.getTitleClickAnalytics("Home", "", 0, nodeId)
                mixpanelAnalyticsManager.trackEventWithParams(
                    eventName = eventName,
                    params = properties
                )
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }

    /**
     * Stores properties for this node in the manager's event map until clearEventProperties is
     * called.
     */
    fun setEventProperties(nodeId: String) {
        appScope.launch {
            val contentNode = contentNodeRepository.getContentNodeOneShot(nodeId)
            val properties = mixpanelAnalyticsManager.eventProperties(contentNode)
            mixpanelAnalyticsManager.addEventsToMap(properties)
        }
    }

    fun clearEventProperties() {
        mixpanelAnalyticsManager.clearEventProperties()
    }

    /**
     * Suspends, so callers need a coroutine; the decision comes entirely from PaywallHelper.
     */
    suspend fun shouldShowPaywall(nodeId: String): Boolean = paywallManager.shouldShowPaywall(nodeId)

    fun trackEventNoParams(eventName: String) {
        mixpanelAnalyticsManager.track(eventName)
    }

    fun trackEventWithOneParam(eventName: String, paramTitle: String, param: String) {
        mixpanelAnalyticsManager.trackEventWithOneParam(eventName, paramTitle, param)
    }

    fun trackSubscriptionOpen(nodeId: String, title: String?) {
        // The book name becomes an empty string when title is null, and the source is always short
        // content.
        val params = mutableMapOf<String, String>().apply {
            put("Book ID", nodeId)
            put("Book Name", title.orEmpty())
            put("Source", MixpanelSource.SHORT_CONTENT.title)
        }
        mixpanelAnalyticsManager.trackEventWithParams("SubscriptionPrompt_Start", params)
    }

    /**
     * Public so it can be called again after a purchase, besides the call from init; all the work
     * runs inside the RevenueCat callback.
     */
    fun updateIsPremium() {
        val purchases: Purchases = Purchases.sharedInstance

        purchases.getCustomerInfoWith { customerInfo ->
            val entitlement = customerInfo.entitlements[entitlementName]
            // False both when the entitlement is absent and when it exists but is inactive.
            val isPremium = entitlement?.isActive == true

            sharedPref.setUserIsPremium(isPremium)
            userRepository.refreshIsPremium()

            // set mixpanel properties
            mixpanelAnalyticsManager.setSubscriptionProperty(
                isPremium
            )

            // Runs whenever the entitlement exists, even if it is inactive, unlike the premium
            // flag.
            customerInfo.entitlements[entitlementName]?.let {
                mixpanelAnalyticsManager.setUpRevenueCatUserProperties(
                    customerInfo,
                    it
                )
            }

            // A trial counts only while the entitlement is active; a missing entitlement gives
            // false.
            val isInTrial = entitlement?.isActive == true && entitlement.periodType.isInTrialOrIntroPeriod()

            updateSearchBarPosition(isPremium, isInTrial)
        }
    }

    private fun updateSearchBarPosition(isPremium: Boolean, isInTrial: Boolean) {
        // Premium and not in trial puts the bar at the top; premium in a trial, or not premium,
        // keeps it off the top.
        val showSearchBarAtTop = isPremium && !isInTrial
        _showSearchBarAtTop.value = showSearchBarAtTop
    }


    /** Data classes **/

    data class DailyCourse(
        val nodeId: String,
        val cover: String? = null,
        val title: String,
        val subtitle: String,
        val learningPathCover: Int? = null
    )

    /**
     * Top-level holder of the tree that buildCourseCategories produces, sorted by category order.
     */
    data class CourseCategories(
        val courseCategories: List<Category>
    )

    /**
     * buildCourseCategories always supplies a list here, possibly empty, even though the type
     * allows null.
     */
    data class Category(
        val courses: List<Course>,
        val order: Int,
        val title: String,
        val courseSubCategories: List<SubCategory>?,
        val color: String,
        val id: String
    )

    /**
     * Only one level deep; buildCourseCategories never nests a subcategory inside another.
     */
    data class SubCategory(
        val courses: List<Course>,
        val order: Int,
        val title: String,
        val color: String,
        val id: String
    )

    /**
     * The progress value is 0.0 when no progress row exists, mediaUrl holds the chosen cover, and
     * isNew reflects placement under the new category.
     */
    data class Course(
        val nodeId: String,
        val parentNodeId: String,
        val order: Int,
        val isNew: Boolean,
        val title: String,
        val author: String,
        val progress: Double,
        val mediaUrl: String,
        val isShortContent: Boolean,
        val color: String,
    )
}
