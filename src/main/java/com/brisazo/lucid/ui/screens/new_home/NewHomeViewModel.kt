/*
 * Feeds the home screen: each section has a private MutableStateFlow exposed read-only, and the
 * screen calls the public refresh methods, which mostly launch work in viewModelScope and push one
 * new value. From init, every progress emission rebuilds the jump-back-in list. A preferences
 * listener reruns refreshTopCell whenever the currently-reading key changes, until onCleared
 * removes it. The top cell comes from a fallback chain: the unfinished current book, then an open
 * chapter in the current or last-read map, then showDefault. Map lookups share one set of reported
 * diagnostics, so each empty-map case is tracked at most once per instance.
 */
package com.brisazo.lucid.ui.screens.new_home

import android.app.Activity
import android.content.SharedPreferences
import android.os.Process
import android.os.SystemClock
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ui.BookUiState
import app.braze.BrazeManager
import app.content.ContentNodeEntity
import app.learningpath.LearningPaths
import app.progress.ProgressEntity
import app.review.InAppReviewManager
import progress.ProgressValue
import com.brisazo.lucid.NO_CHOICES_RECOMMENDATION_CONTENT_IDS
import com.brisazo.lucid.analytics.mixpanel.MixpanelAnalyticsManager
import com.brisazo.lucid.repositories.CategoryRepository
import com.brisazo.lucid.repositories.ContentNodeRepository
import com.brisazo.lucid.repositories.CourseRepository
import com.brisazo.lucid.repositories.GoalsRepository
import com.brisazo.lucid.repositories.MapRepository
import com.brisazo.lucid.repositories.NewCourseRepositoryImpl
import com.brisazo.lucid.repositories.ProgressPointsRepository
import com.brisazo.lucid.repositories.UserRepository
import com.brisazo.lucid.ui.screens.home.HomeViewModel
import com.brisazo.lucid.ui.screens.streaks.StreakRepository
import com.brisazo.lucid.util.ABTestManager
import com.brisazo.lucid.util.ImprintPreferences
import com.brisazo.lucid.util.MediaManager
import com.brisazo.lucid.util.isBook
import com.brisazo.lucid.util.isBookCourse
import com.brisazo.lucid.util.isMap
import com.brisazo.lucid.util.isShortContent
import com.brisazo.lucid.util.isShortContentId
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.LocalDate
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import javax.inject.Inject
import kotlin.math.roundToInt
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class NewHomeViewModel @Inject constructor(
    private val goalsRepository: GoalsRepository,
    private val contentNodeRepository: ContentNodeRepository,
    private val categoryRepository: CategoryRepository,
    private val progressRepository: ProgressPointsRepository,
    private val sharedPref: ImprintPreferences,
    private val userRepository: UserRepository,
    private val inAppReviewManager: InAppReviewManager,
    private val mapRepository: MapRepository,
    private val mixpanelAnalyticsManager: MixpanelAnalyticsManager,
    private val streakRepository: StreakRepository,
    private val abTestManager: ABTestManager,
    private val brazeManager: BrazeManager,
    private val courseRepository: CourseRepository,
    private val newCourseRepository: NewCourseRepositoryImpl,
    private val mapsRepository: MapRepository,
): ViewModel() {

    companion object {
        const val CURRENTLY_READING_CELL = "CurrentlyReadingCell"
        const val DAILY_ACTIVITIES = "DailyActivities"
        const val FEATURED_COURSE = "FeaturedCourse"
        const val MAPS_IMPRESSION = "Map_Impression"
        const val MAPS_CLICK = "Map_Click"

        const val DAILY_VIEW_APPEAR = "DailyView_Appear"
        const val DAILY_VIEW_DISAPPEAR = "DailyView_Disappear"
        const val DAILY_VIEW_ACCOUNTS_BUTTON_PRESSED = "DailyView_AccountsButton_Pressed"
        const val DAILY_VIEW_SHARE_FB_PRESSED = "DailyView_ShareFB_Pressed"
        const val DAILY_VIEW_SHARE_IG_PRESSED = "DailyView_ShareIG_Pressed"
        const val DAILY_VIEW_SHARE_TW_PRESSED = "DailyView_ShareTW_PRESSED"
        const val DAILY_VIEW_SHARE_EMAIL_PRESSED = "DailyView_ShareEmail_Pressed"
    }
    /**
     * Goal card text. refreshGoals writes todaysGoalText and isComplete in one copy and
     * currentStreakText in a second, so observers can briefly see new goal text beside the old
     * streak text.
     */
    data class GoalUiState(
        val todaysGoalText: String = "",
        val currentStreakText: String = "",
        val isComplete: Boolean = false,
    )
    /**
     * Built only by refreshStreaks. streak holds the value from getStreak() and longestStreak the
     * value from getLongestStreak(). The state stays null while the user is outside the streak
     * test.
     */
    data class StreakUiState(
        val streakWeek: StreakRepository.StreakWeek,
        val streakText: String,
        val streak: Int,
        val longestStreak: Int?,
        val freezesAvailable: Int?,
    )
    data class InAppReviewUiState(
        val showInAppReviewDialog: Boolean,
    )
    /**
     * date is today's date formatted with "MMMM dd" and upper-cased. freeRead is true when the
     * user is not premium. progress is read once, when this node is first shown.
     */
    data class DailyQuickReadUiState(
        val nodeId: String,
        val date: String,
        val title: String,
        val imageUrl: String,
        val resizedImageUrl: String = "",
        val freeRead: Boolean,
        val progress: Double,
    )
    /**
     * Filled by addMapToTopCell and addBookOrShortContentToTopCell. Maps set isMap, leave subtitle
     * and bookColor empty and set isPremium false. Short content sets isQuickRead with a "Keep
     * Going" heading. Books point nodeToOpen at their top-level book. topHeading is empty at 0%,
     * so no cell reads "0% Complete".
     */
    data class TopCellUiState(
        val topHeading: String = "",
        val title: String = "",
        val subtitle: String = "",
        val imageUrl: String = "",
        val resizedImageUrl: String = "",
        val isQuickRead: Boolean = false,
        val isMap: Boolean = false,
        val nodeToOpen: String,
        val isPremium: Boolean,
        val bookColor: String,
    )
    data class FeaturedCourseUiState(
        val title: String,
        val subtitle: String,
        val imageUrl: String,
        val nodeId: String,
    )
    /**
     * Every activity carries a relevance value; Map is the only subtype declared here.
     */
    sealed class DailyActivity {
        abstract val relevance: Int

        data class Map(
            val title: String,
            val subtitle: String,
            val imageUrl: String,
            val nodeId: String,
            override val relevance: Int,
        ): DailyActivity()
    }

    /**
     * Computed once when the ViewModel is built; refreshWelcomeText must be called to pick up a
     * later part of the day.
     */
    private val _welcomeText = MutableStateFlow(getWelcomeText())
    val welcomeText: StateFlow<String> = _welcomeText
    private val _goalUIState = MutableStateFlow(GoalUiState())
    val goalUIState: StateFlow<GoalUiState> = _goalUIState
    private val _streakUiState = MutableStateFlow<StreakUiState?>(null)
    val streakUiState: StateFlow<StreakUiState?> = _streakUiState
    /**
     * Holds "stage:mapId" keys. reportEmptyMap adds to it and getSortedMapChapters reads it, so
     * both must build keys the same way. It lives only as long as this ViewModel, so a new
     * instance reports the same map again.
     */
    private val reportedEmptyMapDiagnostics = mutableSetOf<String>()
    private val _topCellUiState = MutableStateFlow<TopCellUiState?>(null)
    val topCellUiState: StateFlow<TopCellUiState?> = _topCellUiState
    private val _dailyQuickReadUIState = MutableStateFlow<DailyQuickReadUiState?>(null)
    val dailyQuickReadUIState: StateFlow<DailyQuickReadUiState?> = _dailyQuickReadUIState
    private val _todaysRecommendationsUiState = MutableStateFlow<List<BookUiState>>(emptyList())
    val todaysRecommendationsUiState: StateFlow<List<BookUiState>> = _todaysRecommendationsUiState
    private val _dailyActivitiesUiState = MutableStateFlow<List<DailyActivity>?>(null)
    val dailyActivitiesUiState: StateFlow<List<DailyActivity>?> = _dailyActivitiesUiState
    private val _featuredCourseUiState = MutableStateFlow<FeaturedCourseUiState?>(null)
    val featuredCourseUiState: StateFlow<FeaturedCourseUiState?> = _featuredCourseUiState
    /**
     * Starts hidden. refreshInAppReviewState can only switch it on, and dismissInAppReview
     * switches it back off.
     */
    private val _inAppReviewUiState = MutableStateFlow(InAppReviewUiState(false))
    val inAppReviewUiState: StateFlow<InAppReviewUiState> = _inAppReviewUiState
    private val _jumpBackInUiState = MutableStateFlow<List<HomeViewModel.Course>>(emptyList())
    val jumpBackInUiState: StateFlow<List<HomeViewModel.Course>> = _jumpBackInUiState

    /**
     * Only the currently-reading key triggers work; any other change is just logged. The key is
     * compared as a literal string, so it must match the key the preferences class writes.
     */
    private val sharedPreferencesListener = SharedPreferences.OnSharedPreferenceChangeListener { sharedPreferences, key ->
        Timber.d("SharedPref changed: $key")
        if (key == "CURRENTLY_READING_NODE_ID") {
            refreshTopCell()
        }
    }

    /**
     * Uses exclusive bounds: after 03:00 and before 12:00 is morning, after 12:00 and before 17:00
     * is afternoon. Every other time, the boundary instants included, falls to evening.
     */
    private fun getWelcomeText(): String {
        val currentTime: LocalTime = LocalTime.now()

        return when {
            currentTime.isAfter(LocalTime.of(3, 0))
                    && currentTime.isBefore(LocalTime.of(12, 0)) -> {
                "Good Morning"
            }
            currentTime.isAfter(LocalTime.of(12, 0))
                    && currentTime.isBefore(LocalTime.of(17, 0)) -> {
                "Good Afternoon"
            }
            else -> {
                "Good Evening"
            }
        }

    }

    fun refreshWelcomeText() {
        _welcomeText.value = getWelcomeText()
    }

    /**
     * Waits 500 ms before asking the review manager, then can only raise the dialog flag; a false
     * answer leaves the current value as it is.
     */
    fun refreshInAppReviewState() {
        viewModelScope.launch {
            delay(500)
            val shouldShow = inAppReviewManager.meetsChaptersCompletedCriteriaToSeeInAppReview()
            if (shouldShow) {
                _inAppReviewUiState.value = InAppReviewUiState(true)
            }
        }
    }

    fun startInAppReview(activity: Activity) {
        inAppReviewManager.startReview(activity) {
            viewModelScope.launch { }
        }
    }

    fun dismissInAppReview() {
        _inAppReviewUiState.value = InAppReviewUiState(false)
    }

    override fun onCleared() {
        super.onCleared()
        // Unregisters the listener added in init, so preference changes stop reaching a cleared
        // ViewModel.
        sharedPref.clearListener(sharedPreferencesListener)
    }

    /**
     * Runs after the property initializers declared above it, so sharedPreferencesListener and
     * every state flow already exist when the listener is registered and the first progress list
     * arrives.
     */
    init {
        sharedPref.registerListener(sharedPreferencesListener)

        viewModelScope.launch {
            // collectLatest cancels a still-running loadJumpBackIn when a newer progress list is
            // emitted, so only the newest list reaches the UI.
            progressRepository.getAllProgressPoints().collectLatest {
                loadJumpBackIn(it)
            }
        }

    }

    /**
     * Builds the jump-back-in list from all progress rows. Finished rows and two fixed node ids
     * are dropped, and the remaining nodes are loaded with their course and new-course records.
     * Only books, short content and book courses become entries. Example: rows A 0.4, B 1.0 and C
     * 0.0, where C is none of those types, keep only A.
     */
    private suspend fun loadJumpBackIn(items: List<ProgressEntity>) {
                val itemsWithoutFullProgress = items.filter {
                    it.progress != 1.0
                }
                // Filter out a couple of items
                val nodeIds = itemsWithoutFullProgress.map { it.nodeId }.filter { nodeId ->
                    nodeId != "-MK69SAqlGpW8i2hO9QM" && nodeId != "-M_VoSu0agxmGXiDx3Si"
                }
                val nodes = contentNodeRepository.getContentNodesOneShot(nodeIds)
                val allCourses = courseRepository.getCoursesById(nodes.map { it.nodeId })
                // isNew is true when the node id appears among the ids of the records
                // getNewCourses returns.
                val allNewCourses = newCourseRepository.getNewCourses(nodes.map { it.nodeId })
                val allNewCoursesIds = allNewCourses.map { it.id }
                val courses = nodes.mapNotNull { node ->
                    when {
                        node.isBook() || node.isShortContent() || node.isBookCourse() -> {
                            val progress = items.firstOrNull { it.nodeId == node.nodeId }
                            // Progress is looked up again in the unfiltered rows, so a node with
                            // no row at all is skipped.
                            if (progress != null && progress.progress != 1.0) {
                                // A node missing a parent id, title or author, or missing both
                                // cover fields, is left out rather than shown with blanks. The
                                // colour comes from the first course record for this node that has
                                // one, else "#20614C".
                                HomeViewModel.Course(
                                    nodeId = node.nodeId,
                                    parentNodeId = node.parentId ?: return@mapNotNull null,
                                    0,
                                    isNew = allNewCoursesIds.contains(node.nodeId),
                                    title = node.title ?: return@mapNotNull null,
                                    author = node.author ?: return@mapNotNull null,
                                    progress = items.firstOrNull { it.nodeId == node.nodeId }?.progress ?: 0.0,
                                    mediaUrl = node.newHomeCoverArt ?: node.cover ?: return@mapNotNull null,
                                    isShortContent = node.parentId.isShortContentId(),
                                    color = allCourses.firstOrNull { it.nodeId == node.nodeId && it.color != null }?.color ?: "#20614C"
                                )
                            } else null
                        }
                        else -> null
                    }
                }
                // Replaces the whole list, so an entry that became finished disappears on the next
                // emission.
                _jumpBackInUiState.value = courses
            }

    /**
     * Draws a map cell from the map node and its chapter progress; chapterCount is the number of
     * chapters, which can differ from the progress list size.
     */
    private fun addMapToTopCell(
        currentMap: ContentNodeEntity?,
        chapterProgress: List<ProgressEntity>,
        chapterCount: Int,
    ) {
        // Treats chapterProgress as ordered like the chapters, so every chapter up to the last
        // finished one counts, even unfinished ones before it. Example: 1.0, 0.0, 1.0, 0.0 over
        // four chapters gives index 2, three lessons and 75%.
        val lastCompletedChapterIndex = chapterProgress.indexOfLast { it.progress == 1.0 }
        val lessonsComplete = if (lastCompletedChapterIndex == -1) 0 else lastCompletedChapterIndex + 1
        // Rounds to the nearest whole percent: one of three chapters gives 33.33, shown as 33.
        val percentageComplete = if (chapterCount > 0) {
            (lessonsComplete.toFloat() / chapterCount.toFloat() * 100f).roundToInt()
        } else {
            // A map with no chapters would divide by zero, so the case is reported once per stage
            // and map id and shown as 0%.
            reportEmptyMap(
                stage = "top_cell_percentage",
                mapId = currentMap?.nodeId,
                extra = mapOf(
                    "map_exists" to (currentMap != null),
                    "total_chapters" to chapterCount,
                    "progress_entry_count" to chapterProgress.size,
                    "finished_lessons" to lessonsComplete,
                ),
            )
            0
        }
        // A null map still produces a cell, with an empty node id, title and image URLs.
        val nodeToOpen = currentMap?.nodeId ?: ""
        val title = currentMap?.title ?: ""
        val imageUrl = MediaManager.getFirebaseUrlOrEmptyString(
            currentMap?.newHomeCoverArt
        )
        val resizedImageUrl = MediaManager.getFirebaseUrlOrEmptyString(
            currentMap?.newHomeCoverArt,
            MediaManager.ImageSize.Size1024,
        )
        val topHeading = when(percentageComplete) {
            0 -> ""
            else -> "$percentageComplete% Complete"
        }
        _topCellUiState.value = TopCellUiState(
            topHeading = topHeading,
            title = title,
            subtitle = "",
            imageUrl = imageUrl,
            resizedImageUrl = resizedImageUrl,
            isQuickRead = false,
            isMap = true,
            nodeToOpen = nodeToOpen,
            isPremium = false,
            bookColor = "",
        )
    }

    private suspend fun addBookOrShortContentToTopCell(
        content: ContentNodeEntity,
    ) {
        // Short content is shown on its own node; anything else is shown through its top-level
        // book.
        if (content.isShortContent()) {
            // An empty image string counts as missing, so the new-home cover art is used instead,
            // both here and for the 1024 size.
            val imageUrl = MediaManager.getFirebaseUrlOrEmptyString(
                content.image?.let {
                    if (it.isEmpty()) null else it
                }
                ?: content.newHomeCoverArt
            )
            val title = content.title ?: ""
            val subtitle = content.author ?: ""
            val nodeToOpen = content.nodeId
            val resizedImageUrl = MediaManager.getFirebaseUrlOrEmptyString(
                content.image
                    ?.let {
                        if (it.isEmpty()) null else it
                    } ?: content.newHomeCoverArt,
                MediaManager.ImageSize.Size1024,
            )
            val topHeading = "Keep Going"
            val bookColor = content.color ?: "#000000"
            _topCellUiState.value = TopCellUiState(
                topHeading = topHeading,
                title = title,
                subtitle = subtitle,
                imageUrl = imageUrl,
                resizedImageUrl = resizedImageUrl,
                isQuickRead = true,
                isMap = false,
                nodeToOpen = nodeToOpen,
                isPremium = true,
                bookColor = bookColor,
            )
        } else {
            // Children are sorted by order and each is paired with its stored progress; a child
            // with no progress row counts as 0.0.
            val topLevelBook = contentNodeRepository.getContentNodeOneShot(content.topLevelBookId)
            val contentNodes = contentNodeRepository.getChildrenNodesOneShot(content.topLevelBookId)
                .sortedBy { it.order }
            val progresses = progressRepository.getProgressForNodesOneShot(contentNodes.map { it.nodeId }).let { progressList ->
                contentNodes.map { contentNode ->
                    progressList.find { it.nodeId == contentNode.nodeId } ?: ProgressEntity(contentNode.nodeId, 0.0)
                }
            }
            val numberOfContentNodes = contentNodes.size
            // Counts only children at exactly 1.0: three finished out of ten gives 30%. A book
            // with no stored children shows 0% and no heading.
            val percentageComplete = if (numberOfContentNodes > 0) {
                val completedNodes = progresses.count { it.progress == 1.0 }
                (completedNodes.toDouble() / numberOfContentNodes.toDouble() * 100).roundToInt()
            } else {
                0
            }
            val title = topLevelBook?.title ?: ""
            val subtitle = topLevelBook?.author ?: ""
            val imageUrl = MediaManager.getFirebaseUrlOrEmptyString(topLevelBook?.newHomeCoverArt)
            val resizedImageUrl = MediaManager.getFirebaseUrlOrEmptyString(
                topLevelBook?.newHomeCoverArt,
                MediaManager.ImageSize.Size1024,
            )
            val topHeading = when (percentageComplete) {
                0 -> ""
                else -> "$percentageComplete% Complete"
            }
            // The cell opens the top-level book, not the passed node, so passing a chapter still
            // opens its book.
            val nodeToOpen = content.topLevelBookId
            val bookColor = topLevelBook?.color ?: ""
            _topCellUiState.value = TopCellUiState(
                topHeading = topHeading,
                title = title,
                subtitle = subtitle,
                imageUrl = imageUrl,
                resizedImageUrl = resizedImageUrl,
                isQuickRead = false,
                isMap = false,
                nodeToOpen = nodeToOpen,
                isPremium = true,
                bookColor = bookColor,
            )
        }
    }

    /**
     * The day number is the count of finished books plus one: two finished out of seven gives "Day
     * 3 of 7".
     */
    private suspend fun getLearningPathDayText(learningPath: LearningPaths.LearningPathModel): String {
        val numberOfDaysCompleted = progressRepository.getProgressForNodesOneShot(learningPath.getAllBookIDs()).count { it.progress == 1.0 }
        val currentDay = numberOfDaysCompleted + 1
        return "Day ${currentDay} of ${learningPath.getAllBookIDs().size}"
    }

    /**
     * Returns false when the repository returns fewer rows than the path has books, because a book
     * with no row is not finished. Otherwise every row must be exactly 1.0.
     */
    private suspend fun allBooksInLearningPathComplete(learningPath: LearningPaths.LearningPathModel): Boolean {
        val progressList = progressRepository.getProgressForNodesOneShot(learningPath.getAllBookIDs()).map { it.progress }
        if (progressList.size != learningPath.getAllBookIDs().size) {
            return false
        }
        return progressList.all { it == 1.0 }
    }

    /**
     * Paths are shuffled, so any incomplete path may be picked. Picking one also stores its id and
     * starts a push to the user repository in a separate coroutine that this method does not wait
     * for. Returns null when every path is complete or none exist.
     */
    private suspend fun getLearningPathThatIsNotCompleted(): LearningPaths.LearningPathModel? {
        var nextLearningPath: LearningPaths.LearningPathModel? = null
        val learningPaths = LearningPaths.learningPaths.shuffled()
        for (learningPath in learningPaths) {
            if (allBooksInLearningPathComplete(learningPath)) {
                continue
            } else {
                nextLearningPath = learningPath
                sharedPref.lastReadLearningPath = learningPath.id
                viewModelScope.launch {
                    userRepository.pushLastLearningPathId()
                }
                break
            }
        }
        return nextLearningPath
    }

    /**
     * Counts rows at exactly 1.0; a chapter with no progress row counts as unfinished.
     */
    private suspend fun getCompletedMapChapterAmount(chapters: List<ContentNodeEntity>): Int {
        return progressRepository.getProgressForNodesOneShot(chapters.map { it.nodeId }).filter { it.progress == 1.0 }
            .size
    }

    /**
     * Chapters are the map's grandchildren. They are grouped per unit (child) and keyed by the
     * unit's node id. mutableMapOf keeps insertion order, so flatten yields units in order, each
     * with its chapters in order.
     */
    private suspend fun getSortedMapChapters(mapId: String): List<ContentNodeRepository.SimpleContentNodeEntity> {
        val rawMapChilds = contentNodeRepository.getChildrenNodesOneShot(mapId)
            .sortedBy { it.order }
        // Grandchildren of all units are fetched in one call and split back per unit by parentId,
        // so a chapter whose parent is not among the units is left out.
        val rawMapGrandChilds = contentNodeRepository.getChildrenNodesOneShot(rawMapChilds.map { it.nodeId })
            .sortedBy { it.order }
        val chaptersMap = mutableMapOf<String, List<ContentNodeRepository.SimpleContentNodeEntity>>()
        rawMapChilds.forEach { parentNode ->
            val sortedChapters = rawMapGrandChilds.filter { it.parentId == parentNode.nodeId }
                .sortedBy { it.order }
            chaptersMap[parentNode.nodeId] = sortedChapters
        }

        val result = chaptersMap.values.flatten()

        // Checking the set first skips the extra node lookup once this map's chapter query has
        // been reported. The key matches the one reportEmptyMap builds.
        if (result.isEmpty() && !reportedEmptyMapDiagnostics.contains("chapter_query:$mapId")) {
            val mapNode = contentNodeRepository.getContentNodeOneShotOrNull(mapId)
            reportEmptyMap(
                stage = "chapter_query",
                mapId = mapId,
                extra = mapOf(
                    "map_exists" to (mapNode != null),
                    "unit_count" to rawMapChilds.size,
                    "raw_chapter_count" to rawMapGrandChilds.size,
                    "sorted_chapter_count" to result.size,
                ),
            )
        }

        return result
    }

    /**
     * No chapters gives false and nothing finished gives true. Otherwise the chapter right after
     * the last one at 1.0 or more must exist and not be marked coming soon. Example: five chapters
     * with the first two finished points at index 2; a null comingSoon counts as available, and
     * all five finished gives false.
     */
    private fun isNextMapChapterAvailable(
        chapters: List<ContentNodeRepository.SimpleContentNodeEntity>,
        chapterProgress: List<ProgressEntity>,
    ): Boolean {
        if (chapters.isEmpty()) return false

        val lastOpenedChapterIndex = chapters.indexOfLast { chapter ->
            chapterProgress.find { it.nodeId == chapter.nodeId }?.progress?.let { it >= 1.0 } == true
        }
        if (lastOpenedChapterIndex == -1) return true

        val nextChapterIndex = lastOpenedChapterIndex + 1
        val nextChapter = chapters.getOrNull(nextChapterIndex) ?: return false
        return nextChapter.comingSoon != true
    }

    /**
     * Only an exact 1.0 on the top-level book's progress counts as complete.
     */
    private suspend fun isBookComplete(content: ContentNodeEntity): Boolean {
        val topLevelBookProgress = progressRepository.getProgressForNode(content.topLevelBookId).value
        return topLevelBookProgress == 1.0
    }

    /**
     * Reports each stage and map id pair at most once per ViewModel: add returns false for a
     * repeat and the call ends. The properties join the caller's extras with the stage, map id,
     * milliseconds since process start and the stored current and last-read ids, with nulls as
     * empty strings.
     */
    private fun reportEmptyMap(stage: String, mapId: String?, extra: Map<String, Any>) {
        if (!reportedEmptyMapDiagnostics.add("$stage:$mapId")) return

        val processAgeMs = SystemClock.elapsedRealtime() - Process.getStartElapsedRealtime()
        val properties = extra + mapOf(
            "stage" to stage,
            "map_id" to (mapId ?: ""),
            "process_age_ms" to processAgeMs,
            "current_node_id" to (sharedPref.currentlyReadingNodeId ?: ""),
            "last_read_map_id" to (sharedPref.lastReadMapNodeId ?: ""),
        )

        Timber.w("HomeEmptyMap: %s", properties)

        // Errors from tracking are caught and logged, so they do not propagate into the top-cell
        // coroutine that called this.
        try {
            mixpanelAnalyticsManager.track("Home_EmptyMapDetected", properties)
        } catch (e: Exception) {
            Timber.e(e, "Failed to track Home_EmptyMapDetected")
        }
    }

    /**
     * After the map search, falls back to a random unfinished item from
     * NO_CHOICES_RECOMMENDATION_CONTENT_IDS, and last to a fixed map.
     */
    private suspend fun showDefault() {
        // first map that still has an open chapter
        val mapsWithMoreChapters = mapsRepository.getMapEntities().map { it.nodeId }.firstNotNullOfOrNull { mapNodeId ->
            val chapters = getSortedMapChapters(mapNodeId)
            // Checking each map loads its chapters, so every empty map met here may also be
            // reported through getSortedMapChapters.
            val chapterProgress = progressRepository.getProgressForNodesOneShotIncludingMissing(chapters.map { it.nodeId })
            mapNodeId.takeIf { isNextMapChapterAvailable(chapters, chapterProgress) }
        }

        if (mapsWithMoreChapters != null) {
            // Chapters and progress are loaded again for the chosen map, because
            // firstNotNullOfOrNull returns only its id.
            val chapters = getSortedMapChapters(mapsWithMoreChapters)
            val chapterProgress = progressRepository.getProgressForNodesOneShotIncludingMissing(chapters.map { it.nodeId })
            val currentMapNode = contentNodeRepository.getContentNodeOneShot(mapsWithMoreChapters)
            addMapToTopCell(currentMapNode, chapterProgress, chapters.size)
            return
        }

        // Shuffled, so a different unfinished item may be chosen each time; an item counts as
        // unfinished when its progress is below 1.0.
        val contentIdsWithoutChoices = NO_CHOICES_RECOMMENDATION_CONTENT_IDS.shuffled()

        val contentWithoutChoices = contentIdsWithoutChoices.firstNotNullOfOrNull { nodeId ->
            val progress = progressRepository.getProgressForNode(nodeId).value
            nodeId.takeIf { progress < 1.0 }
        }

        // Only the first unfinished id is looked up. If that node is not stored, the fixed map is
        // shown without trying the remaining ids.
        val contentNodeToAdd = if (contentWithoutChoices != null) {
            contentNodeRepository.getContentNodeOneShotOrNull(contentWithoutChoices)
        } else {
            null
        }

        // Also reached when every id in the list is finished.
        if (contentNodeToAdd == null) {
            val mapId = "-NVpoVvj5wOL10pwgKhQ"
            val chapters = getSortedMapChapters(mapId)
            val chapterProgress = progressRepository.getProgressForNodesOneShotIncludingMissing(chapters.map { it.nodeId })
            val currentMapNode = contentNodeRepository.getContentNodeOneShot(mapId)
            addMapToTopCell(currentMapNode, chapterProgress, chapters.size)
            return
        }

        if (contentNodeToAdd.isShortContent()) {
            addBookOrShortContentToTopCell(content = contentNodeToAdd)
        } else {
            val contentNodeChilds = contentNodeRepository.getChildrenNodesOneShot(contentNodeToAdd.nodeId)
            // A book opens from its lowest-order child, or from the book itself when no child is
            // stored locally. addBookOrShortContentToTopCell then shows that node's top-level book.
            val chapterOneOfBook = contentNodeChilds.sortedBy { it.order }.firstOrNull() ?: contentNodeToAdd
            addBookOrShortContentToTopCell(content = chapterOneOfBook)
        }

    }

    /**
     * A missing current id, a missing stored node or a missing top-level book each go straight to
     * showDefault. An unfinished book is shown; a map with an open chapter is shown. A finished
     * book or a map with no open chapter falls through to the last-read map.
     */
    fun refreshTopCell() {
        viewModelScope.launch {
            val currentlyReadingNode = sharedPref.currentlyReadingNodeId
            if (currentlyReadingNode == null) {
                showDefault()
                return@launch
            }
            val currentNodeEntity = contentNodeRepository.getContentNodeOneShotOrNull(currentlyReadingNode)
            if (currentNodeEntity == null) {
                showDefault()
                return@launch
            }
            val currentTopLevelBookNode = contentNodeRepository.getContentNodeOneShotOrNull(currentNodeEntity.topLevelBookId)
            if (currentTopLevelBookNode == null) {
                showDefault()
                return@launch
            }
            if (! currentTopLevelBookNode.isMap(contentNodeRepository)) {
                if (! isBookComplete(currentTopLevelBookNode)) {
                    addBookOrShortContentToTopCell(currentTopLevelBookNode)
                    return@launch
                }
            } else {
                val chapters = getSortedMapChapters(currentTopLevelBookNode.nodeId)
                val chapterProgress = progressRepository.getProgressForNodesOneShotIncludingMissing(chapters.map { it.nodeId })
                if (isNextMapChapterAvailable(
                    chapters = chapters,
                    chapterProgress = chapterProgress,
                )) {
                    addMapToTopCell(currentTopLevelBookNode, chapterProgress, chapters.size)
                    return@launch
                }
            }
            // current book finished or map has no open chapter: try the last read map
            val lastReadMapNodeId = sharedPref.lastReadMapNodeId
            if (lastReadMapNodeId != null) {
                // mapNode may be null while chapters still load; addMapToTopCell then shows a cell
                // with an empty title and node id.
                val mapNode = contentNodeRepository.getContentNodeOneShotOrNull(lastReadMapNodeId)
                val chapters = getSortedMapChapters(lastReadMapNodeId)
                val chapterProgress = progressRepository.getProgressForNodesOneShotIncludingMissing(chapters.map { it.nodeId })
                if (isNextMapChapterAvailable(
                        chapters = chapters,
                        chapterProgress = chapterProgress,
                    )
                ) {
                    addMapToTopCell(mapNode, chapterProgress, chapters.size)
                    return@launch
                }
            }
            // if both fail, get next map or default fallback
            showDefault()
        }
    }

    /**
     * Recommendations are cached per day. Stored ids are reused when their date is today and the
     * list is not empty. Otherwise up to five shuffled books from the selected categories are
     * picked and saved with today's date.
     */
    fun refreshRecommendedBooks() {
        viewModelScope.launch {

            // With no onboarding choices, categories 0 through 9 are used; flatten turns the
            // single range into those ten ints.
            val onboardSelectedCategories = sharedPref.onboardSelectedCategories.ifEmpty { listOf(0..9).flatten() }
            val bookNodeIds = if (sharedPref.currentRecommendedBookDate == LocalDate.now() && sharedPref.currentRecommendedBookNodeIds.isNotEmpty()) {
                sharedPref.currentRecommendedBookNodeIds
            } else {
                val recommendedBooks = categoryRepository.getCategoryBooks(onboardSelectedCategories).filter {
                    it.nodeId !in listOf("-MK69SAqlGpW8i2hO9QM", "-M_VoSu0agxmGXiDx3Si")
                }.shuffled().take(5).mapNotNull { it.nodeId }
                sharedPref.currentRecommendedBookNodeIds = recommendedBooks
                sharedPref.setCurrentRecommendedBookDateToToday()
                recommendedBooks
            }
            val progressValues = progressRepository.getProgressForNodesOneShot(bookNodeIds)
            // these two books are never recommended
            val books = contentNodeRepository.getContentNodesOneShot(bookNodeIds).filter { it.nodeId !in listOf("-MK69SAqlGpW8i2hO9QM", "-M_VoSu0agxmGXiDx3Si") }.map { book ->
                val progress = progressValues.find { it.nodeId == book.nodeId }?.progress ?: 0.0
                // A book with no progress row shows 0.0, and premium state is read when the list
                // is built.
                BookUiState.fromContentNodeEntity(book, ProgressValue(progress), sharedPref.userIsPremium)
            }
            _todaysRecommendationsUiState.value = books
        }
    }

    /**
     * longestStreak holds getStreak()'s value and is shown as the current streak; "Day" is used
     * only for exactly 1.
     */
    fun refreshStreaks() = viewModelScope.launch {
        val streakWeek = streakRepository.getThisWeeksStreaks()
        val longestStreak = streakRepository.getStreak()
        val streakText = if (streakRepository.hasEverFinishedChapter()) {
            if (longestStreak == 1) {
                "Current Streak: ${longestStreak} Day"
            } else {
                "Current Streak: ${longestStreak} Days"
            }
        } else {
            "Read to Start a Streak"
        }
        // We don't want to update the streak_count in braze if
        // a) we're not in the streak ab test
        // b) we're in the streak ab test but have flipped to the server to calculate the streak
        if (!abTestManager.isInStreakTest()) {
            // This return also skips the UI update below, so the streak state stays null outside
            // the streak test.
            return@launch
        }
        if (!abTestManager.isInServerStreaksTest()) {
            brazeManager.setDayStreakCount(longestStreak)
        }
        val maxStreak = streakRepository.getLongestStreak()
        val freezesAvailable = streakRepository.getFreezesAvailable()
        _streakUiState.value = StreakUiState(
            streakWeek = streakWeek,
            streakText = streakText,
            streak = longestStreak,
            longestStreak = maxStreak,
            freezesAvailable = freezesAvailable,
        )
    }

    /**
     * Returns early when the same node is already shown, so a repeat id does not reload its
     * progress. A node that is not stored leaves the state unchanged.
     */
    private suspend fun updateQuickReadView(quickReadNodeId: String) {
        if(dailyQuickReadUIState.value?.nodeId == quickReadNodeId) { return }
        val quickRead = contentNodeRepository.getContentNodeOneShotOrNull(quickReadNodeId)
        val quickReadProgress = progressRepository.getProgressForNode(quickReadNodeId).value
        quickRead?.let {
            // The month name follows the default locale; in English, 5 March gives "MARCH 05".
            _dailyQuickReadUIState.value = DailyQuickReadUiState(
                nodeId = it.nodeId,
                date = LocalDate.now().format(DateTimeFormatter.ofPattern("MMMM dd")).uppercase(),
                title = it.title ?: "",
                imageUrl = MediaManager.getFirebaseUrlOrEmptyString(it.newHomeCoverArt),
                resizedImageUrl = MediaManager.getFirebaseUrlOrEmptyString(
                    it.newHomeCoverArt,
                    MediaManager.ImageSize.Size400,
                ),
                freeRead = !sharedPref.userIsPremium,
                progress = quickReadProgress,
            )
        }
    }

    /**
     * Nothing changes when DailyQuickReadBooks.refresh returns null.
     */
    fun refreshDailyQuickRead() {
        viewModelScope.launch {
            DailyQuickReadBooks.refresh(sharedPref)?.let { quickReadNodeId ->
                updateQuickReadView(quickReadNodeId)
            }
        }
    }

    fun setHasSeenFeedbackModal(hasSeenFeedbackModal: Boolean) {
        sharedPref.setHasSeenFeedbackModal(hasSeenFeedbackModal)
    }

    /**
     * With nothing read, the text is "Read N chapters", or "Read 1 more chapter" when N is 1.
     * Fewer than N read gives the remainder, e.g. goal 3 with 1 read gives "Read 2 more chapters".
     * N or more gives "Complete". A negative count matches no branch and keeps the old goal text.
     */
    fun refreshGoals() = viewModelScope.launch {
        val goal = goalsRepository.getCurrentGoalLocally().numberOfChapters
        val chaptersReadToday = goalsRepository.getChaptersReadTodayOneShot()
        if (chaptersReadToday == 0) {
            val readText = if (goal != 1) {
                "Read $goal chapters"
            } else {
                "Read 1 more chapter"
            }
            _goalUIState.value = _goalUIState.value.copy(
                todaysGoalText = readText,
                isComplete = false
            )
        } else if (chaptersReadToday in 1..<goal) {
            val chaptersLeftToRead = goal - chaptersReadToday
            val readText = if (chaptersLeftToRead != 1) {
                "Read $chaptersLeftToRead more chapters"
            } else {
                "Read 1 more chapter"
            }
            _goalUIState.value = _goalUIState.value.copy(
                todaysGoalText = readText,
                isComplete = false
            )
        } else if (chaptersReadToday >= goal) {
            _goalUIState.value = _goalUIState.value.copy(
                todaysGoalText = "Complete",
                isComplete = true
            )
        }
        // This streak comes from goalsRepository, separate from the one refreshStreaks shows; only
        // exactly 1 reads "Day".
        val streaksText = goalsRepository.getCurrentStreak().let {
            if (it == 1) {
                "1 Day"
            } else {
                "$it Days"
            }
        }
        // This copy reads the value just written, so the goal fields set above are kept.
        _goalUIState.value = _goalUIState.value.copy(
            currentStreakText = streaksText
        )
    }

}
