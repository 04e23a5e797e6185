/*
 * Links all four edges of an element to its parent, so with default sizing it is centred in both
 * directions.
 */
package com.brisazo.lucid.ui.screens.card_reader

import androidx.constraintlayout.compose.ConstrainScope

object ParentEdgeConstraints : (ConstrainScope) -> Unit {
    override fun invoke(childRef: ConstrainScope) = with(childRef) {
        start.linkTo(parent.start)
        top.linkTo(parent.top)
        end.linkTo(parent.end)
        bottom.linkTo(parent.bottom)
    }
}
