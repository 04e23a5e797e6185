/*
 * Scrolls the category row list instantly, with no animation, so the item at index sits at the
 * start with no offset.
 */
package com.brisazo.lucid.ui.screens.home

import androidx.compose.foundation.lazy.LazyListState

suspend fun scrollToCategoryRow(
    listRowState: LazyListState,
    index: Int
) {
    listRowState.scrollToItem(
        index = index,
        scrollOffset = 0
    )
}
