/*
 * Constraint block that puts an element 72 dp below the header and stretches it across the
 * parent's width.
 */
package com.brisazo.lucid.ui.screens.create_account_and_login.screens.create_and_login

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class ResetPasswordSuccessConstraints(
    private val header: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(header.bottom, margin = 72.dp)
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
        // Height is left unset and the bottom is not linked, so the element keeps its content
        // height instead of filling downward.
        scope.width = Dimension.fillToConstraints
    }
}
