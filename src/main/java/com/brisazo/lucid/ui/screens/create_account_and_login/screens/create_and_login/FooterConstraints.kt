/*
 * Constraint lambda that anchors an element to its parent's top and both sides, leaving its size
 * to its content.
 */
package com.brisazo.lucid.ui.screens.create_account_and_login.screens.create_and_login

import androidx.constraintlayout.compose.ConstrainScope

internal val FooterConstraints = { scope: ConstrainScope ->
    with(scope) {
        top.linkTo(parent.top)
        start.linkTo(parent.start)
        end.linkTo(parent.end)
    }
}
