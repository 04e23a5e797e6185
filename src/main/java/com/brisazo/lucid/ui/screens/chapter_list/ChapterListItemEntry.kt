/*
 * Adapts a single chapter row into a callable lazy-list item: the view model, screen state, row
 * state and saveBook callback given at construction go unchanged to ChapterListItem.
 */
package com.brisazo.lucid.ui.screens.chapter_list

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class ChapterListItemEntry(
    private val viewModel: ChapterListViewModel,
    private val uiState: ChapterListUiState,
    private val chapterItem: ChapterListItemUiState,
    private val saveBook: () -> Unit
) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        ChapterListItem(
            viewModel = viewModel,
            uiState = uiState,
            chapterItem = chapterItem,
            saveBook = saveBook
        )
    }
}
