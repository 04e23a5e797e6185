/*
 * Provides four reusable spacing items for lazy-list content: two Divider calls and two
 * fixed-height Spacers of 8dp and 24dp. They keep no state, so they can be used in any order or
 * more than once.
 */
package com.brisazo.lucid.ui.screens.chapter_list

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object ChapterListItemSpacers {

    /**
     * This call names the startPadding parameter, while lambda_2 passes 8.dp by position.
     */
    internal val lambda_1 : @Composable LazyItemScope.() -> Unit = {
        Divider(startPadding = 24.dp)
    }

    internal val lambda_2 : @Composable LazyItemScope.() -> Unit = {
        Divider(8.dp)
    }

    internal val lambda_3 : @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(8.dp))
    }

    internal val lambda_4 : @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(24.dp))
    }

}
