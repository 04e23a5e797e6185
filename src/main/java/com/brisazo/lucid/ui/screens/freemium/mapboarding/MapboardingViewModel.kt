/*
 * Drives the onboarding flow that leads a new user to a first course. A fixed page order holds the
 * current screen and a progress fraction, and nextPage and previousPage move through it. At
 * construction, the stored interest map ids become a course set. In the domain test, a resolver
 * either picks one map to open straight in the reader or offers topic domains that narrow the
 * course list. Choosing a course, or the skip path, writes the reading position to preferences;
 * the skip path then opens the first chapter in the lesson or card screen.
 */
package com.brisazo.lucid.ui.screens.freemium.mapboarding

import android.content.Context
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brisazo.lucid.analytics.mixpanel.MixpanelAnalyticsManager
import com.brisazo.lucid.repositories.ContentNodeRepository
import com.brisazo.lucid.repositories.GoalsRepository
import com.brisazo.lucid.repositories.teach.TeachMapRepository
import com.brisazo.lucid.ui.screens.card_reader.CardReader
import com.brisazo.lucid.ui.screens.teach_lesson.TeachLessonActivity
import com.brisazo.lucid.util.ABTestManager
import com.brisazo.lucid.util.ImprintPreferences
import com.brisazo.lucid.util.NotificationPermissionHelper
import com.brisazo.lucid.util.isInTrialOrIntroPeriod
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.awaitCustomerInfo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Every dependency comes in through the constructor, and notificationUtils is public so screens
 * can reach the permission helper directly.
 */
