/*
 * Wraps the about-the-author section as a callable lazy-list item, feeding it the author name and
 * author info from the stored ChapterListUiState.
 */
package com.brisazo.lucid.ui.screens.chapter_list

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class AboutTheAuthorItem(private val uiState: ChapterListUiState) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        AboutTheAuthorSection(
            authorName = uiState.author,
            authorInfo = uiState.aboutTheAuthor
        )
    }
}
