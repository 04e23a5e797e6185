/*
 * Pins all four edges of a constrained item to its parent and leaves its width and height unset.
 */
package com.brisazo.lucid.ui.screens.card_reader

import androidx.constraintlayout.compose.ConstrainScope

val CardFillAltConstraints: ConstrainScope.() -> Unit = {
    top.linkTo(parent.top)
    start.linkTo(parent.start)
    end.linkTo(parent.end)
    bottom.linkTo(parent.bottom)
}
