/*
 * Draws the third and fourth courses of a subcategory side by side as one lazy-list item, using
 * the same layout as the first pair row. Each card gets the fragment's sharedPref, the course's
 * isNew flag and a SecondRowPaywallCheck that forwards the paywall decision to the view model.
 */
package com.brisazo.lucid.ui.screens.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class SecondCoursePairRow constructor(
    private val subCategory: HomeViewModel.SubCategory,
    private val homeFragment: HomeFragment,
    private val viewModel: HomeViewModel,
) {
    /**
     * The subcategory needs at least four courses, because slice(2..3) throws
     * IndexOutOfBoundsException when index 3 is missing. With exactly three courses, this row
     * cannot be drawn.
     */
    @Composable
    operator fun invoke(item: LazyItemScope) {
        Row(
            modifier = Modifier.padding(bottom = 32.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.Top
        ) {
            // One weighted box per course of the pair; both boxes get the same weight.
            for (course in this@SecondCoursePairRow.subCategory.courses.slice(2..3)) {
                // Modifier.weight(1f) comes from the Row scope. With two boxes of equal weight,
                // each gets half of the row width left after the 16dp gap.
                Box(
                    modifier = Modifier.weight(1f),
                    contentAlignment = Alignment.Center
                ) {
                    // The paywall check is stored once and reused; it is rebuilt only when
                    // viewModel changes.
                    CourseCategoryCard(
                        course = course,
                        shouldShowPaywall = remember(viewModel) { SecondRowPaywallCheck(viewModel) },
                        isLibrary = false,
                        sharedPref = homeFragment.sharedPref,
                        isNew = course.isNew,
                        modifier = Modifier
                    )
                }
            }
        }
    }
}
