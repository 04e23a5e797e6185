/*
 * Loads a learning path by id from LearningPaths, turns the content ids of its first two units
 * into book rows, and publishes them through a StateFlow. loadLearningPath must run first: it sets
 * the lateinit pathId and the initial state that refreshLearningPath later compares against. A
 * refresh reads progress points again for every book and chapter, marks each chapter whose
 * completion flag changed so the UI can animate it, and sends an analytics event when a book has
 * just become fully complete. The other public methods only store the last opened path or send
 * analytics events built from node and path properties.
 */
package com.brisazo.lucid.ui.screens.learning_paths

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brisazo.lucid.analytics.mixpanel.MixpanelAnalyticsManager
import app.learningpath.LearningPaths
import com.brisazo.lucid.repositories.ContentNodeRepository
import com.brisazo.lucid.repositories.ProgressPointsRepository
import com.brisazo.lucid.repositories.UserRepository
import com.brisazo.lucid.util.ImprintPreferences
import com.brisazo.lucid.util.isShortContent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class LearningPathViewModel(
    private val contentNodeRepository: ContentNodeRepository,
    private val progressPointsRepository: ProgressPointsRepository,
    private val sharedPref: ImprintPreferences,
    private val mixpanelAnalyticsManager: MixpanelAnalyticsManager,
    private val userRepository: UserRepository
): ViewModel() {
    /**
     * Set by loadLearningPath; trackUnlockUnit reads it, so calling that before a load throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var pathId: String

    /**
     * One book row: completedChapters holds 1 or 0 per chapter in sorted child order, and
     * animateChapters has the same length with 1 where the flag changed on the latest refresh.
     */
    data class LearningPathBookUi(
        val nodeId: String,
        val pathId: String,
        val title: String,
        val author: String,
        val image: String,
        val completedChapters: List<Int> = emptyList(),
        val totalChapters: Int = 0,
        val chapterToOpen: String? = null,
        val chapterToOpenParent: String? = null,
        val animateChapters: List<Int> = emptyList(),
        val buttonState: ButtonState
    )

    /**
     * string is the label shown on the book's button.
     */
    enum class ButtonState(val string: String) {
        START("Start"),
        CONTINUE("Continue")
    }

    /**
     * animateUnlock is set only by refreshLearningPath.
     */
    data class LearningPathUiState(
        val title: String,
        val subtitle: String,
        val unit1: List<LearningPathBookUi>? = null,
        val unit2: List<LearningPathBookUi>? = null,
        val chaptersLeft: Int,
        val animateUnlock: Boolean = false
    )

    /**
     * Stays null until loadLearningPath finds the path id in LearningPaths.
     */
    internal val _learningPath = MutableStateFlow<LearningPathUiState?>(null)
    val learningPath: StateFlow<LearningPathUiState?> = _learningPath

    private fun getChaptersLeft(unit: List<LearningPathBookUi>?): Int {
        return 0
    }

    /**
     * Recomputes each book's flags and compares them with the book's previous flags; a missing
     * previous entry counts as 0. Example: previous [1,0] and new [1,1] give animateChapters
     * [0,1], and because no 0 remains the book-complete event is sent.
     */
    private suspend fun checkForCompletedChapters(unit: List<LearningPathBookUi>): List<LearningPathBookUi> {
        return unit.map { book ->
            val (completedChapters, chapterToOpen) = getCompletedChaptersAndChapterToOpen(book.nodeId)

            // Any progress above zero on the book node itself switches its button to Continue.
            val isInProgress = progressPointsRepository.getProgressForNode(book.nodeId).value > 0.0

            // Check if each chapter is now completed so if animations need to play
            val animateChapters = MutableList(completedChapters.size) { 0 }

            completedChapters.forEachIndexed { index, chapterCompleted ->
                if (chapterCompleted != (book.completedChapters.getOrNull(index) ?: 0)) {
                    animateChapters[index] = 1
                }
            }

            // If anything is marked to animate and every chapter is completed, track the book as complete
            if (animateChapters.contains(1) && !completedChapters.contains(0)) {
                trackBookComplete(book.pathId, book.nodeId)
            }

            book.copy(
                completedChapters = completedChapters,
                chapterToOpen = chapterToOpen,
                animateChapters = animateChapters,
                buttonState = if(isInProgress) ButtonState.CONTINUE else ButtonState.START
            )
        }
    }

    /**
     * Returns one flag per chapter plus the node to open. A missing node gives an empty list and
     * null, and short content counts as a single chapter that is the node itself.
     */
    private suspend fun getCompletedChaptersAndChapterToOpen(nodeId: String): Pair<List<Int>, String?> {
        val contentNode = contentNodeRepository.getContentNodeOneShotOrNull(nodeId)

        return if(contentNode == null) Pair(emptyList<Int>(), null)
        else {
            if(contentNode.isShortContent()) {
                // Complete only when progress is exactly 1.0.
                val isComplete = if(progressPointsRepository.getProgressForNode(nodeId).value.compareTo(1.0) == 0) 1 else 0

                Pair(listOf(isComplete), nodeId)
            } else {
                val children = contentNodeRepository.getChildrenNodesOneShot(nodeId)
                    .sortedWith(OrderComparator())

                var chapterToOpen: String? = null

                val completedChapters = children.map {
                    val isComplete = progressPointsRepository.getProgressForNode(it.nodeId).value == 1.0

                    // The first incomplete chapter in order is chosen; flags [1,0,0] pick the
                    // second child.
                    if (chapterToOpen == null && !isComplete) {
                        chapterToOpen  = it.nodeId
                    }

                    if(isComplete) 1 else 0
                }

                // When every chapter is complete, the first child is opened again.
                Pair(completedChapters, chapterToOpen ?: (children.getOrNull(0)?.nodeId ?: ""))
            }
        }
    }

    private suspend fun trackBookComplete(pathId: String, nodeId: String) {
        val contentNode = contentNodeRepository.getContentNodeOneShot(nodeId)
        val bookProperties = mixpanelAnalyticsManager.eventProperties(contentNode)

        // An unknown path id only leaves out the path properties.
        val learningPath = LearningPaths.learningPaths.firstOrNull { it.id == pathId }

        val pathProperties = learningPath?.eventParameters() ?: emptyMap()
        // With map plus, path properties replace book properties that share a key.
        val allProperties = bookProperties + pathProperties

        mixpanelAnalyticsManager.track("LearningPath_BookComplete", allProperties)
    }

    private fun trackUnlockUnit() {
        val learningPath = LearningPaths.learningPaths.firstOrNull { it.id == pathId }

        val pathProperties = learningPath?.eventParameters() ?: emptyMap()
        // Reports unit 2 as the unlocked unit.
        val unitProperty = mapOf("Unit Unlocked" to 2)
        val allProperties = pathProperties + unitProperty

        mixpanelAnalyticsManager.track("LearningPath_UnlockUnit", allProperties)
    }

    /**
     * Rows start with empty animateChapters, so the first refresh animates only changes made since
     * the load.
     */
    private suspend fun transformToLearningPathBookUI(nodes: List<String>, pathId: String): List<LearningPathBookUi> {
        return nodes.map { nodeId ->
            val contentNode = contentNodeRepository.getContentNodeOneShot(nodeId)
                ?: return@map LearningPathBookUi(nodeId, pathId, "", "", "", emptyList(), 0, null, null, emptyList(), ButtonState.START)

            val isInProgress = progressPointsRepository.getProgressForNode(nodeId).value > 0.0

            val (completedChapters, chapterToOpen) = getCompletedChaptersAndChapterToOpen(nodeId)

            LearningPathBookUi(
                nodeId = nodeId,
                pathId = pathId,
                title = contentNode.title ?: "",
                author = contentNode.author ?: "",
                image = contentNode.image ?: "",
                completedChapters = completedChapters,
                chapterToOpen = chapterToOpen,
                buttonState = if(isInProgress) ButtonState.CONTINUE else ButtonState.START
            )
        }
    }

    /**
     * The open event is tracked only for an id found in LearningPaths. The path must have at
     * least two units, or the indexing below throws.
     */
    fun loadLearningPath(pathId: String) {
        // Stored before the lookup, so pathId is set even when the id is unknown.
        this.pathId = pathId

        val learningPath = LearningPaths.learningPaths.firstOrNull { it.id == pathId }

        // The open event is sent at once, before the units finish loading.
        learningPath
            ?.eventParameters()
            ?.let { property ->
                mixpanelAnalyticsManager.track("LearningPath_Open", property)
            }

        // For an unknown id the state stays null.
        viewModelScope.launch {
            learningPath?.let { path ->
                val unit1Nodes = transformToLearningPathBookUI(path.units[0].contentIds, path.id)
                val unit2Nodes = transformToLearningPathBookUI(path.units[1].contentIds, path.id)

                _learningPath.value = LearningPathUiState(
                    title = path.title,
                    subtitle = path.subtitle,
                    unit1 = unit1Nodes,
                    unit2 = unit2Nodes,
                    chaptersLeft = getChaptersLeft(unit1Nodes)
                )
            }
        }
    }

    fun refreshLearningPath() {
        viewModelScope.launch {
            // With no loaded state, unit1 stays null and the copy below also yields null.
            val unit1 = _learningPath.value?.unit1
                ?.let { checkForCompletedChapters(it) }

            val totalChaptersLeft = getChaptersLeft(_learningPath.value?.unit1)

            val totalChaptersLeftAfterRefresh = getChaptersLeft(unit1)

            // True only when unit1 goes from some chapters left to none within this refresh.
            val animateUnlock = totalChaptersLeft > 0 && totalChaptersLeftAfterRefresh == 0

            // The unlock event is sent before the new state is published.
            if(animateUnlock) trackUnlockUnit()

            // unit2 goes through the same check, so its animations and completion events are
            // updated too.
            _learningPath.value = _learningPath.value?.copy(
                unit1 = unit1,
                unit2 = _learningPath.value?.unit2?.let { checkForCompletedChapters(it) },
                chaptersLeft = getChaptersLeft(unit1),
                animateUnlock = animateUnlock
            )
        }
    }

    fun setHomeScreenLearningPath(pathId: String) {
        // Saved locally first, then pushed in the background by the user repository.
        sharedPref.setLastReadLearningPath(pathId)

        viewModelScope.launch {
            userRepository.pushLastLearningPathId()
        }
    }

    /**
     * Looks up the chapter and its parent node separately; in the merged map, path keys replace
     * parent keys, which replace chapter keys.
     */
    suspend fun trackBookOpen(pathId: String, nodeId: String, parentNodeId: String, buttonState: ButtonState) {
        val contentNode = contentNodeRepository.getContentNodeOneShot(nodeId)
        val parentNode = contentNodeRepository.getContentNodeOneShot(parentNodeId)

        val contentNodeProperties = mixpanelAnalyticsManager.eventProperties(contentNode)
        val parentProperties = mixpanelAnalyticsManager.eventProperties(parentNode)

        val learningPath = LearningPaths.learningPaths.firstOrNull { it.id == pathId }

        val pathProperties = learningPath?.eventParameters() ?: emptyMap()
        val allProperties = contentNodeProperties + parentProperties + pathProperties

        // The button state the user saw picks between the start and continue events.
        when(buttonState) {
            ButtonState.START -> {
                mixpanelAnalyticsManager.track("LearningPath_StartBook", allProperties)
            }
            ButtonState.CONTINUE -> {
                mixpanelAnalyticsManager.track("LearningPath_ContinueBook", allProperties)
            }
        }
    }

    /**
     * Expand event for the parent book, with path properties replacing book keys.
     */
    suspend fun trackBookSelect(pathId: String, parentNodeId: String) {
        val contentNode = contentNodeRepository.getContentNodeOneShot(parentNodeId)

        val contentNodeProperties = mixpanelAnalyticsManager.eventProperties(contentNode)

        val learningPath = LearningPaths.learningPaths.firstOrNull{ it.id == pathId }

        val pathProperties = learningPath?.eventParameters() ?: emptyMap()
        val allProperties = contentNodeProperties + pathProperties

        mixpanelAnalyticsManager.track("LearningPath_Expand", allProperties)
    }

    /**
     * Skip event for the skipped node merged with the path properties.
     */
    suspend fun trackSkip(pathId: String, nodeId: String) {
        val contentNode = contentNodeRepository.getContentNodeOneShot(nodeId)

        val skippedContentNodeProperties = mixpanelAnalyticsManager.eventProperties(contentNode)

        val learningPath = LearningPaths.learningPaths.firstOrNull { it.id == pathId }

        val pathProperty = learningPath?.eventParameters() ?: emptyMap()

        val allProperties = skippedContentNodeProperties + pathProperty

        mixpanelAnalyticsManager.track("LearningPath_Skip", allProperties)
    }

}
