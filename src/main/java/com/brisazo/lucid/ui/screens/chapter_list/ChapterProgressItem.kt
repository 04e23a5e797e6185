/*
 * Shows reading progress as a lazy-list item. Progress is scaled by 100 and truncated, so 0.456 is
 * passed as "45", and chapters remaining is passed as text.
 */
package com.brisazo.lucid.ui.screens.chapter_list

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class ChapterProgressItem(private val uiState: ChapterListUiState) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        ChapterProgressSection(
            progress = (uiState.progress * 100).toInt().toString(),
            chaptersRemaining = uiState.chaptersRemaining.toString()
        )
    }
}
