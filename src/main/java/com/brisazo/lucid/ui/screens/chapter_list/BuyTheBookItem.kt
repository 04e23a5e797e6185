/*
 * Lazy-list item that shows the buy-the-book section, handing it the stored state's buyTheBookUrl
 * as its URL string.
 */
package com.brisazo.lucid.ui.screens.chapter_list

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class BuyTheBookItem(private val uiState: ChapterListUiState) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        BuyTheBookSection(
            urlString = uiState.buyTheBookUrl
        )
    }
}
