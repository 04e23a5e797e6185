/*
 * Constraint block that places a view below the given header reference and stretches it to the
 * parent's bottom, start and end edges, with width and height filling that space.
 */
package com.brisazo.lucid.ui.screens.create_account_and_login.screens.create_and_login

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class HeaderConstraints(
    private val header: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constraint: ConstrainScope) {
        with(constraint) {
            top.linkTo(header.bottom)
            bottom.linkTo(parent.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            // fillToConstraints sizes the view to the span between the linked edges rather than to
            // its content.
            width = Dimension.fillToConstraints
            height = Dimension.fillToConstraints
        }
    }
}
