/*
 * Builds the state for a badge screen from a content node id. load looks up the node and sends it
 * down one of two paths. The course path walks the current unit's sibling units under their map.
 * The visual-guide path treats the node's parent lesson as the only badge. Both run as coroutines
 * on viewModelScope, read nodes and progress from the repositories, and publish one BadgeUiState
 * through _uiState, with getTitle supplying the heading from the number of slices still left.
 */
package com.brisazo.lucid.ui.screens.badges

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.content.ContentNodeEntity
import app.progress.ProgressEntity
import com.brisazo.lucid.analytics.mixpanel.MixpanelAnalyticsManager
import com.brisazo.lucid.repositories.ContentNodeRepository
import com.brisazo.lucid.repositories.ProgressPointsRepository
import com.brisazo.lucid.repositories.teach.TeachMapRepository
import com.brisazo.lucid.util.isMap
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class BadgeViewModel(
    private val contentNodeRepository: ContentNodeRepository,
    private val progressPointsRepository: ProgressPointsRepository,
    private val mixpanelAnalyticsManager: MixpanelAnalyticsManager,
    private val teachMapRepository: TeachMapRepository,
) : ViewModel() {
    /**
     * Starts as null and is written only at the end of a load path, so a missing node anywhere
     * along the way leaves the previous value in place.
     */
    private val _uiState = MutableStateFlow<BadgeUiState?>(null)
    val uiState: StateFlow<BadgeUiState?> = _uiState

    /**
     * fileName is null for any entry whose node progress is below 1.0, which is how unearned
     * badges appear in the list.
     */
    data class BadgeInfo(
        val fileName: String?,
        val unitNumber: Int?,
        val maxSlices: Int,
        val latestBadge: Boolean
    )
    data class BadgeUiState(
        val mapNodeId: String,
        val title: String,
        val badge: BadgeInfo,
        val badgesEarned: List<BadgeInfo>,
        val completedSlices: Int,
        val maxSlices: Int,
        val complete: Boolean,
    )

    /**
     * The count picks the wording: 0 names the finished unit, a negative count gives a generic
     * heading, and 1 uses the singular. For example, 5 slices at progress 0.4 gives 5 - 2 = 3 and
     * the text "3 lessons to earn your next badge". Progress above 1.0 makes the count negative.
     */
    private fun getTitle(unitNumber: Int?, lessonsRemaining: Int): String {
        return if (lessonsRemaining == 0) {
            "Unit $unitNumber complete!"
        } else if (lessonsRemaining < 0) {
            "Your Badges"
        } else {
            if (lessonsRemaining == 1) {
                "1 lesson to earn\nyour next badge"
            } else {
                "$lessonsRemaining lessons to earn\nyour next badge"
            }
        }
    }

    /**
     * Resolves lesson, then its parent unit, then the unit's parent map. If any of the three is
     * absent, the coroutine returns without touching the state.
     */
    private fun loadCourse(nodeId: String) {
        viewModelScope.launch {
            // Passes the unit's badge image and cover, the map cover and the teach-map flag to
            // BadgeImageUtil.
            fun badgeImage(map: ContentNodeEntity, complete: Boolean, unit: ContentNodeEntity): String {
                return BadgeImageUtil.unitBadgeImage(unit.badgeImage, unit.cover, map.cover, complete)
            }

            val lesson = contentNodeRepository.getContentNodeOneShotOrNull(nodeId) ?: return@launch
            val unit = lesson.parentId?.let { contentNodeRepository.getContentNodeOneShotOrNull(it) } ?: return@launch
            // order counts from zero, so 1 is added for display; a null order shows as 0.
            val unitNumber = unit.order?.plus(1) ?: 0
            val map = unit.parentId?.let { contentNodeRepository.getContentNodeOneShotOrNull(it) } ?: return@launch
            // This flag comes from isTeachMap, not from progress, and only feeds badge image
            // selection; BadgeUiState.complete is computed separately.
            val complete = teachMapRepository.isTeachMap(map.nodeId)

            // Sorting by order keeps the badge list in unit order; nodes with a null order sort
            // first.
            val children = contentNodeRepository.getChildrenNodesOneShot(map.nodeId).sortedBy { it.order }
            val childrenProgress = progressPointsRepository.getProgressForNodesOneShot(children.map { it.nodeId })
            // Fraction of the current unit already done, which drives the title, completedSlices
            // and complete.
            val mapProgressPercentage = progressPointsRepository.getProgressForNode(unit.nodeId).value

            val badges = mutableListOf<BadgeInfo>()
            // Adds one entry per sibling unit, earned or not. A unit without a progress record
            // counts as 0.0.
            children.forEach { node ->
                val nodeProgress = childrenProgress.firstOrNull { it.nodeId == node.nodeId } ?:
                    ProgressEntity(node.nodeId, 0.0)
                val maxSlices = contentNodeRepository.getChildrenNodeCount(node.nodeId)
                val unitNumber = node.order?.plus(1) ?: 0
                // Marks the entry for the unit that holds the opened lesson.
                val latestBadge = unit.nodeId == node.nodeId

                if (nodeProgress.progress >= 1.0) {
                    badges.add(BadgeInfo(
                        fileName = badgeImage(map, complete, node),
                        unitNumber = unitNumber,
                        maxSlices = maxSlices,
                        latestBadge = latestBadge
                    ))
                } else {
                    badges.add(BadgeInfo(
                        fileName = null,
                        unitNumber = unitNumber,
                        maxSlices = maxSlices,
                        latestBadge = latestBadge
                    ))
                }

            }
            // The unit's slice count is its number of child nodes. For example, 8 children at 0.5
            // progress give completedSlices 4 and a remaining count of 4 for the title.
            val maxSlices = contentNodeRepository.getChildrenNodeCount(unit.nodeId)
            _uiState.value = BadgeUiState(
                mapNodeId = map.nodeId,
                title = getTitle(unitNumber, maxSlices - (maxSlices * mapProgressPercentage).toInt()),
                badge = BadgeInfo(
                    fileName = badgeImage(map, complete, unit),
                    unitNumber = unitNumber,
                    maxSlices = maxSlices,
                    latestBadge = true
                ),
                completedSlices = (maxSlices * mapProgressPercentage).toInt(),
                maxSlices = maxSlices,
                complete = mapProgressPercentage >= 1.0,
                badgesEarned = recentBadgesWindow(badges),
            )
        }
    }

    /**
     * Here the node's parent is the lesson, and the cover art comes from the node at
     * topLevelBookId. If that node is missing, fileName is null but loading continues.
     */
    private fun loadVisualGuide(nodeId: String) {
        viewModelScope.launch {
            val book = contentNodeRepository.getContentNodeOneShotOrNull(nodeId) ?: return@launch
            val map = contentNodeRepository.getContentNodeOneShotOrNull(book.topLevelBookId)
            val parentId = book.parentId ?: return@launch
            val lesson = contentNodeRepository.getContentNodeOneShotOrNull(parentId) ?: return@launch

            // The list holds only the one lesson, so the sort has nothing to reorder.
            val children = listOf(lesson).sortedBy { it.order }   // only a single lesson in visual guides
            val childrenProgress = progressPointsRepository.getProgressForNodesOneShot(children.map { it.nodeId })
            val mapProgressPercentage = progressPointsRepository.getProgressForNode(lesson.nodeId).value

            val badges = mutableListOf<BadgeInfo>()
            children.forEach { node ->
                val nodeProgress = childrenProgress.firstOrNull { it.nodeId == node.nodeId } ?:
                    ProgressEntity(node.nodeId, 0.0)
                val maxSlices = contentNodeRepository.getChildrenNodeCount(node.nodeId)
                val unitNumber = node.order?.plus(1) ?: 0
                val latestBadge = lesson.nodeId == node.nodeId

                // An earned entry shows the top-level book's cover art instead of a unit badge
                // image.
                if (nodeProgress.progress >= 1.0) {
                    badges.add(BadgeInfo(
                        fileName = map?.newHomeCoverArt,
                        unitNumber = unitNumber,
                        maxSlices = maxSlices,
                        latestBadge = latestBadge
                    ))
                } else {
                    badges.add(BadgeInfo(
                        fileName = null,
                        unitNumber = unitNumber,
                        maxSlices = maxSlices,
                        latestBadge = latestBadge
                    ))
                }

            }
            val maxSlices = contentNodeRepository.getChildrenNodeCount(lesson.nodeId)
            // The unit number is fixed at 1, because the guide has a single lesson.
            _uiState.value = BadgeUiState(
                mapNodeId = book.topLevelBookId,
                title = getTitle(1, maxSlices - (maxSlices * mapProgressPercentage).toInt()),
                badge = BadgeInfo(
                    fileName = map?.newHomeCoverArt,
                    unitNumber = 1,
                    maxSlices = maxSlices,
                    latestBadge = true
                ),
                completedSlices = (maxSlices * mapProgressPercentage).toInt(),
                maxSlices = maxSlices,
                complete = mapProgressPercentage >= 1.0,
                badgesEarned = recentBadgesWindow(badges),
            )

        }
    }

    /**
     * Each call launches fresh coroutines. Two quick calls can race, and whichever loader finishes
     * last decides uiState.
     */
    fun load(nodeId: String) {
        viewModelScope.launch {
            // An unknown id ends the load quietly, so uiState keeps its previous value, which
            // starts as null.
            val node = contentNodeRepository.getContentNodeOneShotOrNull(nodeId)
                ?: return@launch
            // The chosen loader starts its own coroutine, so this one ends right after
            // dispatching.
            if (node.isMap(contentNodeRepository)) { loadCourse(nodeId) } else { loadVisualGuide(nodeId) }
        }
    }

    /**
     * Forwards the event name unchanged to the analytics manager.
     */
    fun track(eventName: String) {
        mixpanelAnalyticsManager.track(eventName)
    }

}
