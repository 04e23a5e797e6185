/*
 * Constraint block that places an element 50 dp below the header and 60 dp above the parent's
 * bottom, spanning the parent's full width.
 */
package com.brisazo.lucid.ui.screens.create_account_and_login.screens.create_and_login

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class ResetPasswordFillConstraints(
    private val header: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(header.bottom, margin = 50.dp)
        scope.bottom.linkTo(scope.parent.bottom, margin = 60.dp)
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
        // Both dimensions fill the constraints. The height is therefore whatever is left once the
        // header and the 50 dp and 60 dp margins are taken out.
        scope.width = Dimension.fillToConstraints
        scope.height = Dimension.fillToConstraints
    }
}
