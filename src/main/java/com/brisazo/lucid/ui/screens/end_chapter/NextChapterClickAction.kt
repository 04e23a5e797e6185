/*
 * Handles a next-chapter click by launching the activity's nextChapterClick in the given coroutine
 * scope. It uses the next chapter id from the state captured at construction, so later state
 * updates are not seen.
 */
package com.brisazo.lucid.ui.screens.end_chapter

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class NextChapterClickAction(
    private val coroutineScope: CoroutineScope,
    private val activity: EndOfChapterActivity,
    private val state: EndOfChapterViewModel.EndOfChapterUiState,
) : () -> Unit {
    override fun invoke() {
        coroutineScope.launch {
            activity.nextChapterClick(state.nextChapterId)
        }
    }
}
