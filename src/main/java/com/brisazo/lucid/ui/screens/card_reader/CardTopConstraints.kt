/*
 * Makes an item span the parent's width between start and end, with top and bottom tied to the
 * parent edges and no margins.
 */
package com.brisazo.lucid.ui.screens.card_reader

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

val CardTopConstraints: ConstrainScope.() -> Unit = {
    width = Dimension.fillToConstraints // Fill available width
    top.linkTo(parent.top)
    start.linkTo(parent.start)
    end.linkTo(parent.end)
    bottom.linkTo(parent.bottom)
}
