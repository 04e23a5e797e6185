/*
 * Drives the end-of-chapter screen for one content node: it loads the node and its parent, builds
 * the chapter summary state, and decides whether a daily-goal screen or the regular screen is
 * shown. loadNode observes the node; for each emission it works out map origin, book and parent
 * ids, fills EndOfChapterUiState, sets the bottom button text, then calls
 * showGoalOrEndOfChapterScreen, which sets either the goal state or showEndOfChapterScreen and
 * logs which variant was seen. Rating methods change chapterRating in the same state, and the
 * thumbs-up path may start an in-app review. Analytics calls go through Mixpanel, AppsFlyer and
 * Braze, some on an app-wide scope. nodeId must be set by loadNode before it is read, and
 * trackSubscriptionOpenEvent only sends once both the current node and its parent have been
 * stored.
 */
package com.brisazo.lucid.ui.screens.end_chapter

import android.app.Activity
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.braze.BrazeManager
import com.google.firebase.auth.FirebaseAuth
import com.brisazo.lucid.R
import com.brisazo.lucid.analytics.appsflyer.AppsFlyerEventTracker
import com.brisazo.lucid.analytics.mixpanel.MixpanelAnalyticsManager
import com.brisazo.lucid.analytics.mixpanel.MixpanelSource
import com.brisazo.lucid.repositories.BookNotificationsRepository
import com.brisazo.lucid.repositories.ContentRepository
import com.brisazo.lucid.repositories.GoalsRepository
import com.brisazo.lucid.repositories.ProgressPointsRepository
import com.brisazo.lucid.repositories.UserRepository
import com.brisazo.lucid.util.ImprintPreferences
import com.brisazo.lucid.util.NotificationPermissionHelper
import com.brisazo.lucid.util.PaywallHelper
import com.brisazo.lucid.util.isBookCourse
import com.brisazo.lucid.util.isMapContentId
import com.brisazo.lucid.util.isShortContentId
import com.brisazo.lucid.util.isWeeklyCourse
import com.brisazo.lucid.util.parseHexString
import app.content.ContentNodeEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import progress.ProgressValue
import app.review.InAppReviewManager

/**
 * Work tied to the screen runs in viewModelScope, while setEventProperties and
 * trackEventWithParams use appScope, so those analytics jobs keep running after the ViewModel is
 * cleared.
 */
