/*
 * Builds the end-of-chapter state, starting from the node the user just finished. It stores that
 * node, looks up its top-level book and records whether that book's parent is a map id. Then it
 * takes one of three paths. A short-content parent builds the state inline with a fixed "Finish"
 * button. Map-origin nodes and ordinary chapters instead fetch the parent node and pass it to
 * LoadChapterNodeCoroutine or ChapterNodeLoader.
 */
package com.brisazo.lucid.ui.screens.end_chapter

import androidx.compose.ui.graphics.Color
import com.brisazo.lucid.util.isMapContentId
import com.brisazo.lucid.util.isShortContentId
import com.brisazo.lucid.util.parseHexString
import content.ContentNode
import ph.r_2

internal class NodeLoader(
    private val viewModel: EndOfChapterViewModel,
    private val nodeId: String,
) {
    suspend operator fun invoke(currentNode: ContentNode) {
        viewModel._current.value = currentNode
        val topLevelNode = viewModel.contentNodeRepository.getContentNodeOneShot(currentNode.topLevelBookId)
        // A null parentId on the top-level node counts as not from a map.
        val isFromMap = topLevelNode.parentId?.isMapContentId() == true
        viewModel._isFromMap.value = isFromMap
        // A node with no parent stops here, after only the current node and the map flag have been
        // set.
        val parentId = currentNode.parentId ?: return
        // The short-content check comes first, so it wins even when isFromMap is true.
        when {
            parentId.isShortContentId() -> {
                viewModel.parentId = parentId
                // Here bookId is this node's own id, while ChapterNodeLoader sets it to the
                // parent's id.
                viewModel.bookId = nodeId
                val count = viewModel.contentNodeRepository.getChildrenNodeCount(parentId)
                val order = (currentNode.order ?: 0) + 1
                val currentState = viewModel.endOfChapterUiState.value
                // The node's title fills both title fields and falls back to an empty string.
                val bookTitle = currentNode.title ?: ""
                val image = currentNode.image
                val message = currentNode.endOfChapterMessage
                val color = Color.parseHexString(currentNode.color)
                // The progress map is fixed to a single entry, key 0 set to true, rather than
                // loaded from the repository.
                val progressMap = mapOf(0 to true)
                val chaptersReadToday = viewModel.goalsRepository.getChaptersReadTodayOneShot()
                val currentStreak = viewModel.goalsRepository.getCurrentStreak()
                val colorDark = currentNode.colorDark.let { if (it.isNullOrEmpty()) null else Color.parseHexString(it) }
                // The next-chapter fields are left out, so they keep whatever the current state
                // already held.
                val newState = currentState.copy(
                    bookTitle = bookTitle,
                    nodeTitle = bookTitle,
                    image = image,
                    endOfChapterMessage = message,
                    childrenCount = count,
                    currentNodeOrder = order,
                    color = color,
                    chapterProgressMap = progressMap,
                    hasCourse = false,
                    chaptersReadToday = chaptersReadToday,
                    currentStreak = currentStreak,
                    colorDark = colorDark
                )
                // This path always uses the fixed "Finish" label instead of calling
                // getBottomButtonText.
                val stateWithButton = newState.copy(bottomButtonText = "Finish")
                viewModel._endOfChapterUiState.value = stateWithButton
                viewModel.loadEndOfChapterGoal(stateWithButton.bottomButtonText, color, colorDark, false)
            }
            isFromMap -> {
                // The top-level node is passed along too, which ChapterNodeLoader does not
                // receive.
                j1.c_2.j(
                    r_2(viewModel.contentNodeRepository.getContentNode(parentId)),
                    LoadChapterNodeCoroutine(viewModel, parentId, currentNode, topLevelNode, nodeId)::invoke
                )
            }
            else -> {
                // Only the ordinary-chapter path sets the paywall flag, and it does so before the
                // parent is fetched.
                viewModel._allowLaunchPaywall.value = true
                j1.c_2.j(
                    r_2(viewModel.contentNodeRepository.getContentNode(parentId)),
                    ChapterNodeLoader(viewModel, parentId, currentNode, nodeId)::invoke
                )
            }
        }
    }
}
