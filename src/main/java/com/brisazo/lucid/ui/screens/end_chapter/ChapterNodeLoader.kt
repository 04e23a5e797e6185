/*
 * Fills the end-of-chapter screen state for a chapter that sits inside a book, given the chapter's
 * already resolved parent node. It collects counts, titles, image, colors, progress, next-chapter
 * data and goal stats from the view model and its repositories, then merges them into a copy of
 * the current UI state. It writes straight into the view model's fields, so it needs internal
 * access to them. The button text is worked out from the merged state before it is published, and
 * the goal load runs last with that same text and the same colors.
 */
package com.brisazo.lucid.ui.screens.end_chapter

import androidx.compose.ui.graphics.Color
import com.brisazo.lucid.util.isCourse
import com.brisazo.lucid.util.isWeeklyCourse
import com.brisazo.lucid.util.parseHexString
import content.ContentNode

internal class ChapterNodeLoader(
    private val viewModel: EndOfChapterViewModel,
    private val parentId: String,
    private val chapterNode: ContentNode,
    private val nodeId: String,
) {
    suspend operator fun invoke(parentNode: ContentNode) {
        // A parent node without its own parent leaves the view model's parentId as an empty
        // string.
        viewModel.parentId = parentNode.parentId ?: ""
        // bookId takes the id this loader was built with, which is the id the parent node was
        // fetched by.
        viewModel.bookId = parentId
        val count = viewModel.contentNodeRepository.getChildrenNodeCount(parentId)
        // Turns the zero-based order into a one-based position: order 2 becomes 3, and a missing
        // order becomes 1.
        val order = (chapterNode.order ?: 0) + 1
        val currentState = viewModel.endOfChapterUiState.value
        val title = viewModel.getTitle(parentNode, chapterNode)
        val nodeTitle = chapterNode.title
        val image = viewModel.getBookImageUrl(parentNode, chapterNode)
        val message = chapterNode.endOfChapterMessage
        val color = Color.parseHexString(parentNode.color)
        val progressMap = viewModel.getChapterProgressMap(parentNode.nodeId)
        val hasCourse = parentNode.isWeeklyCourse() || parentNode.isCourse()
        val nextChapterNodeId = viewModel.getNextChapterNodeId(nodeId, parentId)
        val nextChapterTitle = viewModel.getNextChapterTitle(nodeId, parentId)
        val chaptersReadToday = viewModel.goalsRepository.getChaptersReadTodayOneShot()
        val currentStreak = viewModel.goalsRepository.getCurrentStreak()
        // A null or empty dark color stays null instead of being parsed.
        val colorDark = parentNode.colorDark.let { if (it.isNullOrEmpty()) null else Color.parseHexString(it) }
        val newState = currentState.copy(
            bookTitle = title,
            nodeTitle = nodeTitle,
            image = image,
            endOfChapterMessage = message,
            childrenCount = count,
            currentNodeOrder = order,
            color = color,
            chapterProgressMap = progressMap,
            hasCourse = hasCourse,
            nextChapterNodeId = nextChapterNodeId,
            nextChapterTitle = nextChapterTitle,
            chaptersReadToday = chaptersReadToday,
            currentStreak = currentStreak,
            colorDark = colorDark
        )
        // The parent is stored before the new UI state is published.
        viewModel._parent.value = parentNode
        val stateWithButton = newState.copy(
            bottomButtonText = viewModel.getBottomButtonText(newState)
        )
        viewModel._endOfChapterUiState.value = stateWithButton
        // getBottomButtonText is called again on the same newState, so it gets the same input as
        // the text stored above.
        viewModel.loadEndOfChapterGoal(viewModel.getBottomButtonText(newState), color, colorDark, false)
    }
}
