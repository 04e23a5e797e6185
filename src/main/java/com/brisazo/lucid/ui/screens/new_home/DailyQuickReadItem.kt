/*
 * Shows the daily quick read as a clickable lazy-list item, with two layouts chosen by a flag in
 * the UI state. DailyQuickReadItem wraps everything in a ClickAnimationOverlay labelled "Quick
 * Read" and forwards its click callback to it. It also supplies a new DailyQuickReadContent, built
 * from the same state object, as the overlay's inner content. DailyQuickReadContent then renders
 * either DailyFreeRead or DailyQuickRead from the state fields.
 */
package com.brisazo.lucid.ui.screens.new_home

import a0.j_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import com.brisazo.lucid.ui.components.ClickAnimationOverlay

class DailyQuickReadItem(
    private val onDailyQuickReadClick: () -> Unit,
    private val dailyQuickReadUiState: NewHomeViewModel.DailyQuickReadUiState
) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        // Skip recomposition when nothing changed
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        ClickAnimationOverlay(
            null,
            "Quick Read",
            onDailyQuickReadClick,
            false,
            false,
            0.0f,
            0.0f,
            z0.c_2.c(-1223525503, DailyQuickReadContent(dailyQuickReadUiState), composer),
            composer,
            12586032,
            113
        )
    }
}

class DailyQuickReadContent(
    private val dailyQuickReadUiState: NewHomeViewModel.DailyQuickReadUiState
) : (j_2, Composer, Int) -> Unit {
    override fun invoke(scope: j_2, composer: Composer, changed: Int) {
        // Skip recomposition when nothing changed
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Only the free-read layout receives progress. The quick-read layout gets the same image,
        // title, date and resized-image fields but no progress.
        if (dailyQuickReadUiState.freeRead) {
            // Each branch has its own replaceable group with a distinct key. When freeRead flips,
            // one layout's composition state is replaced by the other's instead of being reused
            // for a different composable.
            composer.startReplaceableGroup(-2027040486)
            DailyFreeRead(
                dailyQuickReadUiState.imageUrl,
                dailyQuickReadUiState.title,
                dailyQuickReadUiState.date,
                dailyQuickReadUiState.progress,
                dailyQuickReadUiState.resizedImageUrl,
                composer,
                0,
                0
            )
            composer.endReplaceableGroup()
        } else {
            composer.startReplaceableGroup(-2026598240)
            DailyQuickRead(
                dailyQuickReadUiState.imageUrl,
                dailyQuickReadUiState.title,
                dailyQuickReadUiState.date,
                dailyQuickReadUiState.resizedImageUrl,
                composer,
                0,
                0
            )
            composer.endReplaceableGroup()
        }
    }
}