class EndOfChapterViewModel(
    val contentNodeRepository: ContentRepository,
    val progressPointsRepository: ProgressPointsRepository,
    val userRepository: UserRepository,
    val notificationUtils: NotificationPermissionHelper,
    private val sharedPref: ImprintPreferences,
    private val mixpanelAnalyticsManager: MixpanelAnalyticsManager,
    private val notificationsRepository: BookNotificationsRepository,
    private val appsflyerManager : AppsFlyerEventTracker,
    private val inAppReviewManager: InAppReviewManager,
    private val appScope: CoroutineScope,
    private val goalsRepository: GoalsRepository,
    private val brazeManager: BrazeManager,
    private val paywallManager: PaywallHelper
) : ViewModel() {

    /**
     * Null means no goal screen; loadEndOfChapterGoal sets it back to null when today's count is
     * above the goal target.
     */
    private val _endOfChapterGoalUiState = MutableStateFlow<EndOfChapterGoalUiState?>(null)
    val endOfChapterGoalUiState: StateFlow<EndOfChapterGoalUiState?> = _endOfChapterGoalUiState

    /**
     * True only on paths that show the regular screen; every goal-screen branch sets it to false.
     */
    private val _showEndOfChapterScreen = MutableStateFlow(false)
    val showEndOfChapterScreen: StateFlow<Boolean> = _showEndOfChapterScreen

    /**
     * Comes from the parent of the current node's top-level book, not from the current node's own
     * parent.
     */
    private val _isFromMap = MutableStateFlow(false)
    val isFromMap: StateFlow<Boolean> = _isFromMap

    private val _showMapsNotificationPrompt = MutableStateFlow(false)
    val showMapsNotificationPrompt: StateFlow<Boolean> = _showMapsNotificationPrompt

    private var launcher : ActivityResultLauncher<String>? = null

    /**
     * Both ids are overwritten on every node emission; parentId is empty when the node has no
     * parent.
     */
    var parentId = ""
    var bookId = ""

    /**
     * Set by loadNode; reading it before loadNode has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var nodeId: String
        private set

    /**
     * neverEqualPolicy makes each assignment count as a change even when the same entity is set
     * again. In this class it is only read by trackSubscriptionOpenEvent.
     */
    private val _current = mutableStateOf<ContentNodeEntity?>(value = null, policy = neverEqualPolicy())

    private val _parent = mutableStateOf<ContentNodeEntity?>(value = null, policy = neverEqualPolicy())

    data class EndOfChapterUiState(
        val title: String? = null,
        val chapterTitle: String? = null,
        val bookImageUrl: String? = null,
        val endOfChapterMessage: String? = null,
        val numberOfChapters: Int = 0,
        val currentChapterNumber: Int = 0,
        val color: Color = Color(0),
        val chapterProgressMap: Map<Int, Boolean> = mapOf(),
        val chapterRating: ChapterRating = ChapterRating.NoRating,
        val isCourseOrWeeklyCourse: Boolean = false,
        val bottomButtonText: String? = null,
        val nextChapterId: String? = null,
        val nextChapterTitle: String? = null,
        val chaptersReadToday: Int = 0,
        val currentStreak: Int = 0,
        val subtitle: String? = null,
        val colorDark: Color? = null
    )

    private val _endOfChapterUiState = MutableStateFlow(EndOfChapterUiState())
    val endOfChapterUiState: StateFlow<EndOfChapterUiState> = _endOfChapterUiState

    /**
     * bookColorDark has no default, so every construction must pass it, even as null.
     */
    data class EndOfChapterGoalUiState(
        val title: String = "",
        val subtitle: String = "",
        val buttonText: String = "",
        val lottieFile: Int = R.raw.goals_nextchapter,
        val goalProgressText: String = "",
        val goalProgress: ProgressValue = ProgressValue(0.0),
        val goalComplete: Boolean = false,
        val currentStreak: Int = 0,
        val bookColor: Color = Color(0),
        val bookColorDark: Color?
    )

    fun isPremium(): Boolean {
        val isPremium = sharedPref.userIsPremium
        return isPremium
    }

    fun loadNode(nodeId: String) {
        this.nodeId = nodeId
        // Runs until the ViewModel is cleared; later emissions for the same node rebuild the whole
        // state.
        viewModelScope.launch {
            val node = contentNodeRepository.getContentNode(nodeId)
            // Null nodes are skipped; only the latest emitted node is handled
            node.filterNotNull().collectLatest { current ->
                // A single read, not observed: isFromMap is recomputed only when the node emits
                // again. A top-level node with no parent counts as not from a map.
                val topLevelNode = contentNodeRepository.getContentNodeOneShot(current.topLevelBookId)
                _isFromMap.value = topLevelNode.parentId?.isMapContentId() ?: false

                // A node without a parent is treated as its own book.
                bookId = current.parentId ?: current.nodeId

                parentId = current.parentId ?: ""

                // For short content the node acts as its own book: no parent, no next chapter and
                // a fixed "Finish" button.
                if (parentId.isShortContentId()) {
                    // Short content keeps the node's own id as the book id instead of the
                    // parent's.
                    bookId = nodeId
                    val color = Color.parseHexString(current.color)
                    // A null or empty dark colour stays null rather than being parsed.
                    val colorDark = if (current.colorDark.isNullOrEmpty()) null else Color.parseHexString(current.colorDark)
                    _endOfChapterUiState.update { state ->
                        state.copy(
                            title = current.title ?: "",
                            chapterTitle = current.title ?: "",
                            bookImageUrl = current.image,
                            endOfChapterMessage = current.endOfChapterMessage,
                            color = color,
                            colorDark = colorDark,
                            currentChapterNumber = current.order?.let { it + 1 } ?: 1,
                            numberOfChapters = contentNodeRepository.getChildrenNodeCount(parentId),
                            chapterProgressMap = mapOf(Pair(0, true)),
                            isCourseOrWeeklyCourse = false,
                            chaptersReadToday = goalsRepository.getChaptersReadTodayOneShot(),
                            currentStreak = goalsRepository.getCurrentStreak(),
                            bottomButtonText = "Finish"
                        )
                    }
                    _current.value = current
                    // The goal-or-regular decision is still made before returning, with the fixed
                    // "Finish" text.
                    showGoalOrEndOfChapterScreen("Finish", color, colorDark)
                    return@collectLatest
                }

                // Load parent and update state
                launch {
                    val parent = contentNodeRepository.getContentNodeOneShot(parentId)
                    // The next-chapter id and title lookups each load and sort the parent's
                    // children on their own.
                    val nextChapterNodeId = getNextChapterNodeId(current.nodeId, parentId)
                    val nextChapterTitle = getNextChapterTitle(current.nodeId, parentId)

                    // Update UI state
                    _endOfChapterUiState.update { state ->
                        val numberOfChapters = parent.totalChapterCount ?: 0
                        state.copy(
                            title = getTitle(parent, current),
                            chapterTitle = current.title,
                            bookImageUrl = getBookImageUrl(parent, current),
                            endOfChapterMessage = current.endOfChapterMessage,
                            color = Color.parseHexString(parent.color),
                            colorDark = if (parent.colorDark.isNullOrEmpty()) null else Color.parseHexString(parent.colorDark),
                            currentChapterNumber = current.order?.let { it + 1 } ?: 1,
                            numberOfChapters = numberOfChapters,
                            chapterProgressMap = getChapterProgressMap(parentId),
                            isCourseOrWeeklyCourse = parent.isWeeklyCourse() || parent.isBookCourse(),
                            nextChapterId = nextChapterNodeId,
                            nextChapterTitle = nextChapterTitle,
                            chaptersReadToday = goalsRepository.getChaptersReadTodayOneShot(),
                            currentStreak = goalsRepository.getCurrentStreak(),
                            subtitle = if (numberOfChapters > 1) {
                                "You have completed:"
                            } else {
                                "You have completed this book!"
                            }
                        )
                    }
                    // Stored only here, so short content never has a parent for
                    // trackSubscriptionOpenEvent.
                    _parent.value = parent

                    // A second update is needed because getBottomButtonText reads
                    // numberOfChapters, nextChapterId and isCourseOrWeeklyCourse from the state
                    // built just above.
                    _endOfChapterUiState.update { state ->
                        state.copy(
                            bottomButtonText = getBottomButtonText(state)
                        )
                    }

                    // The button text just computed is shown on the goal screen too, with the
                    // parent's colours parsed again.
                    showGoalOrEndOfChapterScreen(
                        _endOfChapterUiState.value.bottomButtonText ?: "",
                        Color.parseHexString(parent.color),
                        if (parent.colorDark.isNullOrEmpty()) null else Color.parseHexString(parent.colorDark)
                    )
                }

                // Set current value
                _current.value = current
            }
        }
    }

    /**
     * Users without an active goal go straight to the regular screen; otherwise
     * loadEndOfChapterGoal picks the variant.
     */
    private suspend fun showGoalOrEndOfChapterScreen(buttonText: String, bookColor: Color, bookColorDark: Color?) {
        if (goalsRepository.userIsOnGoal()) {
            loadEndOfChapterGoal(
                buttonText = buttonText,
                bookColor = bookColor,
                bookColorDark = bookColorDark,
                isFromMap = isFromMap.value
            )
        } else {
            _showEndOfChapterScreen.value = true
            trackEndOfChapterScreenSeen("regularNoGoals")
        }
    }

    /**
     * Saves completion locally, then pushes saved goals to Firebase only when a user is signed in;
     * with no user the sync is skipped.
     */
    fun setChapterComplete(nodeId: String) {
        viewModelScope.launch {
            goalsRepository.saveChapterComplete(nodeId)

            FirebaseAuth.getInstance().currentUser?.let {
                goalsRepository.writeSavedGoalsToFirebase(it.uid)
            }
        }
    }

    /**
     * Stores Mixpanel properties for the node so that trackEventWithParams can attach them later.
     */
    fun setEventProperties(nodeId: String) {
        appScope.launch {
            val node = contentNodeRepository.getContentNodeOneShot(nodeId)
            val properties = mixpanelAnalyticsManager.eventProperties(node)
            mixpanelAnalyticsManager.addEventsToMap(properties)
        }
    }

    /**
     * Weekly courses show the current episode's image; everything else shows the parent's cover
     * art.
     */
    private fun getBookImageUrl(parent: ContentNodeEntity, current: ContentNodeEntity): String? = if (parent.isWeeklyCourse()) {
        current.image
    } else {
        parent.newHomeCoverArt
    }

    /**
     * Weekly courses are titled by the episode, other content by the parent book.
     */
    private fun getTitle(parent: ContentNodeEntity, current: ContentNodeEntity): String? = if (parent.isWeeklyCourse()) {
        current.title
        } else {
            parent.title
        }

    /**
     * Keys are positions in the children list sorted by order, not the order values. Index 0 is
     * seeded as true, so an empty list still yields {0=true}. Only progress of exactly 1.0 counts
     * as done; for example, progress [1.0, 0.5] gives {0=true, 1=false}.
     */
    private suspend fun getChapterProgressMap(id: String): Map<Int, Boolean> {
        val chapterProgressMap: MutableMap<Int, Boolean> = mutableMapOf(Pair(0, true))
        val children = contentNodeRepository.getChildrenNodesOneShot(id).sortedBy { it.order }
        children.forEachIndexed { index, node ->
            val progressPoint = progressPointsRepository.getProgressForNode(node.nodeId).value
            chapterProgressMap[index] = progressPoint == 1.0
        }
        return chapterProgressMap
    }

    /**
     * Finds the sibling after the current node in order. With children ordered a, b, c and current
     * b, it returns c. For the last child getOrNull gives null, and a node not among the children
     * also gives null.
     */
    private suspend fun getNextChapterNodeId(nodeId: String, parentNodeId: String): String? {
        val children = contentNodeRepository.getChildrenNodesOneShot(parentNodeId).sortedBy { it.order }
        val currentNodeIndex = children.indexOfFirst { it.nodeId == nodeId }
        val nextNodeId = if (currentNodeIndex != -1) {
            children.getOrNull(currentNodeIndex + 1)?.nodeId
        } else {
            null
        }
        return nextNodeId
    }

    /**
     * Same lookup as getNextChapterNodeId, but returns the next sibling's title.
     */
    private suspend fun getNextChapterTitle(nodeId: String, parentNodeId: String): String? {
        val children = contentNodeRepository.getChildrenNodesOneShot(parentNodeId).sortedBy { it.order }
        val currentNodeIndex = children.indexOfFirst { it.nodeId == nodeId }
        val nextNodeTitle = if (currentNodeIndex != -1) {
            children.getOrNull(currentNodeIndex + 1)?.title
        } else {
            null
        }
        return nextNodeTitle
    }

    /**
     * Checked in priority order: map origin, then thumb-down, then course, then last chapter. For
     * example, 10 chapters with current chapter 10 gives "Finish". It runs only during loadNode,
     * so later rating changes do not recompute the text.
     */
    private fun getBottomButtonText(state: EndOfChapterUiState): String {
        // check if user has come from the map screen
        if(isFromMap.value) return "Continue"

        // Courses and weekly courses call their parts episodes; everything else calls them
        // chapters.
        val nextSectionText = if (state.isCourseOrWeeklyCourse) "episode" else "chapter"
        return when {
            state.chapterRating == ChapterRating.ThumbDown -> "Submit and start next $nextSectionText"
            // A course with no next episode offers "Back" instead of "Start".
            state.isCourseOrWeeklyCourse -> if (state.nextChapterId.isNullOrEmpty()) "Back" else "Start"
            state.numberOfChapters == state.currentChapterNumber -> "Finish"
            else -> "Next Chapter"
        }
    }

    private fun startInAppReview(activity: Activity) {
        inAppReviewManager.startReview(activity) {

        }
    }

    /**
     * The thumbs-up review criteria are decided entirely by InAppReviewManager.
     */
    private fun shouldSeeInAppReview() : Boolean {
        return inAppReviewManager.meetsThumbsUpCriteriaToSeeInAppReview()
    }

    fun thumbDownChapter() {
        _endOfChapterUiState.value = endOfChapterUiState.value.copy(chapterRating = ChapterRating.ThumbDown)
    }

    fun thumbReset() {
        _endOfChapterUiState.value = endOfChapterUiState.value.copy(chapterRating = ChapterRating.NoRating)
    }

    /**
     * A second thumbs-up tap clears the rating. The review is only requested when the rating moves
     * to ThumbUp and the manager's criteria are met.
     */
    fun toggleThumbUp(activity: Activity) {
        val alreadyToggled = endOfChapterUiState.value.chapterRating == ChapterRating.ThumbUp

        if (alreadyToggled) {
            thumbReset()
        } else {
            _endOfChapterUiState.value = endOfChapterUiState.value.copy(chapterRating = ChapterRating.ThumbUp)

            if (shouldSeeInAppReview()) {
                startInAppReview(activity)
            }
        }
    }


    fun trackEventWithoutParams(eventName: String) {
        mixpanelAnalyticsManager.track(eventName)
    }

    fun trackAppsflyerEventWithoutParams(eventName: String) {
        appsflyerManager.trackEventWithoutParams(eventName)
    }

    fun trackEventNoParams(eventName: String) {
        mixpanelAnalyticsManager.track(eventName)
    }

    /**
     * Sends whatever properties setEventProperties last stored, read when the job runs rather than
     * when this is called.
     */
    fun trackEventWithParams(eventName: String) {
        appScope.launch {
            val eventProperties = mixpanelAnalyticsManager.currentEventProperties.value
            mixpanelAnalyticsManager.trackEventWithParams(eventName, eventProperties)
        }
    }

    /**
     * This check comes first, so whenever userHasCompletedOneChapter is true and today's count
     * differs from the target, the first-chapter screen wins over every other branch. For example,
     * with target 3 and 1 read, progress is 1/3, about 0.33, and the text is "1/3 CHAPTERS".
     */
    private suspend fun loadEndOfChapterGoal(buttonText: String, bookColor: Color, bookColorDark: Color?, isFromMap: Boolean) {
        // Get chapters completed today and goal target
        val chaptersReadToday = goalsRepository.getChaptersReadTodayOneShot()
        val goalTarget = goalsRepository.getCurrentGoalLocally().numberOfChapters
        val completedOneChapter = goalsRepository.userHasCompletedOneChapter()

        if (completedOneChapter && chaptersReadToday != goalTarget) {
            // First chapter of the day

            _endOfChapterGoalUiState.value = EndOfChapterGoalUiState(
                title = "Congratulations!",
                subtitle = "You’ve completed your first chapter.\nKeep reading to hit your daily goal!",
                buttonText = buttonText,
                lottieFile = R.raw.goals_firstchapter_2,
                goalProgressText = chaptersReadToday.toString() + "/" + goalTarget.toString() + " CHAPTERS",
                goalProgress = ProgressValue(chaptersReadToday.toDouble()/goalTarget.toDouble()),
                goalComplete = false,
                currentStreak = goalsRepository.getCurrentStreak(),
                bookColor = bookColor,
                bookColorDark = bookColorDark
            )

            _showEndOfChapterScreen.value = false
            trackEndOfChapterScreenSeen("goalsFirstChapter")
        }
        else {
            // Above the target the goal screen is dropped and the regular screen is shown, with no
            // goal-met event.
            if (chaptersReadToday > goalTarget) {
                // More than goal target --> just show regular option

                // Show EoC screen
                _endOfChapterGoalUiState.value = null
                _showEndOfChapterScreen.value = true

                // End of screen tracking
                trackEndOfChapterScreenSeen("regularWithGoals")
            }
            else if (chaptersReadToday == goalTarget) {
                // Goal complete

                val currentStreak = goalsRepository.getCurrentStreak()
                _endOfChapterGoalUiState.value = EndOfChapterGoalUiState(
                    title = "You hit your goal!",
                    subtitle = "Come back tomorrow to keep your streak!",
                    buttonText = buttonText,
                    lottieFile = R.raw.goals_complete,
                    goalProgressText = chaptersReadToday.toString() + "/" + goalTarget.toString() + " CHAPTERS",
                    goalProgress = ProgressValue(1.0),
                    goalComplete = true,
                    currentStreak = currentStreak,
                    bookColor = bookColor,
                    bookColorDark = bookColorDark
                )
                _showEndOfChapterScreen.value = false
                trackEndOfChapterScreenSeen("goalsComplete")

                // Goal met event for analytics
                val eventProperties = mapOf(
                    "Goal" to goalsRepository.getCurrentGoalLocally().firebaseName,
                    "Goal_CurrentStreak" to currentStreak,
                    "Goal_ChaptersRequired" to goalsRepository.getCurrentGoalLocally().numberOfChapters
                )

                mixpanelAnalyticsManager.track("Goals_GoalMet", eventProperties)

                brazeManager.track("goal_streak_achieved", mapOf(
                    "current_streak" to currentStreak
                ))
            }
            else {
                // Less than goal target

                if (chaptersReadToday == goalTarget - 1) {
                    // One more chapter --> specific goal one more handling

                    // Populate state
                    _endOfChapterGoalUiState.value = EndOfChapterGoalUiState(
                        title = "Keep going!",
                        subtitle = "You’re only 1 chapter away\nfrom your goal.",
                        buttonText = buttonText,
                        lottieFile = R.raw.goals_onemorechapter,
                        goalProgressText = chaptersReadToday.toString() + "/" + goalTarget.toString() + " CHAPTERS",
                        goalProgress = ProgressValue(chaptersReadToday.toDouble()/goalTarget.toDouble()),
                        goalComplete = false,
                        currentStreak = goalsRepository.getCurrentStreak(),
                        bookColor = bookColor,
                        bookColorDark = bookColorDark
                    )

                    _showEndOfChapterScreen.value = false
                    trackEndOfChapterScreenSeen("goalsOneMoreChapter")

                }
                else {
                    // Not the last chapter

                    // Populate state
                    _endOfChapterGoalUiState.value = EndOfChapterGoalUiState(
                        title = "Nice Work!",
                        subtitle = "Continue reading to hit your daily goal!",
                        buttonText = buttonText,
                        lottieFile = R.raw.goals_nextchapter,
                        goalProgressText = chaptersReadToday.toString() + "/" + goalTarget.toString() + " CHAPTERS",
                        goalProgress = ProgressValue(chaptersReadToday.toDouble()/goalTarget.toDouble()),
                        goalComplete = false,
                        currentStreak = goalsRepository.getCurrentStreak(),
                        bookColor = bookColor,
                        bookColorDark = bookColorDark
                    )

                    _showEndOfChapterScreen.value = false
                    trackEndOfChapterScreenSeen("goalsNextChapter")

                }
            }
        }
    }

    /**
     * Every goal value is read again from the repository here rather than passed in, so the event
     * shows the counts at send time.
     */
    private suspend fun trackEndOfChapterScreenSeen(endOfChapterScreenType: String) {
        val eventProperties = mapOf(
            "Goal" to goalsRepository.getCurrentGoalLocally().firebaseName,
            "Goal_CurrentStreak" to goalsRepository.getCurrentStreak(),
            "Goal_ChaptersCompleteToday" to goalsRepository.getChaptersReadTodayOneShot(),
            "Goal_ChaptersRequired" to goalsRepository.getCurrentGoalLocally().numberOfChapters,
            "Goal_EndOfChapterScreenType" to endOfChapterScreenType
        )

        mixpanelAnalyticsManager.track("Goals_ChapterEnd_Seen", eventProperties)
    }


    /**
     * Decided entirely by PaywallHelper for the given login source.
     */
    suspend fun shouldShowPaywall(loginSource: String) = paywallManager.shouldShowPaywall(loginSource)

    /**
     * The three rating states; the bottom button text only reacts to ThumbDown.
     */
    sealed class ChapterRating {
        object NoRating : ChapterRating()
        object ThumbDown : ChapterRating()
        object ThumbUp : ChapterRating()
    }


    /**
     * Sends nothing until both the current node and the parent are stored. The parent is only
     * stored on the non-short-content path, so short content never sends this event.
     */
    fun trackSubscriptionOpenEvent() {
        val current = _current.value
        val parent = _parent.value

        if((current != null) && (parent != null)) {
            mixpanelAnalyticsManager.trackEventWithParams(
                "SubscriptionPrompt_Start",
                mixpanelAnalyticsManager.getChapterParamsForSubscriptionScreenStart(
                    chapterId = current.nodeId,
                    chapterTitle = current.title ?: "",
                    parentId = parent.nodeId,
                    parentTitle = parent.title ?: ""
                ) + mapOf("Source" to MixpanelSource.END_OF_CHAPTER.title)
            )
        }
    }
}