class MapboardingViewModel(
    private val sharedPref: ImprintPreferences,
    private val mixpanelAnalyticsManager: MixpanelAnalyticsManager,
    private val contentNodeRepository: ContentNodeRepository,
    private val goalsRepository: GoalsRepository,
    private val teachMapRepository: TeachMapRepository,
    val notificationUtils: NotificationPermissionHelper,
    private val abTestManager: ABTestManager
) : ViewModel() {
    /**
     * The flow starts on the first page of the order, and nextPage and previousPage are its only
     * writers.
     */
    private val _currentScreen = MutableStateFlow(MapboardingScreen.SO_MUCH_TO_DISCOVER)
    val currentScreen: StateFlow<MapboardingScreen> = _currentScreen

    // The topic step is only shown in the domain test when there is more than one topic to pick from.
    private fun getOrderedMapboardingPages(): List<MapboardingScreen> = listOfNotNull(
        MapboardingScreen.SO_MUCH_TO_DISCOVER,
        MapboardingScreen.NOTIFICATION,
        MapboardingScreen.COURSES_HELP_YOU_LEARN,
        MapboardingScreen.LETS_TRY_ONE,
        if (!isInDomainTest() || skipToReaderMapId.value != null || domainOptions.value.size <= 1) null
        else MapboardingScreen.CHOOSE_YOUR_TOPIC,
        MapboardingScreen.CHOOSE_YOUR_COURSE,
        MapboardingScreen.FINISH
    )

    /**
     * Fraction of the page order reached so far: (current index + 1) / page count.
     */
    private val _progress = MutableStateFlow(0f)
    val progress: StateFlow<Float> = _progress

    /**
     * A set, so a course that was added twice by the interest rules below shows up only once.
     */
    private val _courseOptions = MutableStateFlow<Set<MapboardingCourseMetadata>>(emptySet())
    val courseOptions: StateFlow<Set<MapboardingCourseMetadata>> = _courseOptions

    private val _domainOptions = MutableStateFlow<List<MapboardingDomain>>(emptyList())
    val domainOptions: StateFlow<List<MapboardingDomain>> = _domainOptions

    private val _selectedDomain = MutableStateFlow<MapboardingDomain?>(null)
    val selectedDomain: StateFlow<MapboardingDomain?> = _selectedDomain

    /**
     * Non-null only when the resolver picked SkipToReader; while set, the topic page is dropped
     * from the page order.
     */
    private val _skipToReaderMapId = MutableStateFlow<String?>(null)
    val skipToReaderMapId: StateFlow<String?> = _skipToReaderMapId

    /**
     * Filled in a coroutine after construction, so it can still be null when the course page is
     * reached; it also stays null if the chapter lookup throws.
     */
    private val _skipToReaderChapterId = MutableStateFlow<String?>(null)
    val skipToReaderChapterId: StateFlow<String?> = _skipToReaderChapterId

    /**
     * Held in a flow so the screen that registers the permission launcher and the page that asks
     * for the permission can share one instance.
     */
    private val _requestPermissionLauncher =
        MutableStateFlow<ActivityResultLauncher<String>?>(null)
    val requestPermissionLauncher: StateFlow<ActivityResultLauncher<String>?> =
        _requestPermissionLauncher

    /**
     * Course options are built first, so they exist before the domain step filters them.
     */
    init {
        setCourseOptions()
        if (isInDomainTest()) {
            resolveDomainStep()
        }
    }

    /**
     * Turns the stored interest map ids into course metadata. It expands paired courses, drops ids
     * that have no metadata entry, and tops up short lists so the picker has at least two choices
     * where possible.
     */
    private fun setCourseOptions() {
        val allowedMapIds = mapboardingCourseMetadataById.keys
        val interestIds = sharedPref.interestInMaps.toMutableSet()
        val defaultCourseId = "-OWXB3SWl_36uFfWX4Ds"
        val twoCoursePairId = "-NVpoVvj5wOL10pwgKhQ"
        val defaultCourseIds =
            setOf("-NVpoVvj5wOL10pwgKhQ", "-NgdZlTnsl1JcwxfJKba", "-NkGX_Z5HhbAR5A9KMOq")
        val fallbackPoolIds = listOf(
            "-NVpoVvj5wOL10pwgKhQ",
            "-NgdZlTnsl1JcwxfJKba",
            "-NkGX_Z5HhbAR5A9KMOq",
            "-NtMA--KT2NyPmvh1F4l",
            "-O3iFuBdylnIitE1mTRl"
        )

        // Both pairing rules run in this order, so either id of the pair brings in the other
        // before filtering.
        if (twoCoursePairId in interestIds) {
            interestIds.add(defaultCourseId)
        }

        if (defaultCourseId in interestIds || "-OIH2lGHFZf0Cuu0ssut" in interestIds) {
            interestIds.add(twoCoursePairId)
        }

        // The union minus the allowed ids is just the interests that have no metadata entry; they
        // are only logged here.
        val unknownIds = interestIds.union(allowedMapIds) - allowedMapIds
        if (unknownIds.isNotEmpty()) {
            Timber.d("Filtering unknown interest map ids: $unknownIds")
        }

        // Filtering happens after pairing, so a paired id that has no metadata is removed again.
        interestIds.retainAll(allowedMapIds)
        // With no known interests, all five pool ids are offered; any without metadata are dropped
        // by mapNotNull below.
        if (interestIds.isEmpty()) {
            interestIds.addAll(fallbackPoolIds)
        } else if (interestIds.size < 2) {
            // setOf keeps insertion order, so with one interest the first default id not already
            // chosen is added; with interest {X}, it adds the first listed default unless X is
            // that id.
            val fillerIds =
                (defaultCourseIds - interestIds).toList().take(2 - interestIds.size)
            interestIds.addAll(fillerIds)
        }

        val resolvedCourseIds = interestIds

        // Ids that have no metadata are skipped here rather than failing.
        _courseOptions.value = resolvedCourseIds.mapNotNull {
            mapboardingCourseMetadataById[it]
        }.toSet()
    }

    fun isInDomainTest(): Boolean = abTestManager.isInAiOnboardingTest()

    /**
     * Runs only in the domain test and sets either the skip ids or the domain options; with the
     * skip route, domainOptions stays empty.
     */
    private fun resolveDomainStep() {
        val resolution = resolveMapboardingDomains(
            interestedMapIds = sharedPref.interestInMaps,
            selectedTopicIds = sharedPref.getOnboardingTopicSelections()
        )

        if (resolution.droppedMapIds.isNotEmpty()) {
            Timber.d("Dropping unmapped mapboarding interest ids: ${resolution.droppedMapIds}")
            mixpanelAnalyticsManager.trackEventWithParams(
                "Onboarding_MapboardingDomain_DroppedIds",
                mapOf("dropped_ids" to resolution.droppedMapIds.joinToString(","))
            )
        }

        // The when covers two routes: SkipToReader, which bypasses the choice, and
        // ShowDomainPicker, which offers topics.
        when (val route = resolution.route) {
            is MapboardingRoute.SkipToReader -> {
                mixpanelAnalyticsManager.track("ONBV_MapboardingDomain_SkipToReader")
                _skipToReaderMapId.value = route.mapNodeId
                // The chapter lookup suspends on the repository, so it runs in viewModelScope;
                // runCatching turns a failed lookup into a null chapter id.
                viewModelScope.launch {
                    _skipToReaderChapterId.value = runCatching {
                        getFirstChapterNodeId(route.mapNodeId)
                    }.getOrNull()
                }
            }

            is MapboardingRoute.ShowDomainPicker -> {
                _domainOptions.value = route.domains
                // With one domain it is chosen at once; the page order then leaves out the topic
                // page, since it needs more than one option.
                if (route.domains.size == 1) {
                    val onlyDomain = route.domains.first()
                    _selectedDomain.value = onlyDomain
                    mixpanelAnalyticsManager.trackEventWithParams(
                        "MapboardingDomain_SingleDomainAutoSelect",
                        mapOf(
                            "topic_id" to onlyDomain.topicId,
                            "topic_title" to onlyDomain.title
                        )
                    )
                }
            }
        }
    }

    fun selectDomain(domain: MapboardingDomain) {
        _selectedDomain.value = domain
        mixpanelAnalyticsManager.trackEventWithParams(
            "MapboardingDomain_TopicSelected",
            mapOf(
                "topic_id" to domain.topicId,
                "topic_title" to domain.title
            )
        )
    }

    fun clearSelectedDomain() {
        _selectedDomain.value = null
    }

    /**
     * Back-navigation to the topic page makes sense only when that page was shown, which means
     * more than one domain.
     */
    val canGoBackToDomains: Boolean
        get() = domainOptions.value.size > 1

    /** Returns the course options for [selectedDomain], or all options when none is selected. */
    fun coursesForSelectedDomain(): Set<MapboardingCourseMetadata> {
        // Only the resolved interest courses inside the domain's maps are kept; with no domain
        // selected, the full set is returned.
        val domain = _selectedDomain.value ?: return _courseOptions.value
        val idSet = domain.mapNodeIds.toSet()
        val filtered = _courseOptions.value.filter { it.nodeId in idSet }.toSet()
        // If no interest course falls in the domain, the domain's own maps that have metadata are
        // offered instead, so the list is not left empty.
        return filtered.ifEmpty {
            domain.mapNodeIds.mapNotNull { mapboardingCourseMetadataById[it] }.toSet()
        }
    }

    /**
     * Takes the lowest-order child of the map, then that child's lowest-order child, which makes
     * two repository reads; first() throws if either level has no children.
     */
    suspend fun getFirstChapterNodeId(mapNodeId: String) =
        contentNodeRepository.getChildrenNodesOneShot(mapNodeId).sortedBy { it.order }
            .first().nodeId.let {
                contentNodeRepository.getChildrenNodesOneShot(it).sortedBy { it.order }
                    .first().nodeId
            }

    suspend fun launchChapterFromMapboarding(
        context: Context,
        chapterNodeId: String,
    ) {
        // The repository decides which screen opens the chapter: the teach lesson or the card
        // reader.
        if (teachMapRepository.isTeachLesson(chapterNodeId)) {
            TeachLessonActivity.launchFromMapboarding(context, chapterNodeId)
        } else {
            CardReader.launchFromMapboarding(context, chapterNodeId)
        }
    }

    /**
     * With a single interest map (MapboardingRoute.SkipToReader) the course page is not shown:
     * once it is reached and the map's first chapter is known, that map becomes the current course
     * and its first chapter starts.
     */
    suspend fun handleSkipToReader(
        currentPage: MapboardingScreen,
        context: Context,
        skipMapId: String?,
        skipChapterId: String?,
    ) {
        // Acts only on the course page and only once both the map and chapter ids are known;
        // otherwise nothing is written.
        if (currentPage != MapboardingScreen.CHOOSE_YOUR_COURSE || skipMapId == null || skipChapterId == null) return
        // The same three preference writes as selectCourse, so the skip path leaves the same
        // reading state as a manual choice.
        sharedPref.currentlyReadingNodeId = skipMapId
        sharedPref.lastReadMapNodeId = skipMapId
        sharedPref.hasShownSelectACourse = true
        launchChapterFromMapboarding(context, skipChapterId)
    }

    fun selectCourse(course: MapboardingCourseMetadata) {
        val nodeIdString = course.nodeId
        sharedPref.currentlyReadingNodeId = nodeIdString
        sharedPref.lastReadMapNodeId = nodeIdString
        sharedPref.hasShownSelectACourse = true
        mixpanelAnalyticsManager.trackEventWithParams(
            "ChooseYourCourse_Continue",
            mapOf("selected_book_id" to nodeIdString)
        )
        mixpanelAnalyticsManager.setUserProperty("SelectACourse_Selection_Title", course.title)
    }

    /**
     * The UI layer must call this before anything reads requestPermissionLauncher; until then it
     * is null.
     */
    fun setupRequestPermissionLauncher(launcher: ActivityResultLauncher<String>) {
        _requestPermissionLauncher.value = launcher
    }

    fun track(eventName: String) {
        mixpanelAnalyticsManager.track(eventName)
    }

    fun trackSubmitAnswer(trackingName: String, cardText: String, answer: String) {
        val params = mapOf(
            "Card ID" to trackingName,
            "Card Text" to cardText,
            "Answer text" to answer
        )
        mixpanelAnalyticsManager.trackEventWithParams("Onboarding_Questions_SubmitAnswer", params)
    }

    fun nextPage() {
        // The page order is rebuilt on each call, so it reflects the latest domain and skip state.
        val currentIndex = getOrderedMapboardingPages().indexOf(_currentScreen.value)
        // On the last page (FINISH) the index check fails, so the call does nothing.
        if (currentIndex + 1 in getOrderedMapboardingPages().indices) {
            _currentScreen.value = getOrderedMapboardingPages()[currentIndex + 1]
            // With six pages, going from index 0 to index 1 gives (1 + 1) / 6 ≈ 0.33.
            _progress.value =
                (getOrderedMapboardingPages().indexOf(_currentScreen.value) + 1).toFloat() /
                        getOrderedMapboardingPages().size
        }
    }

    fun previousPage() {
        val currentIndex = getOrderedMapboardingPages().indexOf(_currentScreen.value)
        if (currentIndex - 1 < 0) {
            return
        }
        _currentScreen.value = getOrderedMapboardingPages()[currentIndex - 1]
        // Using the old index keeps the fraction equal to (new index + 1) / size: going back from
        // index 2 to 1 in six pages gives 2 / 6.
        _progress.value = currentIndex.toFloat() / getOrderedMapboardingPages().size
    }

    fun enableGoalNotifications() {
        goalsRepository.setIsGoalNotificationEnabled(true)
    }

    private val _isTrialUser = MutableStateFlow(false)
    val isTrialUser: StateFlow<Boolean> = _isTrialUser

    /**
     * This block runs after _isTrialUser is declared, since init blocks and property initializers
     * run top to bottom.
     */
    init {
        viewModelScope.launch {
            // Reads the period type of the first active entitlement from the Purchases customer
            // info. With no active entitlement, or no period type, the flag becomes true.
            _isTrialUser.value =
                Purchases.sharedInstance.awaitCustomerInfo().entitlements.active.values.firstOrNull()
                    ?.periodType?.let {
                        it.isInTrialOrIntroPeriod()
                    } ?: true
        }
    }
}
