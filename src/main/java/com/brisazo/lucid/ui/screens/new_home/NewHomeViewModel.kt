package com.brisazo.lucid.ui.screens.new_home

import app.progress.ProgressEntity
import com.brisazo.lucid.ui.screens.home.HomeViewModel
import com.brisazo.lucid.util.isBook
import com.brisazo.lucid.util.isBookCourse
import com.brisazo.lucid.util.isShortContent
import com.brisazo.lucid.util.isShortContentId

class NewHomeViewModel {
    suspend fun invoke(items: List<ProgressEntity>) {
                // Only progress exactly 1.0 counts as finished. Any other value, including above
                // 1.0, stays.
                val itemsWithoutFullProgress = items.filter {
                    it.progress != 1.0
                }
                // Filter out a couple of items
                val nodeIds = itemsWithoutFullProgress.map { it.nodeId }.filter { nodeId ->
                    nodeId != "-MK69SAqlGpW8i2hO9QM" && nodeId != "-M_VoSu0agxmGXiDx3Si"
                }
                val nodes = contentNodeRepository.getContentNodesOneShot(nodeIds)
                val allCourses = courseRepository.getCoursesById(nodes.map { it.nodeId })
                val allNewCourses = newCourseRepository.getNewCourses(nodes.map { it.nodeId })
                val allNewCoursesIds = allNewCourses.map { it.id }
                val courses = nodes.mapNotNull { node ->
                    when {
                        node.isBook() || node.isShortContent() || node.isBookCourse() -> {
                            // If items holds several entries for one nodeId, only the first
                            // decides, so a node is dropped when that first entry shows progress
                            // exactly 1.0.
                            val progress = items.firstOrNull { it.nodeId == node.nodeId }
                            if (progress != null && progress.progress != 1.0) {
                                // A node without parentId, title, author or any cover image is
                                // dropped rather than shown incomplete. Color falls back to
                                // "#20614C" when no matching course has one.
                                HomeViewModel.Course(
                                    courseId = node.nodeId,
                                    parentId = node.parentId ?: return@mapNotNull null,
                                    0,
                                    isNewCourse = allNewCoursesIds.contains(node.nodeId),
                                    title = node.title ?: return@mapNotNull null,
                                    author = node.author ?: return@mapNotNull null,
                                    progress = items.firstOrNull { it.nodeId == node.nodeId }?.progress ?: 0.0,
                                    imageUrl = node.newHomeCoverArt ?: node.cover ?: return@mapNotNull null,
                                    isShort = node.parentId.isShortContentId(),
                                    color = allCourses.firstOrNull { it.nodeId == node.nodeId && it.color != null }?.color ?: "#20614C"
                                )
                            } else null
                        }
                        else -> null
                    }
                }
                // The whole list is replaced; it is empty when nothing qualifies.
                _jumpBackInUiState.value = courses
            }

    suspend operator fun invoke() {
            userRepository.pushLastLearningPathId()
        }
}
