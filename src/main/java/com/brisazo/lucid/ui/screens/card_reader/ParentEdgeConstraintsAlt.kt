/*
 * Ties the element's start, top, end and bottom to the matching parent edges, centring it when it
 * keeps default sizing.
 */
package com.brisazo.lucid.ui.screens.card_reader

import androidx.constraintlayout.compose.ConstrainScope

object ParentEdgeConstraintsAlt : (ConstrainScope) -> Unit {
    override fun invoke(childRef: ConstrainScope) = with(childRef) {
        start.linkTo(parent.start)
        top.linkTo(parent.top)
        end.linkTo(parent.end)
        bottom.linkTo(parent.bottom)
    }
}
