/*
 * Pins a composable to the top of its ConstraintLayout parent and centres it horizontally.
 */
package com.brisazo.lucid.ui.screens.end_chapter

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal object ButtonConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.apply {
            top.linkTo(parent.top)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            // fillToConstraints stretches the width across the whole span between the parent's
            // start and end links, instead of wrapping the content.
            width = Dimension.fillToConstraints
        }
    }
}
