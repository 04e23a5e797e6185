/*
 * Drives the end-of-chapter goal screen by reading today's chapter count, the current goal and the
 * streak from the goals repository and turning them into one of three UI states, published through
 * a StateFlow. loadGoal and loadGoal2 share the same branching and differ only in copy and
 * animation, and both log a load event through trackEndOfChapterScreenSeen. loadNextChapterId
 * finds the next sibling chapter in the background and caches the current and parent nodes, which
 * trackSubscriptionOpenEvent needs before it will send anything. setIsFromMap should be called
 * before a goal load, because the progress label reads that flag at build time.
 */
package com.brisazo.lucid.ui.screens.end_chapter.simplified

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.braze.BrazeManager
import app.content.ContentNodeEntity
import com.brisazo.lucid.R
import com.brisazo.lucid.analytics.mixpanel.MixpanelAnalyticsManager
import com.brisazo.lucid.analytics.mixpanel.MixpanelSource
import com.brisazo.lucid.repositories.GoalsRepository
import com.brisazo.lucid.repositories.ProgressPointsRepository
import com.brisazo.lucid.repositories.UserRepository
import com.brisazo.lucid.repositories.ContentRepository
import com.brisazo.lucid.util.ABTestManager
import com.brisazo.lucid.util.ImprintPreferences
import com.brisazo.lucid.util.NotificationPermissionHelper
import com.brisazo.lucid.util.PaywallHelper
import com.brisazo.lucid.util.isShortContentId
import com.brisazo.lucid.util.parseHexString
import progress.ProgressValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class SimplifiedGoalViewModel(
    val contentNodeRepository: ContentRepository,
    val progressPointsRepository: ProgressPointsRepository,
    val userRepository: UserRepository,
    val notificationUtils: NotificationPermissionHelper,
    private val mixpanelAnalyticsManager: MixpanelAnalyticsManager,
    private val goalsRepository: GoalsRepository,
    private val brazeManager: BrazeManager,
    private val abTestManager: ABTestManager,
    private val sharedPref: ImprintPreferences,
    private val appScope: CoroutineScope,
    private val paywallManager: PaywallHelper
) : ViewModel() {

    /**
     * Everything the goal screen renders; both loaders fill every field and always use the same
     * book colour, so the defaults only matter if the class is built elsewhere.
     */
    data class GoalUiState(
        val text: String = "",
        val buttonText: String = "",
        val lottieFile: Int = R.raw.goals_nextchapter,
        val goalProgressText: String = "",
        val goalProgress: ProgressValue = ProgressValue(0.0),
        val goalComplete: Boolean = false,
        val bookColor: Color = Color(0)
    )

    /**
     * Uses the LESSONS label only when the user is in the streak test and came from the map; every
     * other case uses CHAPTERS, e.g. 2 read of 3 with either condition false gives "2/3 CHAPTERS".
     */
    private fun getGoalProgressText(chaptersCompleteToday: Int, chaptersRequired: Int): String {
        return if(abTestManager.isInStreakTest()) {
            if(isFromMap) {
                "$chaptersCompleteToday/$chaptersRequired LESSONS"
            } else "$chaptersCompleteToday/$chaptersRequired CHAPTERS"
        } else "$chaptersCompleteToday/$chaptersRequired CHAPTERS"
    }

    /**
     * Stays null until loadGoal or loadGoal2 has run, so collectors must treat null as not yet
     * loaded.
     */
    private val _goalUiState = MutableStateFlow<GoalUiState?>(null)
    val goalUiState: StateFlow<GoalUiState?> = _goalUiState

    /**
     * Remains null when the node has no parent, when the parent is short content, or when the
     * current chapter is the last of its siblings.
     */
    private val _nextChapterNodeIdState = MutableStateFlow<String?>(null)
    val nextChapterNodeIdState: StateFlow<String?> = _nextChapterNodeIdState

    /**
     * Set only by loadNextChapterId and read by trackSubscriptionOpenEvent, which does nothing
     * while either is null.
     */
    private val _parent: MutableState<ContentNodeEntity?> = mutableStateOf(null)
    private val _current: MutableState<ContentNodeEntity?> = mutableStateOf(null)

    /**
     * Sorts the parent's children by order and returns the id of the one right after nodeId, e.g.
     * children ordered A, B, C with nodeId B gives C, while C gives null because getOrNull runs
     * past the end.
     */
    private suspend fun getNextChapterNodeId(nodeId: String, parentId: String): String? {
        val nodeChildren = contentNodeRepository.getChildrenNodesOneShot(parentId)
            .sortedBy { it.order }

        // If nodeId is not among the children, firstOrNull yields null and indexOf(null) returns
        // -1, which the next check turns into a null result.
        val currentNodeIndex = nodeChildren.indexOf(nodeChildren.firstOrNull { it.nodeId == nodeId })

        return if (currentNodeIndex != -1) {
            // If there is a next node, return it
            nodeChildren.getOrNull(currentNodeIndex + 1)?.nodeId
        } else {
            null
        }
    }

    fun isPremium(): Boolean {
        // Read straight from preferences on each call, so it reflects the latest stored premium
        // flag.
        return sharedPref.userIsPremium
    }

    /**
     * Same branching and analytics as loadGoal but with shorter copy, and the met-goal case shows
     * the one-more-chapter animation instead of the completion one.
     */
    suspend fun loadGoal2() {
        val chaptersReadToday = goalsRepository.getChaptersReadTodayOneShot()
        val chaptersPerDay = goalsRepository.getCurrentGoalLocally().numberOfChapters
        val streak = goalsRepository.getCurrentStreak()
        // Branches on chapters still needed, e.g. goal 3: read 3 gives 0 and read 5 gives -2, both
        // complete; read 2 gives 1, almost there; read 0 gives 3, keep going.
        when (chaptersPerDay - chaptersReadToday) {
            in Int.MIN_VALUE..0 -> {
                _goalUiState.value =
                    GoalUiState(
                        text = "You hit your daily goal!\nCan you keep going?",
                        buttonText = "Continue",
                        lottieFile = R.raw.goals_onemorechapter,
                        goalProgressText =
                        getGoalProgressText(chaptersReadToday, chaptersPerDay),
                        goalProgress = ProgressValue(1.0),
                        goalComplete = true,
                        bookColor = Color.parseHexString("#10130C")
                    )
                trackEndOfChapterScreenSeen("goalsComplete")
                // The goal is read again here rather than reused, so the tracked values come from
                // the repository at this moment.
                val goalName = goalsRepository.getCurrentGoalLocally().firebaseName
                val goalChapters = goalsRepository.getCurrentGoalLocally().numberOfChapters
                mixpanelAnalyticsManager.track(
                    "Goals_GoalMet",
                    mapOf(
                        "Goal" to goalName,
                        "Goal_CurrentStreak" to streak,
                        "Goal_ChaptersRequired" to goalChapters,
                    )
                )
                brazeManager.track("goal_streak_achieved", mapOf(
                    "current_streak" to streak
                ))
            }
            // Reached only when chaptersPerDay exceeds chaptersReadToday, so for a non-negative
            // read count the divisor below is at least 1, e.g. 2 of 3 gives about 0.667.
            1 -> {
                _goalUiState.value =
                    GoalUiState(
                        text = "Almost there...",
                        buttonText = "Continue",
                        lottieFile = R.raw.goals_onemorechapter,
                        goalProgressText =
                        getGoalProgressText(chaptersReadToday, chaptersPerDay),
                        goalProgress =
                        ProgressValue(chaptersReadToday.toDouble() / chaptersPerDay.toDouble()),
                        goalComplete = false,
                        bookColor = Color.parseHexString("#10130C")
                    )
                trackEndOfChapterScreenSeen("goalsOneMoreChapter")
            }
            else -> {
                _goalUiState.value =
                    GoalUiState(
                        text = "Keep going...",
                        buttonText = "Continue",
                        lottieFile = R.raw.goals_nextchapter,
                        goalProgressText =
                        getGoalProgressText(chaptersReadToday, chaptersPerDay),
                        goalProgress =
                            ProgressValue(chaptersReadToday.toDouble() / chaptersPerDay.toDouble()),
                        goalComplete = false,
                        bookColor = Color.parseHexString("#10130C")
                    )
                trackEndOfChapterScreenSeen("goalsNextChapter")
            }
        }
    }

    // for streak model
    private var isFromMap = false

    /**
     * Main goal loader; it sets the UI state first and then logs, and only the met-goal case also
     * sends the goal-met events to Mixpanel and Braze.
     */
    suspend fun loadGoal() {
        val chaptersReadToday = goalsRepository.getChaptersReadTodayOneShot()
        val chaptersPerDay = goalsRepository.getCurrentGoalLocally().numberOfChapters
        val streak = goalsRepository.getCurrentStreak()
        when (chaptersPerDay - chaptersReadToday) {
            in Int.MIN_VALUE..0 -> {
                _goalUiState.value =
                    GoalUiState(
                        text = "Success! You\u2019ve hit your daily \nreading goal.",
                        buttonText = "Continue",
                        lottieFile = R.raw.goals_complete,
                        goalProgressText =
                        getGoalProgressText(chaptersReadToday, chaptersPerDay),
                        goalProgress = ProgressValue(1.0),
                        goalComplete = true,
                        bookColor = Color.parseHexString("#10130C")
                    )
                trackEndOfChapterScreenSeen("goalsComplete")
                val goalName = goalsRepository.getCurrentGoalLocally().firebaseName
                val goalChapters = goalsRepository.getCurrentGoalLocally().numberOfChapters
                mixpanelAnalyticsManager.track(
                    "Goals_GoalMet",
                    mapOf(
                        "Goal" to goalName,
                        "Goal_CurrentStreak" to streak,
                        "Goal_ChaptersRequired" to goalChapters,
                    )
                )
                brazeManager.track("goal_streak_achieved", mapOf(
                    "current_streak" to streak
                ))
            }
            // One remaining lesson, e.g. goal 4 with 3 read gives progress 0.75.
            1 -> {

                _goalUiState.value =
                    GoalUiState(
                        text = "One more lesson to reach your daily goal!",
                        buttonText = "Continue",
                        lottieFile = R.raw.goals_onemorechapter,
                        goalProgressText =
                        getGoalProgressText(chaptersReadToday, chaptersPerDay),
                        goalProgress =
                        ProgressValue(chaptersReadToday.toDouble() / chaptersPerDay.toDouble()),
                        goalComplete = false,
                        bookColor = Color.parseHexString("#10130C")
                    )
                trackEndOfChapterScreenSeen("goalsOneMoreChapter")
            }
            else -> {
                _goalUiState.value =
                    GoalUiState(
                        "${chaptersPerDay - chaptersReadToday} more lessons to reach your daily reading goal!",
                        buttonText = "Continue",
                        lottieFile = R.raw.goals_nextchapter,
                        goalProgressText =
                        getGoalProgressText(chaptersReadToday, chaptersPerDay),
                        goalProgress =
                        ProgressValue(chaptersReadToday.toDouble() / chaptersPerDay.toDouble()),
                        goalComplete = false,
                        bookColor = Color.parseHexString("#10130C")
                    )
                trackEndOfChapterScreenSeen("goalsNextChapter")
            }
        }
    }

    /**
     * Launches on viewModelScope and returns right away, so callers cannot await the result; it
     * arrives later through nextChapterNodeIdState and the cached nodes, and is dropped if the
     * view model is cleared first.
     */
    suspend fun loadNextChapterId(nodeId: String) {
        viewModelScope.launch {
            val currentNode = contentNodeRepository.getContentNodeOneShot(nodeId)
            val parentId = currentNode.parentId

            // without a parentId there is nothing to load, just return
            if (parentId == null) {
                return@launch
            }

            // the next chapter is only looked up for content that isn't short content
            if (!parentId.isShortContentId()) {
                val nextChapterId = getNextChapterNodeId(currentNode.nodeId, parentId)
                _nextChapterNodeIdState.value = nextChapterId
            }

            // Cached after the next id is published, and the parent is fetched last, so
            // trackSubscriptionOpenEvent can still see a null parent briefly after the next id
            // appears.
            _current.value = currentNode
            _parent.value = contentNodeRepository.getContentNodeOneShot(parentId)
        }
    }

    /**
     * Runs on the injected appScope rather than viewModelScope, so leaving the screen does not
     * cancel it; it adds the node's event properties to the Mixpanel manager's map.
     */
    fun setEventProperties(nodeId: String) {
        appScope.launch {
            val currentNode = contentNodeRepository.getContentNodeOneShot(nodeId)
            val eventProperties = mixpanelAnalyticsManager.eventProperties(currentNode)
            mixpanelAnalyticsManager.addEventsToMap(eventProperties)
        }
    }

    /**
     * Only affects labels built after this call; UI states already published keep their old text.
     */
    fun setIsFromMap(set: Boolean) {
        isFromMap = set
    }

    /**
     * Re-reads goal name, streak and counts from the repository for each event instead of taking
     * them from the caller, so all five properties match the repository at send time.
     */
    private suspend fun trackEndOfChapterScreenSeen(screenType: String) {
        val goalName = goalsRepository.getCurrentGoalLocally().firebaseName
        val streak = goalsRepository.getCurrentStreak()
        val chaptersCompleteToday = goalsRepository.getChaptersReadTodayOneShot()
        val chaptersRequired = goalsRepository.getCurrentGoalLocally().numberOfChapters
        mixpanelAnalyticsManager.track(
            "SimplifiedEOC_Load",
            mapOf(
                "Goal" to goalName,
                "Goal_CurrentStreak" to streak,
                "Goal_ChaptersCompleteToday" to chaptersCompleteToday,
                "Goal_ChaptersRequired" to chaptersRequired,
                "Goal_EndOfChapterScreenType" to screenType
            )
        )
    }

    /**
     * Passes the title straight to the paywall helper and returns its decision unchanged.
     */
    suspend fun shouldShowPaywall(title: String): Boolean {
        return paywallManager.shouldShowPaywall(title)
    }

    fun track(event: String) {
        mixpanelAnalyticsManager.track(event)
    }

    /**
     * Sends nothing unless loadNextChapterId has cached both the chapter and its parent; missing
     * titles are sent as empty strings.
     */
    fun trackSubscriptionOpenEvent() {
        val currentNode = _current.value
        val parentNode = _parent.value
        if (currentNode != null && parentNode != null) {
            val chapterParams =
                mixpanelAnalyticsManager.getChapterParamsForSubscriptionScreenStart(
                    chapterId = currentNode.nodeId,
                    chapterTitle = currentNode.title ?: "",
                    parentId = parentNode.nodeId,
                    parentTitle = parentNode.title ?: "",
                )
            // Map addition lets the right side win, so Source replaces any Source key already in
            // the chapter params.
            val eventParams = chapterParams + mapOf(
                "Source" to MixpanelSource.END_OF_CHAPTER.title
            )
            mixpanelAnalyticsManager.trackEventWithParams(
                "SubscriptionPrompt_Start",
                eventParams
            )
        }
    }
}
