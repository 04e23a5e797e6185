/*
 * Drives one lesson shown as a web page: load fetches the lesson and its map, lesson and unit
 * nodes, caches its media, then publishes the wrapped HTML in uiState. The page reports back
 * through onBridgeMessage, whose JSON messages update the step and block counters behind the
 * progress bar, count correct answers and emit one-shot events on the channels the screen
 * collects. Commands to the page go out as JavaScript strings on jsCommands. When the page reports
 * completion, finishLesson saves progress, runs EndOfChapterHandler, which queues its Firebase
 * sync on completionNavigation, and then asks the screen to show the completion screen.
 */
package com.brisazo.lucid.ui.screens.teach_lesson

import android.net.Uri
import androidx.core.os.LocaleListCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.brisazo.lucid.DatabaseRefs
import com.brisazo.lucid.analytics.mixpanel.MixpanelAnalyticsManager
import com.brisazo.lucid.repositories.ContentNodeRepository
import com.brisazo.lucid.repositories.ExperienceRepository
import com.brisazo.lucid.repositories.GoalsRepository
import com.brisazo.lucid.repositories.ProgressPointsRepository
import com.brisazo.lucid.repositories.UserRepository
import com.brisazo.lucid.repositories.UserResponsesRepository
import com.brisazo.lucid.repositories.teach.TeachMapBundle
import com.brisazo.lucid.repositories.teach.TeachMapLesson
import com.brisazo.lucid.repositories.teach.TeachMapRepository
import com.brisazo.lucid.ui.screens.streaks.StreakChapterEvents
import com.brisazo.lucid.ui.screens.streaks.StreakRepository
import com.brisazo.lucid.util.HapticFeedback
import com.brisazo.lucid.util.ImprintPreferences
import com.brisazo.lucid.util.MediaManager
import app.content.ContentNodeEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject
import progress.ProgressValue

/**
 * Orders content nodes ascending by their order field; load uses it to find the last lesson of a
 * unit.
 */
private class NodeOrderComparator : Comparator<ContentNodeEntity> {
    override fun compare(a: ContentNodeEntity, b: ContentNodeEntity) = compareValues(a.order, b.order)
}

/**
 * Records a finished chapter: analytics, chapter count, experience entry, goals and a streak
 * freeze, then queues the Firebase pushes. It reads the view model's loaded fields, so it relies
 * on load having finished.
 */
