/*
 * Wraps the about-the-book section as a callable lazy-list item, passing it the stored state's
 * aboutTheBook value.
 */
package com.brisazo.lucid.ui.screens.chapter_list

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class AboutTheBookItem(private val uiState: ChapterListUiState) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        AboutTheBookSection(
            aboutTheBook = uiState.aboutTheBook
        )
    }
}
