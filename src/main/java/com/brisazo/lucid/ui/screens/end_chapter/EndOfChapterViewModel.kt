package com.brisazo.lucid.ui.screens.end_chapter

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brisazo.lucid.util.isBookCourse
import com.brisazo.lucid.util.isMapContentId
import com.brisazo.lucid.util.isShortContentId
import com.brisazo.lucid.util.isWeeklyCourse
import com.brisazo.lucid.util.parseHexString
import app.content.ContentNodeEntity
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

class EndOfChapterViewModel : ViewModel() {
    private val _current = mutableStateOf<ContentNodeEntity?>(null)
    private val _parent = mutableStateOf<ContentNodeEntity?>(null)
    private val _endOfChapterUiState = mutableStateOf(EndOfChapterUiState())
    private val _isFromMap = mutableStateOf(false)

    val endOfChapterUiState: State<EndOfChapterUiState> = _endOfChapterUiState

    fun loadNode(nodeId: String) {
        viewModelScope.launch {
            // collectLatest cancels the block still running for the previous node when a new one
            // arrives. That includes the nested parent collection below, which otherwise never
            // returns.
            contentNodeRepository.getContentNode(nodeId).filterNotNull().collectLatest { node ->
                _current.value = node

                // This is a single read, not observed, so isFromMap is only recomputed when the
                // node itself emits again.
                val topLevelNode = contentNodeRepository.getContentNodeOneShot(node.topLevelBookId)
                // A top-level node with no parent counts as not from a map.
                val isFromMap = (topLevelNode.parentId?.isMapContentId() ?: false)
                _isFromMap.value = isFromMap

                // For short content the node acts as its own book. Next-chapter fields are not
                // set, so they keep whatever the previous state held.
                if (node.parentId?.isShortContentId() == true) {
                    setParentId(node.parentId!!)
                    setBookId(nodeId)
                    // The count is loaded before the current state is read
                    val chaptersCompleted = contentNodeRepository.getChildrenNodeCount(node.parentId!!)
                    // Copying the current state keeps every field not listed here. A stored order
                    // of 2 shows as 3, and a missing order shows as 1. A null or empty colorDark
                    // gives null instead of being parsed.
                    val newState = endOfChapterUiState.value.copy(
                        title = node.title ?: "",
                        chapterTitle = node.title ?: "",
                        chaptersCompleted = chaptersCompleted,
                        image = node.image,
                        order = node.order?.let { it + 1 } ?: 1,
                        endMessage = node.endOfChapterMessage,
                        color = Color.parseHexString(node.color),
                        progressMap = mapOf(Pair(0, true)),
                        isBook = false,
                        chaptersReadToday = goalsRepository.getChaptersReadTodayOneShot(),
                        streak = goalsRepository.getCurrentStreak(),
                        colorDark = if (node.colorDark.isNullOrEmpty()) null else Color.parseHexString(
                            node.colorDark
                        ),
                    )
                    // Short content always ends with a fixed label rather than one derived from
                    // the state.
                    _endOfChapterUiState.value = newState.copy(
                        bottomButtonText = "Finish",
                    )
                    loadEndOfChapterGoal(
                        bottomButtonText = "Finish",
                        chapterColor = Color.parseHexString(node.color),
                        isShort = false,
                        chapterColorDark = if (node.colorDark.isNullOrEmpty()) null else Color.parseHexString(
                            node.colorDark
                        ),
                    )
                    // Skips the parent-based branches, which would otherwise rebuild the state.
                    return@collectLatest
                }

                // A node without a parent leaves the state as it was.
                val parentId = node.parentId ?: return@collectLatest
                // Both branches build the same state and differ only in the isShort flag passed to
                // the goal loader.
                if (isFromMap) {
                    contentNodeRepository.getContentNode(parentId).filterNotNull().collectLatest {
                        // A parent without its own parent stores an empty id.
                        setParentId(it.parentId ?: "")
                        setBookId(parentId)
                        val chaptersCompleted = contentNodeRepository.getChildrenNodeCount(parentId)
                        // Each parent emission rebuilds the state from the latest value, including
                        // the next-chapter lookups for this node.
                        val newState = endOfChapterUiState.value.copy(
                            title = getTitle(it, chapterNode = node),
                            chapterTitle = node.title,
                            chaptersCompleted = chaptersCompleted,
                            image = getBookImageUrl(it, node),
                            order = node.order?.let { order -> order + 1 } ?: 1,
                            endMessage = node.endOfChapterMessage,
                            color = Color.parseHexString(it.color),
                            progressMap = getChapterProgressMap(it.nodeId),
                            isBook = it.isWeeklyCourse() || it.isBookCourse(),
                            nextChapterId = getNextChapterNodeId(nodeId, parentId),
                            nextChapterTitle = getNextChapterTitle(nodeId, parentId),
                            chaptersReadToday = goalsRepository.getChaptersReadTodayOneShot(),
                            streak = goalsRepository.getCurrentStreak(),
                            colorDark = if (it.colorDark.isNullOrEmpty()) null else Color.parseHexString(it.colorDark),
                        )
                        // The parent is stored before the new state is published.
                        _parent.value = it
                        // The label is derived from newState, so it sees the nextChapterId and
                        // isBook values just computed.
                        _endOfChapterUiState.value = newState.copy(
                            bottomButtonText = getBottomButtonText(newState)
                        )
                        loadEndOfChapterGoal(
                            bottomButtonText = getBottomButtonText(newState),
                            chapterColor = Color.parseHexString(it.color),
                            isShort = true,
                            chapterColorDark = if (it.colorDark.isNullOrEmpty()) null else Color.parseHexString(
                                it.colorDark
                            ),
                        )
                    }
                } else {
                    // This collection suspends until the outer node emits again and cancels it.
                    contentNodeRepository.getContentNode(parentId).filterNotNull().collectLatest {
                        setParentId(it.parentId ?: "")
                        setBookId(parentId)
                        // The count is loaded before the current state is read
                        val chaptersCompleted = contentNodeRepository.getChildrenNodeCount(parentId)
                        val newState = endOfChapterUiState.value.copy(
                            title = getTitle(it, chapterNode = node),
                            chapterTitle = node.title,
                            chaptersCompleted = chaptersCompleted,
                            image = getBookImageUrl(it, node),
                            order = node.order?.let { order -> order + 1 } ?: 1,
                            endMessage = node.endOfChapterMessage,
                            color = Color.parseHexString(it.color),
                            progressMap = getChapterProgressMap(it.nodeId),
                            isBook = it.isWeeklyCourse() || it.isBookCourse(),
                            nextChapterId = getNextChapterNodeId(nodeId, parentId),
                            nextChapterTitle = getNextChapterTitle(nodeId, parentId),
                            chaptersReadToday = goalsRepository.getChaptersReadTodayOneShot(),
                            streak = goalsRepository.getCurrentStreak(),
                            colorDark = if (it.colorDark.isNullOrEmpty()) null else Color.parseHexString(it.colorDark),
                        )
                        _parent.value = it
                        _endOfChapterUiState.value = newState.copy(
                            bottomButtonText = getBottomButtonText(newState)
                        )
                        loadEndOfChapterGoal(
                            bottomButtonText = getBottomButtonText(newState),
                            chapterColor = Color.parseHexString(it.color),
                            isShort = false,
                            chapterColorDark = if (it.colorDark.isNullOrEmpty()) null else Color.parseHexString(
                                it.colorDark
                            ),
                        )
                    }
                }
            }
        }
    }
}
