/*
 * Scrolls the given list instantly so the item at index sits at the very top with zero offset.
 */
package com.brisazo.lucid.ui.screens.home

import androidx.compose.foundation.lazy.LazyListState

suspend fun scrollToItemAction(
    listState: LazyListState,
    index: Int
) {
    listState.scrollToItem(
        index = index,
        scrollOffset = 0
    )
}
