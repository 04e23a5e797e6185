/*
 * Does the same work as ChapterListImagesItem: the images section receives chapterListImage1
 * through chapterListImage4 from the stored state as urlString1 through urlString4, in that order.
 */
package com.brisazo.lucid.ui.screens.chapter_list

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class ChapterListImagesSectionItem(private val uiState: ChapterListUiState) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        ChapterListImagesSection(
            urlString1 = uiState.chapterListImage1,
            urlString2 = uiState.chapterListImage2,
            urlString3 = uiState.chapterListImage3,
            urlString4 = uiState.chapterListImage4
        )
    }
}
