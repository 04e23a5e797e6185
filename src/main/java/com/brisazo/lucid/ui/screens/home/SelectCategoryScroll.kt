/*
 * Finds the selected category's position by title and, if it is found, launches an instant scroll
 * of the category row to it.
 */
package com.brisazo.lucid.ui.screens.home

import androidx.compose.foundation.lazy.LazyListState
import com.brisazo.lucid.ui.screens.home.HomeViewModel.CourseCategory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun selectCategoryScroll(
    categories: List<CourseCategory>,
    animationScope: CoroutineScope,
    selectedCategory: CourseCategory,
    listRowState: LazyListState,
) {
    val index = categories.indexOfFirst { it.title == selectedCategory.title }
    // indexOfFirst gives -1 when no title matches, so an unknown category causes no scroll. With
    // duplicate titles, the first match wins.
    if (index != -1) {
        animationScope.launch {
            scrollToCategoryRow(listRowState, index)
        }
    }
}
