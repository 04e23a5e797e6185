/*
 * Links top, start, end and bottom to the parent's matching edges without setting width or height.
 */
package com.brisazo.lucid.ui.screens.card_reader

import androidx.constraintlayout.compose.ConstrainScope

val CardFillConstraints: ConstrainScope.() -> Unit = {
    top.linkTo(parent.top)
    start.linkTo(parent.start)
    end.linkTo(parent.end)
    bottom.linkTo(parent.bottom)
}
