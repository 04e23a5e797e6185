/*
 * Watches which items of a lazy list are visible. It sets highlightedCategory to the course
 * category whose header key is the first String key on screen, matching keys to category titles.
 * It suspends for as long as the collection runs.
 */
package com.brisazo.lucid.ui.screens.home

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import com.brisazo.lucid.ui.screens.home.HomeViewModel.Category
import com.brisazo.lucid.ui.screens.home.HomeViewModel.CourseCategories
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter

suspend fun highlightCategoryEffect(
    listState: LazyListState,
    categories: State<CourseCategories>,
    highlightedCategory: MutableState<Category?>
) {
    snapshotFlow { listState.layoutInfo.visibleItemsInfo }
        .distinctUntilChanged()
        .filter { it.isNotEmpty() }
        .collectLatest { visibleItems ->
            // The first visible item keyed by a String is a category header; its key is the title.
            val category = visibleItems.firstOrNull { it.key is String }?.let {
                val key = it.key as String
                // The category list is read at collect time, so the latest one is used. A key with
                // no matching title gives null.
                categories.value.courseCategories.firstOrNull { c -> c.title == key }
            }

            // When nothing matches, the previous highlight is kept rather than cleared.
            category?.let {
                highlightedCategory.value = it
            }
        }
}
