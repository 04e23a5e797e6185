/*
 * Builds the badge list for a course node and publishes it through a StateFlow that starts empty.
 * load looks the node up: a missing node clears the list, a map node gives one badge per child
 * sorted by order, and any other node gives a single badge from its own cover art. A badge counts
 * as completed only when the progress record with the same node id is exactly 1.0.
 */
package com.brisazo.lucid.ui.screens.course.maps

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.content.ContentNodeEntity
import com.brisazo.lucid.repositories.ContentNodeRepository
import com.brisazo.lucid.repositories.ProgressPointsRepository
import com.brisazo.lucid.util.isMap
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class BadgeViewViewModel(
    private val contentNodeRepository: ContentNodeRepository,
    private val progressPointsRepository: ProgressPointsRepository
) : ViewModel() {

    internal class NodeOrderComparator : Comparator<ContentNodeEntity> {
        override fun compare(o1: ContentNodeEntity, o2: ContentNodeEntity): Int {
            // compareValues sorts null orders before any number.
            return compareValues(o1.order, o2.order)
        }
    }
    data class BadgeUi(
        val title: String,
        val imageUrl: String,
        val isCompleted: Boolean
    )

    private val _badges = MutableStateFlow<List<BadgeUi>>(emptyList())
    val badges: StateFlow<List<BadgeUi>> = _badges

    private suspend fun loadBook(bookId: String) {
        // The lookup goes in a one-element list so that mapNotNull drops a null node and leaves
        // the badge list empty.
        val book = listOf(contentNodeRepository.getContentNodeOneShotOrNull(bookId))
        val progressForBook = progressPointsRepository.getProgressForNodesOneShotIncludingMissing(
            nodeIds = listOf(bookId)
        )
        _badges.value = book.mapNotNull {
            it ?: return@mapNotNull null

            BadgeUi(
                title = "",
                imageUrl = it.newHomeCoverArt ?: "",
                isCompleted = progressForBook.firstOrNull { progress -> progress.nodeId == it.nodeId }?.progress == 1.0
            )
        }
    }

    private suspend fun loadMap(mapId: String) {
        val books = contentNodeRepository.getChildrenNodesOneShot(mapId).sortedWith(NodeOrderComparator())
        val progressForBooks = progressPointsRepository.getProgressForNodesOneShotIncludingMissing(nodeIds = books.map { it.nodeId })
        _badges.value = books.map {
            // An order of 0 gives "Unit 1: <title>". With no order, the bare title is used, or an
            // empty string if the title is null too.
            BadgeUi(
                title = it.order?.let { order -> "Unit ${order + 1}: ${it.title}" } ?: it.title.orEmpty(),
                imageUrl = it.badgeImage ?: "",
                isCompleted = progressForBooks.firstOrNull { progress ->
                    progress.nodeId == it.nodeId
                }?.progress == 1.0
            )
        }
    }

    fun load(mapId: String) {
        // Each call starts its own coroutine, so when calls overlap, whichever finishes last sets
        // _badges.
        viewModelScope.launch {
            val node = contentNodeRepository.getContentNodeOneShotOrNull(mapId)
                ?: run {
                    _badges.value = emptyList()
                    return@launch
                }
            if (node.isMap(contentNodeRepository)) {
                loadMap(mapId)
            } else {
                loadBook(mapId)
            }
        }
    }
}
