package com.brisazo.lucid.ui.screens.home

import app.content.ContentNodeEntity
import app.catalog2.HeroEntityWithNode
import app.course.model.CourseCategoryEntity
import app.course.model.CourseEntity
import app.progress.ProgressEntity
import hero.HeroCard
import ui.CategoryItem
import com.brisazo.lucid.repositories.ContentNodeRepository
import com.brisazo.lucid.util.isShortContentId
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map

class HomeViewModel {
    private lateinit var courseRepository: com.brisazo.lucid.repositories.CourseRepository
    private lateinit var progressRepository: com.brisazo.lucid.repositories.ProgressPointsRepository
    private lateinit var contentNodeRepository: ContentNodeRepository
    private lateinit var _categoryUiState: MutableStateFlowLike<List<CategoryItem>>
    private lateinit var _courseScreenCategories: MutableStateFlowLike<CourseCategories>
    private lateinit var _heroCardList: MutableStateFlowLike<List<HeroCard>>

    private class MutableStateFlowLike<T>(var value: T)

    private inner class CategoriesCollector {
        suspend fun invoke(categories: List<CategoryItem>) {
            _categoryUiState.value = categories
        }
    }

    private inner class CourseListCombiner {
        // Only the category list is passed on; the content nodes merely trigger a new emission.
        @Suppress("UNUSED_PARAMETER")
        suspend fun combine(
            courses: List<CourseCategoryEntity>,
            contentNodes: List<ContentNodeEntity>
        ): List<CourseCategoryEntity> {
            return courses
        }
    }

    private inner class BuildCourseCategories(private val newCategoryId: String?) {
        suspend fun invoke(categories: List<CourseCategoryEntity>) {
            val courses = courseRepository.getAllCourses()
            // Courses placed directly in the new category
            val completedCourses = courses.filter { it.parentCategoryId == newCategoryId }
            // Duplicates are removed so each node is requested once, even when several courses
            // share it.
            val nodeIds = courses.map { it.nodeId }.distinct()
            val progress = progressRepository.getProgressForNodesOneShot(nodeIds)
            val nodes = contentNodeRepository.getContentNodesOneShot(nodeIds)
            // Only top-level categories (null parent) and their direct children are built. Courses
            // in deeper sub-categories never appear.
            val courseCategories = categories.filter { it.parentCategoryId == null }.map { category ->
                val subCategories = categories.filter { it.parentCategoryId == category.id }.map { subCategory ->
                    val mappedCourses = courses.filter { it.parentCategoryId == subCategory.id }.mapNotNull { course ->
                        buildCourse(course, nodes, progress, completedCourses)
                    }
                    SubCategory(
                        courses = mappedCourses.sortedBy { it.order },
                        order = subCategory.order,
                        title = subCategory.title,
                        color = subCategory.color,
                        id = subCategory.id
                    )
                }.sortedBy { it.order }
                // These are the courses placed directly under the top-level category, separate
                // from those in its sub-categories.
                val mappedCategoryCourses = courses.filter { it.parentCategoryId == category.id }.mapNotNull { course ->
                    buildCourse(course, nodes, progress, completedCourses)
                }
                Category(
                    courses = mappedCategoryCourses.sortedBy { it.order },
                    order = category.order,
                    title = category.title,
                    subCategories = subCategories,
                    color = category.color,
                    id = category.id
                )
            }.sortedBy { it.order }
            // Each run replaces the whole structure, so a course or category missing from the
            // inputs disappears.
            _courseScreenCategories.value = CourseCategories(categories = courseCategories)
        }

        private fun buildCourse(
            course: CourseEntity,
            nodes: List<ContentNodeEntity>,
            progress: List<ProgressEntity>,
            completedCourses: List<CourseEntity>
        ): Course? {
            // A course is dropped (null) when its node is missing or lacks a parentId, title,
            // author or any cover, so it vanishes from every list rather than showing blanks.
            val node = nodes.firstOrNull { it.nodeId == course.nodeId } ?: return null
            val nodeId = node.nodeId
            val parentId = node.parentId ?: return null
            val title = node.title ?: return null
            val author = node.author ?: return null
            // A course with no progress record shows 0.0 instead of being skipped.
            val courseProgress = progress.firstOrNull { it.nodeId == course.nodeId }?.progress ?: 0.0
            // The home cover art wins over the plain cover when both are set.
            val cover = node.newHomeCoverArt ?: node.cover ?: return null
            val shortContentId = isShortContentId(node.parentId)
            // isInCategory is true when any course with the same nodeId sits directly under
            // newCategoryId. If newCategoryId is null, that means courses whose parentCategoryId
            // is null.
            val completed = completedCourses.any { it.nodeId == course.nodeId }
            return Course(
                nodeId = nodeId,
                parentId = parentId,
                order = course.order,
                isInCategory = completed,
                title = title,
                author = author,
                progress = courseProgress,
                coverArt = cover,
                shortContentId = shortContentId,
                color = course.color ?: "#000000"
            )
        }
    }

    private inner class HeroCardsCollector {
        suspend fun invoke(cards: List<HeroCard>) {
            _heroCardList.value = cards
        }
    }

    private inner class HeroCardsProgressFlatMap {
        suspend operator fun invoke(
            collector: FlowCollector<List<HeroCard>>,
            heroEntities: List<HeroEntityWithNode>
        ) {
            // Heroes without a node are left out of the progress query but still become cards,
            // with progress 0.0.
            val nodeIds = heroEntities.mapNotNull { it.node?.nodeId }
            val progressForNodesFlow = progressRepository.getProgressForNodesFlow(nodeIds)
            // Every new progress list rebuilds all cards. This suspends until the progress flow
            // completes.
            collector.emitAll(HeroCardsFlow(progress = progressForNodesFlow, heroEntities = heroEntities).flow())
        }
    }

    private inner class HeroCardsFlow(
        private val progress: Flow<List<ProgressEntity>>,
        private val heroEntities: List<HeroEntityWithNode>
    ) {
        fun flow(): Flow<List<HeroCard>> {
            return progress.map { progressList ->
                heroEntities.map { heroEntity ->
                    HeroCard(
                        heroEntity,
                        progressList.firstOrNull { it.nodeId == heroEntity.node?.nodeId }?.progress ?: 0.0
                    )
                }
            }
        }
    }

    data class Course(
        val nodeId: String,
        val parentId: String,
        val order: Int,
        val isInCategory: Boolean,
        val title: String,
        val author: String,
        val progress: Double,
        val coverArt: String,
        val shortContentId: Boolean,
        val color: String
    )

    data class SubCategory(
        val courses: List<Course>,
        val order: Int,
        val title: String,
        val color: String?,
        val id: String?
    )

    data class Category(
        val courses: List<Course>,
        val order: Int,
        val title: String,
        val subCategories: List<SubCategory>,
        val color: String?,
        val id: String?
    )

    data class CourseCategories(
        val categories: List<Category>
    )
}
