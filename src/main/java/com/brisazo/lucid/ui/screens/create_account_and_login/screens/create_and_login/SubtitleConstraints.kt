/*
 * Places a layout item directly below the header, with no gap, and stretches it down to the
 * parent's bottom minus a 60 dp margin, across the parent's full width. Because both sizes fill
 * the constraints, a 600 dp parent whose header ends at 100 dp gives the item 440 dp of height.
 */
package com.brisazo.lucid.ui.screens.create_account_and_login.screens.create_and_login

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class SubtitleConstraints(
    private val header: ConstrainedLayoutReference
): (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.top.linkTo(anchor = header.bottom, margin = 0.dp)
        constrainScope.bottom.linkTo(anchor = constrainScope.parent.bottom, margin = 60.dp)
        constrainScope.start.linkTo(anchor = constrainScope.parent.start)
        constrainScope.end.linkTo(anchor = constrainScope.parent.end)
        constrainScope.width = Dimension.fillToConstraints
        constrainScope.height = Dimension.fillToConstraints
    }
}