private class EndOfChapterHandler(
    private val viewModel: TeachLessonViewModel,
    private val lastLessonId: String,
    private val correctAnswers: Int,
) {
    /**
     * Failures in the local bookkeeping only reach Crashlytics, so the sync block below is still
     * queued and the lesson still navigates to the completion screen.
     */
    suspend fun handle() {
        try {
            viewModel.mixpanelAnalyticsManager.trackEventWithParams(
                "FinishedChapter",
                viewModel.nodeEventProperties(),
            )
            viewModel.sharedPref.addToTotalChaptersCompleted()
            val chaptersReadToday = viewModel.goalsRepository.getChaptersReadTodayOneShot()
            // The count is read before saveChapterComplete below, so zero means no chapter had
            // been saved as complete earlier today.
            val firstChapterEverToday = chaptersReadToday == 0
            // True when this lesson is the last child of its unit, or always when no unit was
            // found, because load then sets lastLessonId to the lesson itself.
            val isSameChapter = viewModel.lessonId == lastLessonId
            // Finished within three minutes of opening the chapter.
            val isPartialChapter = System.currentTimeMillis() - viewModel.chapterOpenTime < 180_000L
            // Falls back to a unit id derived from the map id when the lesson's parent node could
            // not be loaded.
            val unitId = viewModel.unitNode?.nodeId ?: TeachMapBundle.unitId(viewModel.mapId)

            viewModel.experienceRepository.saveNewEntry(
                correctAnswers,
                firstChapterEverToday,
                isSameChapter,
                viewModel.mapId,
                unitId,
                viewModel.lessonId,
                isPartialChapter,
                chaptersReadToday,
            )
            viewModel.goalsRepository.saveChapterComplete(viewModel.lessonId)
            viewModel.streakChapterEvents.earnFreeze()
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }

        // Runs before the completion screen syncs.
        viewModel.completionNavigation.requestBeforeSync {
            try {
                viewModel.streakChapterEvents.trackStreakAchievedIfFirstChapterToday(
                    viewModel.nodeEventProperties(),
                )
                // Without a signed-in user the goals and experience pushes are skipped; the streak
                // event above is still tracked.
                val uid = FirebaseAuth.getInstance().currentUser?.uid ?: return@requestBeforeSync
                viewModel.goalsRepository.writeSavedGoalsToFirebase(uid)
                viewModel.experienceRepository.pushExperienceToFirebase(uid)
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }
}

/**
 * Builds one feedback record from the user's text, the chosen option, lesson and book titles,
 * account fields and region, and writes it to the feedback database reference.
 */
private class FeedbackSubmitter(
    private val viewModel: TeachLessonViewModel,
    private val feedback: String,
    private val option: TeachLessonViewModel.TeachFeedbackOption,
    private val location: Map<String, Any?>,
) {
    fun submit() {
        // Empty strings replace a missing locale country, email or user id, so every key in the
        // record gets a value.
        val region = LocaleListCompat.getDefault()[0]?.country ?: ""
        val userEmail = viewModel.userRepository.getUserEmail() ?: ""
        val userId = viewModel.userRepository.getUserId() ?: ""

        val data = mapOf(
            "feedback" to listOf(feedback),
            "prompt" to option.title,
            "chapter" to (viewModel.lesson?.title ?: ""),
            "book" to (viewModel.mapNode?.title ?: viewModel.mapId),
            "email" to userEmail,
            "user_ID" to userId,
            "subscriber" to viewModel.sharedPref.userIsPremium,
            "timestamp" to System.currentTimeMillis() / 1000,
            "region" to region,
        )
        // Map addition puts the location keys after the base keys, and a key present in both takes
        // the location value.
        val dataWithLocation = data + location

        DatabaseRefs.feedbackListItemRef.setValue(dataWithLocation)
    }
}

/**
 * Downloads every media URL of a lesson in parallel through MediaManager.
 */
private class LessonMediaDownloader(
    private val viewModel: TeachLessonViewModel,
    private val lesson: TeachMapLesson,
) {
    /**
     * Declared on CoroutineScope so the async children belong to the caller's scope; awaitAll
     * rethrows the first failure, and that failure cancels the remaining downloads.
     */
    suspend fun CoroutineScope.downloadAllLessonMedia() = lesson.mediaUrls.map { url ->
        this@downloadAllLessonMedia.async {
            val uri = Uri.parse(url)
            // The file name is the last path segment, so a path of /media/pic.png gives pic.png; a
            // URL without a path is skipped.
            val fileName = uri.path?.substringAfterLast('/') ?: return@async
            // Resizing stays on unless the query holds exactly resize=false; a missing parameter
            // is null, which differs from "false", so it resizes.
            val shouldResize = uri.getQueryParameter("resize") != "false"
            viewModel.mediaManager.getTeachMediaFile(fileName, shouldResize)
        }
    }.awaitAll()
}

/**
 * Public vals are read by the helper classes above, which take the view model as their only link
 * to the repositories.
 */
class TeachLessonViewModel(
    private val teachMapRepository: TeachMapRepository,
    private val contentNodeRepository: ContentNodeRepository,
    private val progressPointsRepository: ProgressPointsRepository,
    userResponsesRepository: UserResponsesRepository,
    val experienceRepository: ExperienceRepository,
    val goalsRepository: GoalsRepository,
    private val streakRepository: StreakRepository,
    val userRepository: UserRepository,
    val sharedPref: ImprintPreferences,
    val mixpanelAnalyticsManager: MixpanelAnalyticsManager,
    private val hapticFeedback: HapticFeedback,
    val mediaManager: MediaManager,
    private val appScope: CoroutineScope,
    val streakChapterEvents: StreakChapterEvents,
) : ViewModel() {

    /**
     * isLoading starts true and is cleared by the page or by a failed load; progress is the value
     * from teachProgressBarValue; a null feedbackSheet means no sheet is open.
     */
    data class TeachLessonUiState(
        val isLoading: Boolean = true,
        val isError: Boolean = false,
        val lessonHtml: String? = null,
        val canGoBack: Boolean = false,
        val progress: Float = 0f,
        val feedbackSheet: FeedbackSheet? = null,
    )

    /**
     * Two-stage feedback sheet: the option list first, then a text entry for the option picked.
     */
    sealed class FeedbackSheet {
        object FeedbackSheetOptions : FeedbackSheet()
        data class FeedbackSheetEntry(val option: TeachFeedbackOption) : FeedbackSheet()
    }

    /**
     * title is also what FeedbackSubmitter stores as the record's prompt field.
     */
    enum class TeachFeedbackOption(val title: String, val prompt: String, val placeholder: String) {
        REPORT_AN_ERROR("Report an error", "Something is wrong in this lesson", "Tell us what is wrong"),
        MAKE_A_SUGGESTION("Make a suggestion", "I have a suggestion", "Tell us your idea"),
        OTHER("Other feedback", "Something else", "Tell us more"),
    }

    /**
     * Stores the answers carried by interaction messages.
     */
    private val quizPersistence = TeachLessonQuizPersistence(userResponsesRepository, progressPointsRepository)
    /**
     * EndOfChapterHandler queues its sync block here; onCompletionScreenLaunched marks it handled.
     */
    internal val completionNavigation = PendingSyncGate()

    private val _uiState = MutableStateFlow(TeachLessonUiState())
    val uiState: StateFlow<TeachLessonUiState> = _uiState.asStateFlow()

    /**
     * Unlimited capacity lets trySend from the JavaScript thread succeed without suspending;
     * receiveAsFlow hands each event to one collector only, unlike the state flow.
     */
    private val _closeLesson = Channel<Unit>(Channel.UNLIMITED)
    val closeLesson: Flow<Unit> = _closeLesson.receiveAsFlow()
    private val _finishToEoc = Channel<Boolean>(Channel.UNLIMITED)
    val finishToEoc: Flow<Boolean> = _finishToEoc.receiveAsFlow()
    private val _toasts = Channel<String>(Channel.UNLIMITED)
    val toasts: Flow<String> = _toasts.receiveAsFlow()
    private val _shareRequests = Channel<String>(Channel.UNLIMITED)
    val shareRequests: Flow<String> = _shareRequests.receiveAsFlow()
    private val _openUrlRequests = Channel<String>(Channel.UNLIMITED)
    val openUrlRequests: Flow<String> = _openUrlRequests.receiveAsFlow()
    /**
     * JavaScript snippets built by sendToPage for the screen to evaluate in the web view.
     */
    private val _jsCommands = Channel<String>(Channel.UNLIMITED)
    val jsCommands: Flow<String> = _jsCommands.receiveAsFlow()

    /**
     * Set at the start of load and used as the key for progress, answers and analytics; it stays
     * empty until load is called.
     */
    var lessonId: String = ""
        private set
    var mapId: String = ""
        private set
    /**
     * Wall-clock milliseconds when load ran; EndOfChapterHandler compares it with the finish time.
     */
    var chapterOpenTime: Long = 0L
        private set
    var lesson: TeachMapLesson? = null
        private set
    var mapNode: ContentNodeEntity? = null
        private set
    var unitNode: ContentNodeEntity? = null
        private set

    private var isDark = false
    /**
     * Id of the unit's last lesson, filled in by load.
     */
    private var lastLessonId = ""
    private var correctAnswers = 0
    /**
     * Guards finishLesson and forces the bar to full once set.
     */
    private var finished = false
    private var blocksPerStep: List<Int> = emptyList()
    /**
     * One-based step reported by the page; blocksPerStep comes from blockCensus and
     * blocksCompletedInStep restarts at each step change.
     */
    private var currentStep = 1
    private var totalSteps = 0
    private var blocksCompletedInStep = 0

    /**
     * Loads a lesson once per node id: the ids and open time are set at once, the rest in
     * viewModelScope. On success isLoading stays true until the page reports ready or loaded.
     */
    fun load(nodeId: String, isDark: Boolean) {
        // A configuration change keeps the loaded lesson.
        if (lessonId == nodeId) return
        // Set before the coroutine starts, so a second call for the same node while loading also
        // returns early.
        lessonId = nodeId
        this.isDark = isDark
        chapterOpenTime = System.currentTimeMillis()
        viewModelScope.launch {
            try {
                val loaded = teachMapRepository.getLesson(nodeId)
                // An unknown lesson shows the error state without tracking analytics.
                if (loaded == null) {
                    _uiState.update { it.copy(isLoading = false, isError = true) }
                    return@launch
                }
                lesson = loaded
                mapId = loaded.teachMapId
                mapNode = contentNodeRepository.getContentNodeOneShotOrNull(mapId)
                val lessonNode = contentNodeRepository.getContentNodeOneShotOrNull(nodeId)
                // The unit is the lesson node's parent; it is null when either node is missing.
                unitNode = lessonNode?.parentId?.let { contentNodeRepository.getContentNodeOneShotOrNull(it) }
                // Last child by order: children ordered 1, 2, 3 give the third one's id; with no
                // unit or no children the lesson counts as its own last lesson.
                lastLessonId = unitNode?.let { unit ->
                    contentNodeRepository.getChildrenNodesOneShot(unit.nodeId)
                        .sortedWith(NodeOrderComparator()).lastOrNull()?.nodeId
                } ?: nodeId
                mixpanelAnalyticsManager.trackEventWithParams("StartedChapter", nodeEventProperties())
                // Media is cached before the page asks for it; a failed download leaves the page to
                // show what it has.
                try {
                    // coroutineScope waits for every download before the HTML is published and
                    // keeps a failed download's exception inside this try.
                    coroutineScope { with(LessonMediaDownloader(this@TeachLessonViewModel, loaded)) { downloadAllLessonMedia() } }
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
                _uiState.update { it.copy(lessonHtml = LessonHtml.buildLessonHtml(loaded.html)) }
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                _uiState.update { it.copy(isLoading = false, isError = true) }
            }
        }
    }

    /**
     * Properties attached to the chapter analytics events; before load completes the book falls
     * back to the map id and the chapter to an empty title.
     */
    internal fun nodeEventProperties(): Map<String, Any> = mapOf(
        "Book" to (mapNode?.title ?: mapId),
        "Chapter" to (lesson?.title ?: ""),
        "node_id" to lessonId,
        "map_id" to mapId,
    )

    /**
     * A new web view shows loading again and clears an earlier error.
     */
    fun onWebViewCreated() {
        _uiState.update { it.copy(isLoading = true, isError = false) }
    }

    fun onWebViewLoaded() {
        _uiState.update { it.copy(isLoading = false) }
    }

    fun onWebViewFailed() {
        _uiState.update { it.copy(isLoading = false, isError = true) }
    }

    /** Messages posted by the page through [MessageBridge]; runs on the JavaScript thread. */
    fun onBridgeMessage(json: String) {
        // Malformed JSON is ignored, and a missing or unknown type matches no branch and does
        // nothing.
        val message = try { JSONObject(json) } catch (e: Exception) { return }
        when (message.optString("type")) {
            "ready" -> onPageReady()
            "stepChanged" -> {
                // A missing step reads as 1 and a missing total keeps the previous total; block
                // progress restarts for the new step.
                currentStep = message.optInt("step", 1)
                totalSteps = message.optInt("total", totalSteps)
                blocksCompletedInStep = 0
                updateProgress()
            }
            "blockCensus" -> {
                val counts = message.optJSONArray("counts") ?: JSONArray()
                // One entry per step; missing or non-numeric entries read as 0, which
                // teachProgressBarValue counts as one block.
                blocksPerStep = (0 until counts.length()).map { counts.optInt(it) }
                updateProgress()
            }
            "blockReveal" -> { blocksCompletedInStep++; updateProgress() }
            "blockRetreat" -> { blocksCompletedInStep = maxOf(0, blocksCompletedInStep - 1); updateProgress() }
            "interaction" -> {
                val payload = message.optJSONObject("payload")
                // The count rises when the payload has isCorrect or allCorrect set true, while
                // every interaction is stored whether correct or not.
                if (payload?.optBoolean("isCorrect") == true || payload?.optBoolean("allCorrect") == true) correctAnswers++
                viewModelScope.launch { quizPersistence.recordAnswer(lessonId, message) }
            }
            "haptic" -> hapticFeedback.vibrate()
            "requestToast" -> message.optString("message").takeIf { it.isNotEmpty() }?.let { _toasts.trySend(it) }
            "shareRequest" -> (message.optString("text").ifEmpty { message.optString("url") })
                .takeIf { it.isNotEmpty() }?.let { _shareRequests.trySend(it) }
            "openExternal" -> message.optString("url").takeIf { it.isNotEmpty() }?.let { _openUrlRequests.trySend(it) }
            "requestDismiss" -> _closeLesson.trySend(Unit)
            "requestConfig" -> sendToPage("onConfigResponse", JSONObject().put("theme", theme()).toString())
            "lessonComplete" -> finishLesson()
        }
    }

    private fun theme() = if (isDark) "dark" else "light"

    /**
     * JSONObject.quote turns the theme into a JSON string literal such as "dark", the payload form
     * sendToPage expects.
     */
    private fun onPageReady() {
        _uiState.update { it.copy(isLoading = false) }
        sendToPage("onSetTheme", JSONObject.quote(theme()))
    }

    /**
     * The active step's block count is looked up by one-based step and is null when the census has
     * no entry for it; back is allowed only past step one.
     */
    private fun updateProgress() {
        val value = teachProgressBarValue(
            isComplete = finished,
            blocksPerStep = blocksPerStep,
            currentStep = currentStep,
            blocksCompletedInStep = blocksCompletedInStep,
            activeStepBlockCount = blocksPerStep.getOrNull(currentStep - 1),
            totalSteps = totalSteps,
        )
        _uiState.update { it.copy(progress = value.toFloat(), canGoBack = currentStep > 1) }
    }

    private fun sendToPage(event: String, payloadJson: String) {
        _jsCommands.trySend(LessonHtml.inboundEventJs(event, payloadJson))
    }

    /**
     * Runs once per view model even if the page reports completion again; the bar shows full
     * before the saves start.
     */
    private fun finishLesson() {
        if (finished) return
        finished = true
        updateProgress()
        viewModelScope.launch {
            progressPointsRepository.updateProgressIfPossible(lessonId, ProgressValue(1.0))
            EndOfChapterHandler(this@TeachLessonViewModel, lastLessonId, correctAnswers).handle()
            // Sent after handle returns, so navigation comes only after the bookkeeping is done
            // and the sync block is queued.
            _finishToEoc.send(true)
        }
    }

    fun onCompletionScreenLaunched() {
        completionNavigation.handled()
    }

    fun onBackTapped() {
        sendToPage("onBack", "{}")
    }

    fun onSystemBackPressed() {
        // Back moves the page to the previous step; on step one it closes the lesson.
        if (_uiState.value.canGoBack) onBackTapped() else _closeLesson.trySend(Unit)
    }

    fun onDismissTapped() {
        mixpanelAnalyticsManager.trackEventWithParams("ClosedChapter", nodeEventProperties())
        sendToPage("onConfirmedDismiss", "{}")
        _closeLesson.trySend(Unit)
    }

    fun onFeedbackTapped() {
        _uiState.update { it.copy(feedbackSheet = FeedbackSheet.FeedbackSheetOptions) }
    }

    fun onFeedbackOptionSelected(option: TeachFeedbackOption) {
        _uiState.update { it.copy(feedbackSheet = FeedbackSheet.FeedbackSheetEntry(option)) }
    }

    fun onFeedbackDismissed() {
        _uiState.update { it.copy(feedbackSheet = null) }
    }

    /**
     * Closes the sheet and thanks the user before the write ends; appScope keeps the write running
     * after this view model is cleared, and failures only reach Crashlytics.
     */
    fun onFeedbackSubmitted(option: TeachFeedbackOption, text: String) {
        _uiState.update { it.copy(feedbackSheet = null) }
        // The current step is captured now, before the page can move on.
        val location = mapOf("node_id" to lessonId, "step" to currentStep)
        appScope.launch {
            try {
                FeedbackSubmitter(this@TeachLessonViewModel, text, option, location).submit()
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
        _toasts.trySend("Thanks for your feedback!")
    }

    fun onAppBackgrounded() {
        sendToPage("onViewBackgrounded", "{}")
    }

    fun onAppForegrounded() {
        sendToPage("onViewForegrounded", "{}")
    }

    companion object {
        /**
         * Key formats: mcqStorageKey("n1", "q2") gives n1_mcq_q2 and responseId("n1") gives
         * n1_responses.
         */
        fun mcqStorageKey(nodeKey: String, mcqId: String) = "${nodeKey}_mcq_$mcqId"
        fun responseId(nodeKey: String) = "${nodeKey}_responses"
    }
}
