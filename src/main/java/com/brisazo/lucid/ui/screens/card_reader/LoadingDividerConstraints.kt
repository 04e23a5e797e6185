/*
 * Places a full-width element vertically between two other references in the same
 * ConstraintLayout: 16.dp below loadingDividerTop and 16.dp above loadingDividerBottom.
 */
package com.brisazo.lucid.ui.screens.card_reader

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class LoadingDividerConstraints(
    private val loadingDividerTop: ConstrainedLayoutReference,
    private val loadingDividerBottom: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(loadingDividerRef: ConstrainScope) = with(loadingDividerRef) {
        width = Dimension.fillToConstraints
        start.linkTo(parent.start)
        end.linkTo(parent.end)
        // goneMargin equals margin here, so the gap stays 16.dp even when loadingDividerTop is
        // gone.
        top.linkTo(loadingDividerTop.bottom, margin = 16.dp, goneMargin = 16.dp)
        bottom.linkTo(loadingDividerBottom.top, margin = 16.dp)
    }
}
