/*
 * Composable block with a g0_2 receiver that draws the activity's CheckBoxGrid from the
 * end-of-chapter UI state and passes the chapter rating through unchanged.
 */
package com.brisazo.lucid.ui.screens.end_chapter

import androidx.compose.runtime.Composable
import t.g0_2

class AnimatedCheckBoxGrid(
    private val activity: EndOfChapterActivity,
    private val state: EndOfChapterViewModel.EndOfChapterUiState
) : @Composable g0_2.() -> Unit {
    @Composable
    override fun invoke(visibilityScope: g0_2) {
        // For a course or weekly course, a one-entry map of 0 to true replaces the chapter
        // progress map.
        activity.CheckBoxGrid(
            chapterProgressMap = if (state.isCourseOrWeeklyCourse())
                mapOf(0 to true)
            else
                state.chapterProgressMap,
            chapterRating = state.chapterRating
        )
    }
}
