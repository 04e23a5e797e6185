/*
 * Constraint lambda that pins an element to all four sides of its parent and sizes it to fill that
 * whole area.
 */
package com.brisazo.lucid.ui.screens.create_account_and_login.screens.create_and_login

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal val ButtonRowConstraints = { scope: ConstrainScope ->
    with(scope) {
        top.linkTo(parent.top)
        bottom.linkTo(parent.bottom)
        start.linkTo(parent.start)
        end.linkTo(parent.end)
        // Without fillToConstraints, the links would only center the element at its own size.
        width = Dimension.fillToConstraints
        height = Dimension.fillToConstraints
    }
}
