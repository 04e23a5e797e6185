/*
 * Renders one lazy-list row for a home category as two equal halves. The left half shows the
 * course at index 4. If the category title is "new" in any letter case, the right half shows the
 * course at index 5; otherwise it shows a View More cell built from the category's title, color
 * and id. Paywall checks come from the shared HomeViewModel, and the fragment only supplies
 * sharedPref.
 */
package com.brisazo.lucid.ui.screens.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brisazo.lucid.ui.components.ViewMoreCourseCell

class FeaturedCoursesContent(
    private val category: HomeViewModel.Category,
    private val homeFragment: HomeFragment,
    private val viewModel: HomeViewModel
) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        // Both paddings apply: 24dp above the row and 40dp below it. The row is as high as its
        // course card, so the View More cell's fillMaxHeight has a height to fill.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min)
                .padding(bottom = 40.dp)
                .padding(top = 24.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.Top
        ) {
            // Each Box has weight 1f, so the width left after the 16dp gap is split evenly between
            // the two halves.
            Box(
                modifier = Modifier.weight(1f), // forces each child to take half
                contentAlignment = Alignment.Center
            ) {
                // Index 4 is read directly, so the category needs at least five courses or this
                // read throws.
                val book = category.courses[4]
                // The remembered check is rebuilt only when viewModel changes, so recompositions
                // hand the card the same check instance.
                CourseCategoryCard(
                    course = book,
                    shouldShowPaywall = remember(viewModel) { FeaturedPaywallCheck(viewModel) },
                    isLibrary = false,
                    sharedPref = homeFragment.sharedPref,
                    isNew = book.isNew,
                    modifier = Modifier,
                )
            }
            // The lowercase() comparison ignores case: titles "New" and "NEW" take this branch,
            // while "Newest" does not.
            if (category.title.lowercase() == "new") {
                Box(
                    modifier = Modifier.weight(1f), // forces each child to take half
                    contentAlignment = Alignment.Center
                ) {
                    // Only this branch reads index 5, so only a "new" category needs a sixth
                    // course.
                    val book = category.courses[5]
                    CourseCategoryCard(
                        course = book,
                        shouldShowPaywall = remember(viewModel) { NewCoursePaywallCheck(viewModel) },
                        isLibrary = false,
                        sharedPref = homeFragment.sharedPref,
                        isNew = book.isNew,
                        modifier = Modifier
                    )
                }
            } else {
                Box(
                    modifier = Modifier.weight(1f).fillMaxHeight(), // forces each child to take half
                    contentAlignment = Alignment.Center
                ) {
                    // matchParentSize sizes the cell to this Box after the Box is measured, so the
                    // cell cannot enlarge the row. The text puts the title on its own line: a
                    // category titled Focus shows View More with Focus beneath it.
                    ViewMoreCourseCell(
                        text = "View More\n${category.title}",
                        color = category.color,
                        categoryId = category.id,
                        modifier = Modifier.matchParentSize()
                    )
                }
            }
        }
    }
}
