/*
 * Draws one course category as a chip inside a lazy list item, wrapped in a click animation
 * overlay. Tapping it passes the category to onSelectCategory.
 */
package com.brisazo.lucid.ui.screens.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.brisazo.lucid.ui.components.ClickAnimationOverlay
import com.brisazo.lucid.ui.screens.home.HomeViewModel.CourseCategory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun LazyItemScope.CategoryChipItem(
    fragment: HomeFragment,
    category: CourseCategory,
    scope: CoroutineScope,
    onSelectCategory: (CourseCategory) -> Unit,
    selectedCategory: CourseCategory,
) {
    ClickAnimationOverlay(
        onClick = {
            scope.launch {
                onSelectCategory(category)
            }
        },
        item = category
    ) {
        fragment.CategoryChip(
            title = category.title,
            selected = selectedCategory.title == category.title,
            color = category.color
        )
    }
}
