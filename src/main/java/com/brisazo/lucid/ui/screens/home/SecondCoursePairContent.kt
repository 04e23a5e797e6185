/*
 * Renders the category's courses at indices 2 and 3 as two equal-width cards in a Row with a 16dp
 * gap, placed 24dp below the item above it.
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

class SecondCoursePairContent(
    private val category: HomeViewModel.Category,
    private val homeFragment: HomeFragment,
    private val viewModel: HomeViewModel
) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        Row(
            modifier = Modifier.padding(top = 24.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.Top
        ) {
            // slice(2..3) needs at least four courses, otherwise it throws
            // IndexOutOfBoundsException; courses past index 3 are ignored here.
            category.courses.slice(2..3).forEach { course ->
                Box(
                    modifier = Modifier.weight(1f), // forces each child to take half
                    contentAlignment = Alignment.Center
                ) {
                    // remember runs once per loop pass, so each of the two cards keeps its own
                    // SecondPairPaywallCheck, recreated only when viewModel changes.
                    CourseCategoryCard(
                        course = course,
                        shouldShowPaywall = remember(viewModel) { SecondPairPaywallCheck(viewModel) },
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
