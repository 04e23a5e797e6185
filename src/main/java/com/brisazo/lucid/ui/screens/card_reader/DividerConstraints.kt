/*
 * Makes the constrained element as wide as its parent and places it between the parent's top and
 * bottom edges, with a 16.dp gap at each.
 */
package com.brisazo.lucid.ui.screens.card_reader

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

object DividerConstraints : (ConstrainScope) -> Unit {
    override fun invoke(dividerRef: ConstrainScope) = with(dividerRef) {
        // The width stretches to fill the space between the start and end links below.
        width = Dimension.fillToConstraints
        start.linkTo(parent.start)
        end.linkTo(parent.end)
        top.linkTo(parent.top, margin = 16.dp, goneMargin = 16.dp)
        bottom.linkTo(parent.bottom, margin = 16.dp)
    }
}
