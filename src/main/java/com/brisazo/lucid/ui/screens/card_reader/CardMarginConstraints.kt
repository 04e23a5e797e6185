/*
 * Stretches an item across the parent's full width and anchors it between the parent's top and
 * bottom, while its height stays unset and so follows its content.
 */
package com.brisazo.lucid.ui.screens.card_reader

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

val CardMarginConstraints: ConstrainScope.() -> Unit = {
    width = Dimension.fillToConstraints
    top.linkTo(parent.top, margin = 16.dp) // Inset 16dp from top and bottom
    start.linkTo(parent.start)
    end.linkTo(parent.end)
    bottom.linkTo(parent.bottom, margin = 16.dp)
}
