/*
 * Builds the constraints for content that sits between an image and a bottom button. On each
 * invoke it picks the top gap from the course flag and the chapter progress map size. The bottom
 * gap is always 28 dp, and the content is centred across the parent.
 */
package com.brisazo.lucid.ui.screens.end_chapter

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class ImageConstraints(
    private val state: EndOfChapterViewModel.EndOfChapterUiState,
    private val image: ConstrainedLayoutReference,
    private val bottomButton: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        // Larger chapter grids push the content further below the image
        val topMargin = when {
            // A course or weekly course always gets 24 dp, whatever the map size.
            state.isCourseOrWeeklyCourse -> 24.dp
            // Six or fewer entries skip to the outer else and get 24 dp. Here 10 entries give 36
            // dp and 15 give 60 dp. Exactly 7, or 19 and more, fall to the inner else and get 36
            // dp.
            state.chapterProgressMap.size >= 7 -> {
                when {
                    state.chapterProgressMap.size in 8..12 -> 36.dp
                    state.chapterProgressMap.size in 13..18 -> 60.dp
                    else -> 36.dp
                }
            }

            else -> 24.dp
        }
        constrainAs.apply {
            top.linkTo(image.bottom, topMargin)
            bottom.linkTo(bottomButton.top, 28.dp)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            // preferredWrapContent sizes the width to the content but lets it shrink when it would
            // overflow the start and end constraints.
            width = Dimension.preferredWrapContent
        }
    }
}
