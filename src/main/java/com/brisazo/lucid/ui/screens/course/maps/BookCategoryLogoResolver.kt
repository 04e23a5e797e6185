package com.brisazo.lucid.ui.screens.course.maps

import com.brisazo.lucid.R
import com.brisazo.lucid.repositories.CourseCategoryRepository2
import com.brisazo.lucid.repositories.CourseRepository2
import kotlinx.coroutines.flow.first

/**
 * Maps a book's category / subcategory to the matching `logo_*` drawable.
 */
class BookCategoryLogoResolver(
    private val courseRepository: CourseRepository2,
    private val courseCategoryRepository: CourseCategoryRepository2,
) {

    /**
     * The logo for [courseId], or the default logo when the book (or its category
     * metadata) can't be resolved.
     */
    suspend fun forBook(courseId: String): Int {
        // first() reads only the current category snapshot, not later updates, and throws if the
        // flow completes without emitting.
        val placement = courseCategoryRepository.getCourseCategories().first().let { categories ->
            val byId = categories.associateBy { it.id }
            // Each returned course yields at most one placement; courses whose parent category id
            // isn't among the loaded categories are dropped.
            courseRepository.getCoursesById(listOf(courseId)).mapNotNull { course ->
                val parent = byId[course.parentCategoryId] ?: return@mapNotNull null
                // A null or unknown parent id both count as top-level, and anything above the
                // grandparent is ignored.
                val grandparent = parent.parentCategoryId?.let(byId::get)
                if (grandparent == null) {
                    // A top-level category: the book sits directly under a broad
                    // category, with no more specific sub-category of its own.
                    Placement(category = parent.title, subcategory = null)
                } else {
                    // A nested category: the grandparent is the "category" and the
                    // immediate parent is the subcategory.
                    Placement(category = grandparent.title, subcategory = parent.title)
                }
            }
        }
        // Skip "New" placements and prefer one with a subcategory before falling back to
        // the first remaining placement.
        val informative = placement.filterNot { it.category == "New" }
        // If there are no placements, or only "New" ones, best is null and the default logo is
        // returned.
        val best = informative.firstOrNull { it.subcategory != null } ?: informative.firstOrNull()
        return forCategory(best?.category, best?.subcategory)
    }

    data class Placement(val category: String, val subcategory: String?)

    companion object {
        /**
         * A subcategory with no logo of its own falls through to its category, so ("Psychology",
         * "Sleep") still resolves to logo_psychmap.
         */
        fun forCategory(category: String?, subcategory: String?): Int {
            // Sub-category takes precedence when it matches a known logo.
            when (subcategory) {
                "Personal Growth" -> return R.drawable.logo_happiness
                "Science & Tech" -> return R.drawable.logo_succeedinbusiness
                "Productivity & Habits" -> return R.drawable.logo_bemoreproductive
                "Health & Nutrition" -> return R.drawable.logo_liveahealthierlife
                "Social Psychology" -> return R.drawable.logo_psychmap
                "History & Social Issues" -> return R.drawable.logo_explorehumanhistory
                "Finance" -> return R.drawable.logo_understandfinance
                "Mental Health & Wellness" -> return R.drawable.logo_improvementalhealth
                "Relationships" -> return R.drawable.logo_findmeaningandjoy
            }
            // Broad category fallback, otherwise the default logo.
            return when (category) {
                "Psychology" -> R.drawable.logo_psychmap
                "Money & Career" -> R.drawable.logo_understandfinance
                else -> R.drawable.logo_fake_philosophy
            }
        }
    }
}
