/*
 * Centers an element in its parent by linking all four of its edges to the parent's matching
 * edges.
 */
package com.brisazo.lucid.ui.screens.card

import androidx.constraintlayout.compose.ConstrainScope

object CardTextConstraints : Function1<ConstrainScope, Unit> {
    override fun invoke(constraintLayoutScope: ConstrainScope) {
        with(constraintLayoutScope) {
            start.linkTo(parent.start)
            top.linkTo(parent.top)
            end.linkTo(parent.end)
            bottom.linkTo(parent.bottom)
        }
    }
}
