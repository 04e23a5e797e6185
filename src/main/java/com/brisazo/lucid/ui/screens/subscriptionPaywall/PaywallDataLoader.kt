package com.brisazo.lucid.ui.screens.subscriptionPaywall

import com.brisazo.lucid.UiResult
import com.brisazo.lucid.util.isBookId
import com.brisazo.lucid.util.isMapContentId
import com.brisazo.lucid.util.isShortContentId
import com.brisazo.lucid.util.isWeeklyCourseId

// Helper class to load paywall data from different content types
class PaywallDataLoader(
    private val viewModel: SubscriptionViewModel,
    private val nodeId: String?
) {
    /**
     * With a null nodeId this emits course data with zero lessons left. If the node is not found,
     * load returns without emitting anything. A missing top-level book, a missing parent or an
     * unrecognized type throws instead, and _paywallData is left unchanged in both cases.
     */
    suspend fun load() {
        // The library total is computed first, even when the node lookup below ends early.
        val totalLessonsInLibrary = countLessonsInLibrary()
        val data = when {
            nodeId == null -> SubscriptionViewModel.PaywallProgress.PaywallCourseData(0, totalLessonsInLibrary)
            else -> {
                // Try to get node, return early if null
                val node = viewModel.contentNodeRepository.getContentNodeOneShotOrNull(nodeId)
                    ?: return

                // Get top-level book node
                val topLevelBookNode = viewModel.contentNodeRepository.getContentNodeOneShotOrNull(node.topLevelBookId)

                // Without a top-level book or a type node the node type is not recognized
                val topLevelBook = topLevelBookNode ?: throw Exception("Node type not recognized")
                // The content type comes from the parent of the top-level book, not from the
                // requested node itself.
                val typeNodeId = topLevelBook.parentId

                val typeNode = typeNodeId ?: throw Exception("Node type not recognized")

                // Calculate progress based on type node type
                when {
                    typeNode.isMapContentId() -> {
                        // Map-based progress (courses)
                        val learnedIds = viewModel.goalsRepository.getAllCompletedChapters().map { it.chapterId }.toSet()
                        val allCourseNodesId = viewModel.contentNodeRepository.getNodeIdsWithTopLevelNodeId(topLevelBook.nodeId).toSet()
                        val mapChapterIds = viewModel.contentNodeRepository.getMapChapterCount(topLevelBook.nodeId)

                        // Count completed nodes
                        val learnedMapNodesId = learnedIds.intersect(allCourseNodesId)
                        val completedNodes = learnedMapNodesId.size

                        // Remaining lessons = map chapter count − completed. For example, 12
                        // chapters with 5 completed gives 7.
                        SubscriptionViewModel.PaywallProgress.PaywallCourseData(mapChapterIds - completedNodes, totalLessonsInLibrary)
                    }

                    // Books and weekly courses share visualGuide, so both produce
                    // PaywallVisualGuideData built from their direct children.
                    typeNode.isBookId() -> {
                        // Direct chapter list progress (books)
                        val nodesId = viewModel.contentNodeRepository.getChildrenNodesOneShot(topLevelBook.nodeId)
                            .map { it.nodeId }
                            .toSet()
                        visualGuide(nodesId, totalLessonsInLibrary)
                    }

                    // Quick reads carry no lessons-left count, only the library total.
                    typeNode.isShortContentId() -> {
                        // Quick read content
                        SubscriptionViewModel.PaywallProgress.PaywallQuickReadData(totalLessonsInLibrary)
                    }

                    typeNode.isWeeklyCourseId() -> {
                        // Direct chapter list progress (weeklyCourses)
                        val nodesId = viewModel.contentNodeRepository.getChildrenNodesOneShot(topLevelBook.nodeId)
                            .map { it.nodeId }
                            .toSet()
                        visualGuide(nodesId, totalLessonsInLibrary)
                    }

                    else -> {
                        // Unrecognized node type
                        throw Exception("Node type not recognized")
                    }
                }
            }
        }

        // Only reached when a node was resolved or nodeId was null; the early-return and throwing
        // paths never emit Success.
        viewModel._paywallData.value = UiResult.Success(data)
    }

    private suspend fun visualGuide(nodesId: Set<String>, lessonsInLibrary: Int): SubscriptionViewModel.PaywallProgress.PaywallVisualGuideData {
        val learnedIds = viewModel.goalsRepository.getAllCompletedChapters().map { it.chapterId }.toSet()
        // Find which nodes have been completed (intersection)
        val completedNodes = nodesId.count { it in learnedIds }
        // Return progress data (remaining = total - completed)
        return SubscriptionViewModel.PaywallProgress.PaywallVisualGuideData(nodesId.size - completedNodes, lessonsInLibrary)
    }

    private suspend fun countLessonsInLibrary(): Int {
        // Sums lessons per saved book. Maps add their chapter count, books and weekly courses add
        // their child count and quick reads add 1. Unknown types and books whose node is missing
        // add 0. An empty saved list gives 0.
        return viewModel.savedBooksRepository.getAllSavedBooksOneShot().sumOf { savedBook ->
            val typeNode = viewModel.contentNodeRepository.getContentNodeOneShotOrNull(savedBook.topLevelBookId)?.parentId
            when {
                typeNode != null && typeNode.isMapContentId() -> viewModel.contentNodeRepository.getMapChapterCount(savedBook.topLevelBookId)
                typeNode != null && (typeNode.isBookId() || typeNode.isWeeklyCourseId()) -> viewModel.contentNodeRepository.getChildrenNodesOneShot(savedBook.topLevelBookId).size
                typeNode != null && typeNode.isShortContentId() -> 1
                else -> 0
            }
        }
    }
}
