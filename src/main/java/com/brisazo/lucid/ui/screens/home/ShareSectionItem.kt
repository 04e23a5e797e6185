/*
 * Shows the share section as one lazy-list item. The view model is passed straight through, with
 * 16dp insets on each side and 32dp above.
 */
package com.brisazo.lucid.ui.screens.home

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class ShareSectionItem constructor(
    private val viewModel: HomeViewModel,
) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        // horizontalPadding fills both sides, so changing it moves both sides together.
        val horizontalPadding = 16.dp
        ShareSection(
            viewModel,
            Modifier.padding(start = horizontalPadding, top = 32.dp, end = horizontalPadding)
        )
    }
}
