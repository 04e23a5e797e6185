/*
 * Renders the category's courses at indices 0 and 1 side by side as equal-width cards with a 16dp
 * gap and no outer padding. Its paywall callback goes through bookProgressCollector, not through a
 * HomeViewModel-backed check class.
 */
package com.brisazo.lucid.ui.screens.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class FirstCoursePairContent(
    private val category: HomeViewModel.Category,
    private val homeFragment: HomeFragment,
    private val viewModel: HomeViewModel
) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.Top
        ) {
            // slice(0..1) throws if the category has fewer than two courses; any courses beyond
            // the first two are not drawn here.
            category.courses.slice(0..1).forEach { course ->
                Box(
                    modifier = Modifier.weight(1f), // forces each child to take half
                    contentAlignment = Alignment.Center
                ) {
                    // The callback is an inline lambda that passes the viewModel and its own
                    // argument to bookProgressCollector.
                    CourseCategoryCard(
                        course = course,
                        shouldShowPaywall = { bookProgressCollector(viewModel, it) },
                        isLibrary = false,
                        sharedPref = homeFragment.sharedPref,
                        isNew = course.isNew
                    )
                }
            }
        }
    }
}
