/*
 * Exposes the accolades section as a lazy-list item that reads the accolades from the state
 * captured at construction.
 */
package com.brisazo.lucid.ui.screens.chapter_list

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class AccoladesItem(private val uiState: ChapterListUiState) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        AccoladesSection(accolades = uiState.accolades)
    }
}
