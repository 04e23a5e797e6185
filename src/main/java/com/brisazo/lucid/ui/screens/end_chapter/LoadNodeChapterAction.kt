/*
 * Fills the end-of-chapter screen state once a parent node is available. It records ids on the
 * view model, counts the lessons, and fetches chapter progress, the next chapter and daily goal
 * figures. It then publishes a copy of the UI state with the bottom button text and loads the
 * chapter goal. Because it is a suspend function type, it must be called from a coroutine. The
 * state is captured before the lookups run, so any change made to it while they run is overwritten
 * by the copy.
 */
package com.brisazo.lucid.ui.screens.end_chapter

import androidx.compose.ui.graphics.Color
import com.brisazo.lucid.util.isBookCourse
import com.brisazo.lucid.util.isWeeklyCourse
import com.brisazo.lucid.util.parseHexString
import app.content.ContentNodeEntity

/**
 * parentId serves as the book id and as the parent for the lesson count and the next-chapter
 * lookups, while the node passed to invoke supplies the view model's own parentId.
 */
class LoadNodeChapterAction(
    private val viewModel: EndOfChapterViewModel,
    private val parentId: String,
    private val chapterNode: ContentNodeEntity,
    private val topLevelNode: ContentNodeEntity,
    private val nodeId: String
) : suspend (ContentNodeEntity) -> Unit {

    override suspend fun invoke(node: ContentNodeEntity) {
        viewModel.parentId = node.parentId ?: ""
        viewModel.bookId = parentId

        val totalLessons = viewModel.contentNodeRepository.getChildrenNodeCount(parentId)
        // Lesson numbers are one-based: an order of 0 gives lesson 1, and a missing order also
        // gives 1.
        val currentLesson = chapterNode.order?.plus(1) ?: 1

        // The maps notification prompt is raised only on the second lesson, and only while the
        // shared preference says it has not been seen; nothing here sets it back to false.
        if (currentLesson == 2) {
            if (!viewModel.sharedPref.hasSeenMapsNotificationPrompt) {
                viewModel._showMapsNotificationPrompt.value = true
            }
        }

        // With a node order of 0, a chapter order of 2 and 5 children, this reads UNIT 1 and then
        // LESSON 3 OF 5 COMPLETE!; a null node order prints as null.
        val unitLesson = "UNIT ${node.order?.plus(1)}" +
                "\nLESSON ${currentLesson} OF $totalLessons COMPLETE!"

        // State snapshot taken before the suspending lookups below
        val state = viewModel.endOfChapterUiState.value

        val chapterProgress = viewModel.getChapterProgressMap(node.nodeId)

        val nextChapterId =
            viewModel.getNextChapterNodeId(chapterNodeId = nodeId, parentId = parentId)
        val nextChapterTitle = viewModel.getNextChapterTitle(
            chapterNodeId = nodeId,
            parentId = parentId
        )
        val isWeeklyOrBook = node.isWeeklyCourse() || node.isBookCourse()

        val chaptersReadToday =
            viewModel.goalsRepository.getChaptersReadTodayOneShot()
        val currentStreak = viewModel.goalsRepository.getCurrentStreak()

        // Colours are parsed from hex strings, and an empty or missing dark colour becomes null
        // instead of being parsed; the bottom button text is derived from this state and passed to
        // the goal load as well.
        val updatedState = state.copy(
            topLevelTitle = topLevelNode.title,
            chapterTitle = chapterNode.title,
            topLevelImage = topLevelNode.image,
            endOfChapterMessage = chapterNode.endOfChapterMessage,
            unitLesson = unitLesson,
            totalLessons = totalLessons,
            currentLesson = currentLesson,
            topLevelColor = Color.parseHexString(topLevelNode.color),
            chapterProgress = chapterProgress,
            isWeeklyOrBook = isWeeklyOrBook,
            nextChapterId = nextChapterId,
            nextChapterTitle = nextChapterTitle,
            chaptersReadToday = chaptersReadToday,
            currentStreak = currentStreak,
            darkColor = topLevelNode.colorDark?.takeIf { it.isNotEmpty() }
                ?.let { Color.parseHexString(it) }
        )

        // Loading the parent
        viewModel._parent.value = node

        // Updating the bottom button text
        viewModel._endOfChapterUiState.value = updatedState.copy(
            bottomButtonText = viewModel.getBottomButtonText(updatedState)
        )

        // Loading the goals
        viewModel.loadEndOfChapterGoal(
            bottomButtonText = viewModel.getBottomButtonText(updatedState),
            color = Color.parseHexString(node.color),
            darkColor = node.colorDark?.takeIf { it.isNotEmpty() }
                ?.let { Color.parseHexString(it) },
            shouldUpdate = true
        )
    }
}
