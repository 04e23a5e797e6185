/*
 * Pins a constrained composable to the parent's top edge and stretches it between the parent's
 * start and end edges.
 */
package com.brisazo.lucid.ui.screens.create_account_and_login.common_composables

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

val ContainerConstraints: ConstrainScope.() -> Unit = {
    top.linkTo(parent.top)
    start.linkTo(parent.start)
    end.linkTo(parent.end)
    width = Dimension.fillToConstraints
}
