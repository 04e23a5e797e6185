/*
 * Builds the row that ends a subcategory's course list. The fifth course's card sits on the left
 * and a View More cell for the whole subcategory sits on the right, each half as wide as the row.
 * The card's paywall decision goes through a ViewMorePaywallCheck to the view model, and the cell
 * is labelled and colored from the subcategory itself.
 */
package com.brisazo.lucid.ui.screens.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brisazo.lucid.ui.components.ViewMoreCourseCell

class ViewMoreCourseRow constructor(
    private val subCategory: HomeViewModel.SubCategory,
    private val homeFragment: HomeFragment,
    private val viewModel: HomeViewModel,
) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        // IntrinsicSize.Min makes the row as tall as its tallest child's minimum intrinsic height.
        // As a result, fillMaxHeight on the View More box stretches that cell to match the course
        // card's height.
        Row(
            modifier = Modifier.height(IntrinsicSize.Min).padding(bottom = 32.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.Top
        ) {
            // Box holding the fifth course
            Box(
                modifier = Modifier.weight(1f),
                contentAlignment = Alignment.Center
            ) {
                // The subcategory needs at least five courses, because index 4 is read directly
                // and throws IndexOutOfBoundsException otherwise.
                val course = subCategory.courses[4]
                // Same caching as the pair rows: a new ViewMorePaywallCheck only when viewModel
                // changed.
                CourseCategoryCard(
                    course = course,
                    shouldShowPaywall = remember(viewModel) { ViewMorePaywallCheck(viewModel) },
                    isLibrary = false,
                    sharedPref = homeFragment.sharedPref,
                    isNew = course.isNew,
                    modifier = Modifier
                )
            }
            // Box holding the "View More" cell
            Box(
                modifier = Modifier.weight(1f).fillMaxHeight(),
                contentAlignment = Alignment.Center
            ) {
                // The label always takes two lines, for example "View More" above "Sleep" for a
                // subcategory titled Sleep. fillMaxSize fills the box, which has been stretched to
                // the row's height.
                ViewMoreCourseCell(
                    text = "View More\n" + subCategory.title,
                    color = subCategory.color,
                    categoryId = subCategory.id,
                    modifier = Modifier.fillMaxSize()
                )
            }
        }
    }
}
