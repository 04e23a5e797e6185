package com.brisazo.lucid.ui.screens.chapter_list

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.ui.theme.DarkModeChecker

class HeaderItem(private val uiState: ChapterListUiState) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        // Without a cover image URL the whole header is skipped, title and author included.
        val imageUrl = uiState.bookImageUrl ?: return

        Header(
            title = uiState.title,
            author = uiState.author,
            imageUrl = imageUrl,
            // The dark variant is only used in dark mode and when the book provides one
            bookColor = if(DarkModeChecker.invoke() && uiState.bookColorDark != null) uiState.bookColorDark!! else uiState.bookColor,
            visualGuideText = uiState.showVisualGuideText
        )
    }
}
